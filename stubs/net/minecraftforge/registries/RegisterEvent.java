// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {}
