// Stand-in for the host (Forge 36): the registries the mod fills, in the order Forge fills them.
package net.minecraftforge.registries;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>(Enchantment.class);
}
