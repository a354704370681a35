/*
 * Holds a disc's name, comparator output and play length in minutes and seconds.
 */
package net.Quadera.chipi.item.music;

public record MusicDiscDef(String name, int comparatorOutput, int minutes, int seconds) {
}
