// Stand-in for the host (Minecraft 1.16.5): the kinds of item an enchantment is meant for.
package net.minecraft.enchantment;

public enum EnchantmentType {
	BREAKABLE
}
