// Stand-in for the host (Minecraft 1.16.5): the vanilla effects that the mod gives.
package net.minecraft.potion;

public class Effects {
	/** Wither. */
	public static final Effect field_82731_v = new Effect();
}
