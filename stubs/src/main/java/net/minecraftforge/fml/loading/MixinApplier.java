package net.minecraftforge.fml.loading;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Stand-in for the launcher's Mixin service. It reads a mixin config, finds each mixin's target
 * classes in its @Mixin annotation (kept in the class file only, so read with ASM) and keeps its
 * static @Inject(at = @At("HEAD")) handlers; a target method's stand-in calls head() as it begins.
 */
public final class MixinApplier {
    private record Head(String targetClass, String method, Method handler, boolean cancellable) {}

    private static final List<Head> HEADS = new ArrayList<>();

    private MixinApplier() {}

    public static void addConfiguration(String config) throws IOException, ClassNotFoundException {
        ClassLoader loader = MixinApplier.class.getClassLoader();
        JsonObject json;
        try (Reader reader = new InputStreamReader(loader.getResourceAsStream(config))) {
            json = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonElement mixin : json.getAsJsonArray("mixins")) {
            // Reads only the "mixins" list; Mixin also applies the "client" and "server" lists on
            // their sides.
            String name = json.get("package").getAsString() + "." + mixin.getAsString();
            ClassNode node = new ClassNode();
            try (InputStream in = loader.getResourceAsStream(name.replace('.', '/') + ".class")) {
                new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
            }
            List<String> targets = new ArrayList<>();
            for (AnnotationNode annotation : node.invisibleAnnotations) {
                if (!annotation.desc.equals(Type.getDescriptor(Mixin.class))) continue;
                for (int i = 0; i < annotation.values.size(); i += 2) {
                    // Only string targets are read; Mixin also takes target classes from the
                    // annotation's value.
                    if (annotation.values.get(i).equals("targets")) {
                        for (Object target : (List<?>) annotation.values.get(i + 1)) targets.add(target.toString().replace('/', '.'));
                    }
                }
            }
            for (Method handler : Class.forName(name, true, loader).getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                // Other injection points are dropped; Mixin supports many besides HEAD, such as
                // RETURN and INVOKE.
                if (inject == null || !inject.at()[0].value().equals("HEAD")) continue;
                handler.setAccessible(true);
                for (String target : targets) {
                    for (String method : inject.method()) HEADS.add(new Head(target, method, handler, inject.cancellable()));
                }
            }
        }
    }

    /** Runs the HEAD handlers of a static target method; returns whether one cancelled it. */
    public static boolean head(String targetClass, String method, Object... args) {
        for (Head head : HEADS) {
            // Matches the target method by name alone; Mixin selectors can also pin the
            // descriptor.
            if (!head.targetClass().equals(targetClass) || !head.method().equals(method)) continue;
            CallbackInfo callback = new CallbackInfo(method, head.cancellable());
            Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
            handlerArgs[args.length] = callback;
            try {
                head.handler().invoke(null, handlerArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (callback.isCancelled()) return true;
        }
        return false;
    }
}
