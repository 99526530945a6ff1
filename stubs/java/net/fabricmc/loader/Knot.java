// Stand-in for Fabric Loader: applies every mod's mixin configs through a transforming class loader and calls its entrypoints
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import net.fabricmc.api.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;

public final class Knot {
    private static final List<String> PARENT_FIRST = List.of("java.", "javax.", "jdk.", "sun.", "org.spongepowered.",
        "org.objectweb.asm.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "net.fabricmc.loader.", "net.fabricmc.api.");
    private static final List<Mod> MODS = new ArrayList<>();
    static ClassLoader loader;

    public static void main(String[] args) throws Exception {
        Thread.currentThread().setContextClassLoader(launch());
        loader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    public static synchronized ClassLoader launch() throws IOException {
        if (loader != null) { return loader; }
        ClassLoader parent = Knot.class.getClassLoader();
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (URL url : Collections.list(parent.getResources("fabric.mod.json"))) {
            try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                Mod mod = new Gson().fromJson(reader, Mod.class);
                MODS.add(mod);
                mod.mixins.forEach(Mixins::addConfiguration);
            }
        }
        MixinServiceKnot.startDefaultPhase();
        loader = new ClassLoader(parent) {
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null || PARENT_FIRST.stream().anyMatch(name::startsWith)) {
                        return loaded != null ? loaded : super.loadClass(name, resolve);
                    }
                    byte[] bytes = MixinServiceKnot.transformer.transformClassBytes(name, name, MixinServiceKnot.readClass(name));
                    return defineClass(name, bytes, 0, bytes.length);
                }
            }
        };
        return loader;
    }

    // Called by the game once it is set up
    public static void runEntrypoints() throws ReflectiveOperationException {
        for (String kind : List.of("main", "client")) {
            for (Mod mod : MODS) {
                for (String name : mod.entrypoints.getOrDefault(kind, List.of())) {
                    Object entrypoint = loader.loadClass(name).getConstructor().newInstance();
                    if (entrypoint instanceof ModInitializer initializer) {
                        initializer.onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        }
    }

    private static class Mod {
        List<String> mixins;
        Map<String, List<String>> entrypoints;
    }
}
