package net.vellalor.example;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Plays the host's part: loads the mod as the game would at start, then prints what it registered. */
public class Example {

	public static void main(String[] args) throws Exception {
		StandInLoader.load();
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			System.out.println("item " + item.getRegistryName());
		}
		for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS.getValues()) {
			System.out.println("enchantment " + enchantment.getRegistryName());
		}
	}
}
