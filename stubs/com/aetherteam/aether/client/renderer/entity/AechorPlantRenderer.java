// Stand-in for the Aether's AechorPlantRenderer; draws nothing.
package com.aetherteam.aether.client.renderer.entity;

public class AechorPlantRenderer {}
