// Stand-in for Forge's mod loading, the host's part.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static boolean loaded;

    // A second call in the same JVM does nothing.
    public static synchronized void load(Path gameFolder) {
        if (loaded) return;
        loaded = true;
        try {
            var modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
            String modId = new TomlParser().parse(modsToml).<List<Config>>get("mods").get(0).get("modId");
            Path root = Path.of(modsToml.toURI()).getParent().getParent();
            IEventBus modBus = new IEventBus();
            // Mod classes are found by walking the folder that holds mods.toml, while Forge reads
            // its annotation scan data instead.
            try (Stream<Path> files = Files.walk(root)) {
                for (String name : (Iterable<String>) files.map(file -> root.relativize(file).toString())::iterator) {
                    if (!name.endsWith(".class")) continue;
                    name = name.substring(0, name.length() - 6).replace(root.getFileSystem().getSeparator(), ".");
                    Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
                    Mod mod = type.getAnnotation(Mod.class);
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (mod != null && mod.value().equals(modId)) {
                        type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
                    }
                    if (subscriber != null && subscriber.modid().equals(modId)) {
                        (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                    }
                }
            }
            modBus.post(new RegisterEvent());
            // Every config loads here from the config folder, while Forge loads server configs
            // only when a world opens, from that world's folder.
            for (ModConfig config : ModLoadingContext.get().configs) {
                config.load(gameFolder.resolve("config"));
                modBus.post(new ModConfigEvent.Loading(config));
            }
            modBus.post(new FMLCommonSetupEvent());
            modBus.post(new EntityAttributeCreationEvent());
            modBus.post(new EntityAttributeModificationEvent());
            // Posted even with no client, while Forge fires it only on the physical client.
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
        } catch (Exception e) {
            throw new IllegalStateException("The mod could not be loaded", e);
        }
    }
}
