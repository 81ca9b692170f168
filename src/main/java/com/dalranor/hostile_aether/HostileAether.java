/*
 * Serves as the mod's entry point. Forge builds it with the loading context, and the constructor
 * registers the common config spec under a fixed file name, hands the entity register to the mod
 * event bus, and attaches two listeners: an empty common-setup hook and a config-loading hook that
 * writes this mod's config back to disk. It finally registers the instance on the global Forge
 * bus.
 */
package com.dalranor.hostile_aether;

import com.dalranor.hostile_aether.config.HostileAetherConfig;
import com.dalranor.hostile_aether.registry.ModEntities;
import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * Mod class for Hostile Aether
 *
 */
@Mod(HostileAether.MODID)
public class HostileAether {
    public static final String MODID = "hostile_aether";
    public static final Logger LOGGER = LogUtils.getLogger();

    public HostileAether(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        // The config is registered in the constructor, before loading events fire, so the loading
        // listener below has a config to receive.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, HostileAetherConfig.SPEC, "hostile_aether-common.toml");

        // The register must be attached to the mod bus here, or the entity types it holds,
        // including the custom needle, are never created.
        ModEntities.ENTITIES.register(modEventBus);

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::onConfigLoading);

        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    private void onConfigLoading(final ModConfigEvent.Loading event) {
        // The spec is compared by identity, so only a config built from this mod's spec is saved.
        if (event.getConfig().getSpec() == HostileAetherConfig.SPEC) {
            event.getConfig().save(); // saves back the config to ensure the updated values persist.
        }
    }

}
