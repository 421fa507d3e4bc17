// Stand-in for the host (Minecraft 1.16.5): the vanilla enchantments that the mod reads.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

public class Enchantments {
	public static final Enchantment field_185307_s = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentType.BREAKABLE,
			EquipmentSlotType.values()).setRegistryName("minecraft:unbreaking");
}
