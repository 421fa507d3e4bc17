// Stand-in for the host (Minecraft 1.16.5): a potion effect, such as Wither.
package net.minecraft.potion;

public class Effect {
}
