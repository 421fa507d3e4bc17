// Stand-in for the host (Minecraft 1.16.5): the world that entities live in.
package net.minecraft.world;

public class World {
}
