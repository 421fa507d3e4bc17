/*
 * Sets up the sizzling_blade enchantment for main-hand BREAKABLE items: initElements queues a
 * supplier that builds and names it, and Forge puts the registered object into the static field
 * read by the procedures. Both level methods return 1, table enchanting is limited to stacks
 * matching DiaryOfSpartanItem.item, and books may hold it.
 */
package net.vellalor.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;
import net.vellalor.VellalorModElements;
import net.vellalor.item.DiaryOfSpartanItem;

@VellalorModElements.ModElement.Tag
public class SizzlingBladeEnchantment extends VellalorModElements.ModElement {

	/**
	 * Forge fills this once "vellalor:sizzling_blade" is registered, so earlier reads see
	 * null. The path must equal setRegistryName below.
	 */
	@ObjectHolder("vellalor:sizzling_blade")
	public static final Enchantment enchantment = null;

	public SizzlingBladeEnchantment(VellalorModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// Deferred through the lambda, so no CustomEnchantment exists until the supplier is
		// invoked during registration.
		elements.enchantments.add(() -> new CustomEnchantment(
				EquipmentSlotType.MAINHAND).setRegistryName("sizzling_blade"));
	}

	public static class CustomEnchantment extends Enchantment {

		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.COMMON, EnchantmentType.BREAKABLE, slots);
		}

		// Min level
		public int func_77319_d() {
			return 1;
		}

		// Max level
		public int func_77325_b() {
			return 1;
		}

		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			// Compares func_77973_b by reference with that of a one-item DiaryOfSpartanItem.item
			// stack made on each call; every other item returns false.
			if(stack.func_77973_b() == new ItemStack(DiaryOfSpartanItem.item, 1).func_77973_b()) {
				return true;
			}
			return false;
		}

		public boolean func_185261_e() {
			return false;
		}

		public boolean func_190936_d() {
			return false;
		}

		public boolean isAllowedOnBooks() {
			return true;
		}

	}

}
