// Stand-in for the Aether's PoisonNeedleRenderer; draws nothing.
package com.aetherteam.aether.client.renderer.entity;

public class PoisonNeedleRenderer {}
