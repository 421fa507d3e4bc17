/*
 * Each run, when func_77506_a reports a nonzero value for Enchantments.field_185307_s on the given
 * stack, it may swap that enchantment for one of five mod enchantments at level 1. The stack comes
 * from the dependency map under the key "itemstack". Nested Math.random draws pick one
 * replacement, and the stack changes only if it lacks that replacement.
 */
package net.vellalor.procedures;

import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.ItemStack;
import net.vellalor.VellalorMod;
import net.vellalor.VellalorModElements;
import net.vellalor.enchantment.AgonySharingEnchantment;
import net.vellalor.enchantment.ExotermicCollisionEnchantment;
import net.vellalor.enchantment.GreekFireEnchantment;
import net.vellalor.enchantment.ImpactEnchantment;
import net.vellalor.enchantment.SizzlingBladeEnchantment;

@VellalorModElements.ModElement.Tag
public class DiaryOfSpartanItemInInventoryTickProcedure extends VellalorModElements.ModElement {
	public DiaryOfSpartanItemInInventoryTickProcedure(VellalorModElements instance) {
		super(instance, 12);
	}

	/**
	 * The "itemstack" value must be an ItemStack, or the cast below throws ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently, while a missing key logs a warning first.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				VellalorMod.LOGGER.warn("Failed to load dependency itemstack for procedure DiaryOfSpartanItemInInventoryTick!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, itemstack) != 0) {
			// Impact is chosen with probability 0.2 per run.
			if (Math.random() < 0.2) {
				// If the stack already has the chosen enchantment, nothing changes, so
				// field_185307_s stays and a later run may pick another replacement.
				if (EnchantmentHelper.func_77506_a(ImpactEnchantment.enchantment, itemstack) == 0) {
					// The full enchantment map is read, stripped of field_185307_s, and written
					// back with func_82782_a before func_77966_a adds the replacement.
					Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
					if (_enchantments.containsKey(Enchantments.field_185307_s)) {
						_enchantments.remove(Enchantments.field_185307_s);
						EnchantmentHelper.func_82782_a(_enchantments, itemstack);
					}
					itemstack.func_77966_a(ImpactEnchantment.enchantment, 1);
				}
			} else if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (EnchantmentHelper.func_77506_a(ExotermicCollisionEnchantment.enchantment, itemstack) == 0) {
						Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
						if (_enchantments.containsKey(Enchantments.field_185307_s)) {
							_enchantments.remove(Enchantments.field_185307_s);
							EnchantmentHelper.func_82782_a(_enchantments, itemstack);
						}
						itemstack.func_77966_a(ExotermicCollisionEnchantment.enchantment, 1);
					}
				} else {
					if (EnchantmentHelper.func_77506_a(SizzlingBladeEnchantment.enchantment, itemstack) == 0) {
						Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
						if (_enchantments.containsKey(Enchantments.field_185307_s)) {
							_enchantments.remove(Enchantments.field_185307_s);
							EnchantmentHelper.func_82782_a(_enchantments, itemstack);
						}
						itemstack.func_77966_a(SizzlingBladeEnchantment.enchantment, 1);
					}
				}
			} else {
				// The remaining 0.4 is split the same way, giving Agony Sharing and Greek Fire 0.2
				// each, so all five outcomes are equally likely.
				if (Math.random() < 0.5) {
					if (EnchantmentHelper.func_77506_a(AgonySharingEnchantment.enchantment, itemstack) == 0) {
						Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
						if (_enchantments.containsKey(Enchantments.field_185307_s)) {
							_enchantments.remove(Enchantments.field_185307_s);
							EnchantmentHelper.func_82782_a(_enchantments, itemstack);
						}
						itemstack.func_77966_a(AgonySharingEnchantment.enchantment, 1);
					}
				} else {
					if (EnchantmentHelper.func_77506_a(GreekFireEnchantment.enchantment, itemstack) == 0) {
						Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
						if (_enchantments.containsKey(Enchantments.field_185307_s)) {
							_enchantments.remove(Enchantments.field_185307_s);
							EnchantmentHelper.func_82782_a(_enchantments, itemstack);
						}
						itemstack.func_77966_a(GreekFireEnchantment.enchantment, 1);
					}
				}
			}
		}
	}
}
