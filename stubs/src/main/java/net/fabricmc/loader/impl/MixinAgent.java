// Stand-in for Fabric Loader's mixin application (a java agent); not the real loader or Mixin.
package net.fabricmc.loader.impl;

import static org.objectweb.asm.Opcodes.*;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

public final class MixinAgent implements ClassFileTransformer {
    private static final String CI = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo", CIR = CI + "Returnable";
    private record Mix(String name, byte[] bytes, JsonObject refs) {}
    private final Map<String, List<Mix>> byTarget = new HashMap<>();

    public static void premain(String args, Instrumentation inst) throws IOException {
        MixinAgent agent = new MixinAgent();
        ClassLoader cl = ClassLoader.getSystemClassLoader();
        for (URL u : Collections.list(cl.getResources("fabric.mod.json"))) {
            JsonElement cfgs = json(u.openStream()).getAsJsonObject().get("mixins");
            if (cfgs != null) for (JsonElement c : cfgs.getAsJsonArray())
                try { agent.config(cl, c.getAsString()); } catch (Exception e) { e.printStackTrace(); }
        }
        inst.addTransformer(agent);
    }

    private static JsonElement json(InputStream in) throws IOException {
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return JsonParser.parseReader(r); }
    }

    private void config(ClassLoader cl, String file) throws IOException {
        JsonObject cfg = json(cl.getResourceAsStream(file)).getAsJsonObject();
        JsonObject refs = cfg.has("refmap") ? json(cl.getResourceAsStream(cfg.get("refmap").getAsString())).getAsJsonObject().getAsJsonObject("mappings") : null;
        String pkg = cfg.get("package").getAsString().replace('.', '/') + "/";
        // The client and server lists are applied in every run, where Mixin applies each one only
        // in its own environment.
        for (String key : new String[] {"mixins", "client", "server"}) if (cfg.has(key)) for (JsonElement e : cfg.getAsJsonArray(key)) {
            String name = pkg + e.getAsString().replace('.', '/');
            byte[] b;
            try (InputStream in = cl.getResourceAsStream(name + ".class")) { b = in.readAllBytes(); }
            ClassNode cn = node(b, ClassReader.SKIP_CODE); // read as bytes: the mixin class itself is never loaded
            for (Object t : (List<?>) get(ann(cn.visibleAnnotations, cn.invisibleAnnotations, "Mixin"), "value"))
                byTarget.computeIfAbsent(((Type) t).getInternalName(), k -> new ArrayList<>()).add(new Mix(name, b, refs == null ? null : refs.getAsJsonObject(name)));
        }
    }

    private static ClassNode node(byte[] b, int flags) { ClassNode cn = new ClassNode(); new ClassReader(b).accept(cn, flags); return cn; }

    private static AnnotationNode ann(List<AnnotationNode> a, List<AnnotationNode> b, String type) {
        for (List<AnnotationNode> l : Arrays.asList(a, b)) if (l != null) for (AnnotationNode n : l) if (n.desc.equals("Lorg/spongepowered/asm/mixin/" + type + ";")) return n;
        return null;
    }

    private static Object get(AnnotationNode a, String key) {
        for (int i = 0; a.values != null && i < a.values.size(); i += 2) if (a.values.get(i).equals(key)) return a.values.get(i + 1);
        return null;
    }

    @Override
    public byte[] transform(ClassLoader l, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
        List<Mix> mixes = name == null ? null : byTarget.get(name);
        if (mixes == null) return null;
        try {
            ClassNode cn = node(bytes, ClassReader.SKIP_FRAMES);
            for (Mix m : mixes) apply(cn, m);
            ClassLoader res = l != null ? l : ClassLoader.getSystemClassLoader();
            ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_FRAMES) { // frames: walks class files, never loads a class
                @Override protected String getCommonSuperClass(String a, String b) {
                    List<String> up = new ArrayList<>();
                    for (String s = a; s != null; s = superOf(res, s)) up.add(s);
                    for (String s = b; s != null; s = superOf(res, s)) if (up.contains(s)) return s;
                    return "java/lang/Object";
                }
            };
            cn.accept(cw);
            return cw.toByteArray();
        } catch (Throwable t) { t.printStackTrace(); return null; }
    }

    private static String superOf(ClassLoader l, String n) {
        try (InputStream in = l.getResourceAsStream(n + ".class")) { return in == null ? null : new ClassReader(in).getSuperName(); }
        catch (IOException e) { return null; }
    }

    private static void apply(ClassNode cn, Mix mx) {
        ClassNode mn = node(mx.bytes, ClassReader.SKIP_FRAMES);
        String from = "L" + mn.name + ";", to = "L" + cn.name + ";";
        for (MethodNode h : mn.methods) {
            AnnotationNode inj = ann(h.visibleAnnotations, h.invisibleAnnotations, "injection/Inject");
            if (inj == null) continue;
            h.name = "mixin$" + mn.name.substring(mn.name.lastIndexOf('/') + 1) + "$" + h.name;
            h.desc = h.desc.replace(from, to);
            h.access = h.access & ~(ACC_PUBLIC | ACC_PROTECTED) | ACC_PRIVATE;
            h.signature = null; h.localVariables = null; h.visibleAnnotations = h.invisibleAnnotations = null;
            for (AbstractInsnNode i : h.instructions) {
                if (i instanceof MethodInsnNode x) { if (x.owner.equals(mn.name)) x.owner = cn.name; x.desc = x.desc.replace(from, to); }
                else if (i instanceof FieldInsnNode x) { if (x.owner.equals(mn.name)) x.owner = cn.name; x.desc = x.desc.replace(from, to); }
                else if (i instanceof TypeInsnNode x && x.desc.equals(mn.name)) x.desc = cn.name;
            }
            cn.methods.add(h);
            Type[] ha = Type.getArgumentTypes(h.desc);
            for (Object ref : (List<?>) get(inj, "method")) {
                JsonElement mapped = mx.refs == null ? null : mx.refs.get((String) ref); // "Lowner;name(desc)"
                String v = mapped == null ? (String) ref : mapped.getAsString().replaceFirst("^L[^;]*;", "");
                int p = v.indexOf('('), found = 0;
                for (MethodNode t : cn.methods) if (t != h && t.name.equals(p < 0 ? v : v.substring(0, p)) && (p >= 0 ? t.desc.equals(v.substring(p))
                        : ha.length == 1 || Arrays.equals(Type.getArgumentTypes(t.desc), Arrays.copyOf(ha, ha.length - 1)))) {
                    found++;
                    for (Object at : (List<?>) get(inj, "at")) inject(cn, t, h, (String) get((AnnotationNode) at, "value"), Boolean.TRUE.equals(get(inj, "cancellable")));
                }
                if (found == 0) System.err.println("MixinAgent: no method " + v + " in " + cn.name + " for " + mn.name);
            }
        }
    }

    private static void inject(ClassNode cn, MethodNode t, MethodNode h, String at, boolean cancellable) {
        AbstractInsnNode where = null;
        if (at.equals("HEAD")) {
            where = t.instructions.getFirst();
            if (t.name.equals("<init>")) for (AbstractInsnNode i : t.instructions)
                if (i instanceof MethodInsnNode m && m.getOpcode() == INVOKESPECIAL && m.name.equals("<init>") && (m.owner.equals(cn.superName) || m.owner.equals(cn.name))) { where = i.getNext(); break; }
        } else if (at.equals("TAIL")) {
            for (AbstractInsnNode i : t.instructions) if (i.getOpcode() >= IRETURN && i.getOpcode() <= RETURN) where = i;
        }
        // Only HEAD and TAIL are handled; any other @At value, such as RETURN or INVOKE, ends here
        // and injects nothing, though Mixin supports them.
        if (where == null) { System.err.println("MixinAgent: no " + at + " in " + cn.name + "." + t.name); return; }
        Type ret = Type.getReturnType(t.desc);
        String ci = ret.getSort() == Type.VOID ? CI : CIR;
        int slot = t.maxLocals++;
        InsnList il = new InsnList();
        il.add(new TypeInsnNode(NEW, ci)); il.add(new InsnNode(DUP));
        il.add(new MethodInsnNode(INVOKESPECIAL, ci, "<init>", "()V")); il.add(new VarInsnNode(ASTORE, slot));
        il.add(new VarInsnNode(ALOAD, 0));
        Type[] ta = Type.getArgumentTypes(t.desc);
        for (int i = 0, v = 1, n = Type.getArgumentTypes(h.desc).length - 1; i < n; v += ta[i++].getSize())
            il.add(new VarInsnNode(ta[i].getOpcode(ILOAD), v));
        il.add(new VarInsnNode(ALOAD, slot));
        il.add(new MethodInsnNode(INVOKESPECIAL, cn.name, h.name, h.desc));
        if (cancellable) {
            LabelNode go = new LabelNode();
            il.add(new VarInsnNode(ALOAD, slot)); il.add(new MethodInsnNode(INVOKEVIRTUAL, CI, "isCancelled", "()Z")); il.add(new JumpInsnNode(IFEQ, go));
            if (ret.getSort() != Type.VOID) {
                il.add(new VarInsnNode(ALOAD, slot)); il.add(new MethodInsnNode(INVOKEVIRTUAL, CIR, "getReturnValue", "()Ljava/lang/Object;"));
                String box = ret.getSort() >= Type.ARRAY ? ret.getInternalName() : ret.getSort() == Type.BOOLEAN ? "java/lang/Boolean" : ret.getSort() == Type.CHAR ? "java/lang/Character" : "java/lang/Number";
                il.add(new TypeInsnNode(CHECKCAST, box)); // unbox primitives
                if (ret.getSort() < Type.ARRAY) il.add(new MethodInsnNode(INVOKEVIRTUAL, box, ret.getClassName() + "Value", "()" + ret.getDescriptor()));
            }
            il.add(new InsnNode(ret.getOpcode(IRETURN))); il.add(go);
        }
        t.instructions.insertBefore(where, il);
    }
}
