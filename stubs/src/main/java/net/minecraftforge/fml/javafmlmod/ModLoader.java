package net.minecraftforge.fml.javafmlmod;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Stand-in for Forge's mod loading: finds each META-INF/mods.toml on the class path, scans the
 * classes beside it, constructs each mod's @Mod class with its own mod event bus in place, puts
 * its @Mod.EventBusSubscriber classes on their bus and reads its en_us lang file; then fires the
 * item and creative tab registers, in that order, on every mod bus.
 */
public final class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");

    private ModLoader() {}

    public static void loadMods() throws IOException, URISyntaxException, ReflectiveOperationException {
        ClassLoader loader = ModLoader.class.getClassLoader();
        List<EventBus> buses = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) {
                try {
                    FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException alreadyOpen) {
                    // the jar is open already
                }
            }
            Path toml = Path.of(uri);
            Path root = toml.getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
            // Takes every modId = "..." match anywhere in the text; Forge parses the file as TOML.
            Matcher modIds = MOD_ID.matcher(Files.readString(toml));
            while (modIds.find()) {
                String modId = modIds.group(1);
                EventBus bus = new EventBus();
                buses.add(bus);
                FMLJavaModLoadingContext.begin(bus);
                for (Class<?> type : classes) {
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null && mod.value().equals(modId)) type.getConstructor().newInstance();
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (subscriber != null && subscriber.modid().equals(modId)) {
                        (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(type);
                    }
                }
                Path lang = root.resolve("assets/" + modId + "/lang/en_us.json");
                // Lang files load straight into the global Language here; in Minecraft the
                // client's resource reload loads them.
                if (Files.exists(lang)) Language.getInstance().load(lang);
            }
        }
        // Posts RegisterEvent for items and creative tabs only; Forge posts it for every registry.
        for (var registryKey : List.of(ForgeRegistries.ITEMS.getRegistryKey(), Registries.f_279569_)) {
            for (EventBus bus : buses) bus.post(new RegisterEvent(registryKey));
        }
    }
}
