// Stand-in for Fabric Loader's Knot: applies each fabric.mod.json's mixins and runs its entrypoints.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends ClassLoader {
    private static final List<String> PARENT = List.of("java.", "javax.", "jdk.", "sun.", "org.spongepowered.", "org.objectweb.", "com.google.", "net.fabricmc.");
    private static final Map<IPropertyKey, Object> properties = new HashMap<>();
    private static Knot instance;
    private static IMixinTransformerFactory factory;
    private IMixinTransformer transformer;

    public Knot(ClassLoader parent) {
        super(parent);
    }

    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (instance == null) {
            instance = this;
            start();
        }
        if (PARENT.stream().anyMatch(name::startsWith)) {
            return getParent().loadClass(name);
        }
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) {
            return loaded;
        }
        byte[] bytes = transformer.transformClassBytes(name, name, read(name));
        if (bytes == null) {
            throw new ClassNotFoundException(name);
        }
        return defineClass(name, bytes, 0, bytes.length);
    }

    private byte[] read(String name) {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void start() {
        try {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            List<String> mains = new ArrayList<>();
            for (URL url : Collections.list(getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                    JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
                    // Each mixins entry is read as a plain string; Fabric Loader also accepts
                    // objects with config and environment keys, which getAsString rejects here.
                    for (JsonElement config : mod.has("mixins") ? mod.getAsJsonArray("mixins") : new JsonArray()) {
                        Mixins.addConfiguration(config.getAsString());
                    }
                    JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                    // Only main entrypoints are run, and only as plain class names; on the client,
                    // Fabric Loader also runs client entrypoints and accepts object entries.
                    if (entrypoints != null && entrypoints.has("main")) {
                        entrypoints.getAsJsonArray("main").forEach(main -> mains.add(main.getAsString()));
                    }
                }
            }
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = factory.createTransformer();
            for (String main : mains) {
                ((ModInitializer) Class.forName(main, true, this).getConstructor().newInstance()).onInitialize();
            }
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Service extends MixinServiceAbstract implements IGlobalPropertyService, IClassProvider, IClassBytecodeProvider {
        public String getName() {
            return "Knot";
        }

        public boolean isValid() {
            return true;
        }

        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory transformerFactory) {
                factory = transformerFactory;
            }
            super.offer(internal);
        }

        public IClassProvider getClassProvider() {
            return this;
        }

        public IClassBytecodeProvider getBytecodeProvider() {
            return this;
        }

        public ITransformerProvider getTransformerProvider() {
            return null;
        }

        public IClassTracker getClassTracker() {
            return null;
        }

        public IMixinAuditTrail getAuditTrail() {
            return null;
        }

        public Collection<String> getPlatformAgents() {
            return List.of();
        }

        public IContainerHandle getPrimaryContainer() {
            return new ContainerHandleVirtual(getName());
        }

        public InputStream getResourceAsStream(String name) {
            return instance.getResourceAsStream(name);
        }

        public URL[] getClassPath() {
            return new URL[0];
        }

        public Class<?> findClass(String name) throws ClassNotFoundException {
            return findClass(name, true);
        }

        public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
            return Class.forName(name, initialize, instance);
        }

        public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
            return findClass(name, initialize);
        }

        public ClassNode getClassNode(String name) throws ClassNotFoundException {
            return getClassNode(name, true);
        }

        public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
            return getClassNode(name, runTransformers, 0);
        }

        /**
         * runTransformers is ignored and the raw bytes from the parent loader are always read;
         * Fabric Loader's mixin service honours that flag.
         */
        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
            byte[] bytes = instance.read(name);
            if (bytes == null) {
                throw new ClassNotFoundException(name);
            }
            ClassNode node = new ClassNode();
            new ClassReader(bytes).accept(node, readerFlags);
            return node;
        }

        public IPropertyKey resolveKey(String name) {
            return new Key(name);
        }

        public <T> T getProperty(IPropertyKey key) {
            return (T) properties.get(key);
        }

        public void setProperty(IPropertyKey key, Object value) {
            properties.put(key, value);
        }

        public <T> T getProperty(IPropertyKey key, T defaultValue) {
            return (T) properties.getOrDefault(key, defaultValue);
        }

        public String getPropertyString(IPropertyKey key, String defaultValue) {
            return Objects.toString(properties.get(key), defaultValue);
        }
    }

    private record Key(String name) implements IPropertyKey {
    }
}
