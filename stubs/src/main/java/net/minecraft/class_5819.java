// Stand-in for Minecraft's Random (class_5819); not the game's code.
package net.minecraft;

public interface class_5819 {
    float method_43057();
    int method_43048(int bound);

    static class_5819 method_43047() {
        java.util.Random r = new java.util.Random();
        return new class_5819() {
            public float method_43057() { return r.nextFloat(); }
            public int method_43048(int bound) { return r.nextInt(bound); }
        };
    }
}
