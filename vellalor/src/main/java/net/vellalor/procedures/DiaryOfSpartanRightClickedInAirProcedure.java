/*
 * Transfers each of five mod enchantments from itemstack to the stack returned by func_184592_cb
 * when executeProcedure receives a dependencies map holding an entity and an itemstack. It acts
 * only if the entity's func_184614_ca stack has the same func_77973_b as itemstack and the
 * func_184592_cb stack's func_77973_b is in the forge:blazing_journal tag. Five identical blocks
 * then run in a fixed order: Impact, ExotermicCollision, SizzlingBlade, AgonySharing, GreekFire.
 * Each one present is removed from itemstack's map and passed with 1 to func_77966_a on the other
 * stack, whatever nonzero value func_77506_a gave.
 */
package net.vellalor.procedures;

import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.vellalor.VellalorMod;
import net.vellalor.VellalorModElements;
import net.vellalor.enchantment.AgonySharingEnchantment;
import net.vellalor.enchantment.ExotermicCollisionEnchantment;
import net.vellalor.enchantment.GreekFireEnchantment;
import net.vellalor.enchantment.ImpactEnchantment;
import net.vellalor.enchantment.SizzlingBladeEnchantment;

@VellalorModElements.ModElement.Tag
public class DiaryOfSpartanRightClickedInAirProcedure extends VellalorModElements.ModElement {

	public DiaryOfSpartanRightClickedInAirProcedure(VellalorModElements instance) {
		super(instance, 8);
	}

	/**
	 * Needs the keys entity and itemstack, both non-null. An absent key logs a warning and
	 * returns; a key that is present but maps to null returns silently, so that case leaves no
	 * trace in the log.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if(dependencies.get("entity") == null) {
			if(!dependencies.containsKey("entity")) {
				VellalorMod.LOGGER.warn("Failed to load dependency entity for procedure DiaryOfSpartanRightClickedInAir!");
			}
			return;
		}
		if(dependencies.get("itemstack") == null) {
			if(!dependencies.containsKey("itemstack")) {
				VellalorMod.LOGGER.warn("Failed to load dependency itemstack for procedure DiaryOfSpartanRightClickedInAir!");
			}
			return;
		}
		// Both casts throw ClassCastException if the map holds a value of another type under these
		// keys.
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// For an entity that is not a LivingEntity, both hand lookups fall back to
		// ItemStack.field_190927_a, so the result then rests on that stack alone. The first test
		// uses == on func_77973_b results, and the tag is looked up again on every call.
		if(
			(((entity instanceof LivingEntity) ?
				((LivingEntity) entity).func_184614_ca() :
				ItemStack.field_190927_a).func_77973_b() ==
				itemstack.func_77973_b() &&
			ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blazing_journal"))
					.func_230235_a_(((entity instanceof LivingEntity) ?
					((LivingEntity) entity).func_184592_cb() :
					ItemStack.field_190927_a).func_77973_b())))
		{
			// A zero from func_77506_a skips the block, leaving both stacks untouched. The
			// containsKey guard means func_82782_a rewrites itemstack only when the key was really
			// removed from the map.
			if(EnchantmentHelper.func_77506_a(ImpactEnchantment.enchantment, itemstack) != 0) {
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
				if(_enchantments.containsKey(ImpactEnchantment.enchantment)) {
					_enchantments.remove(ImpactEnchantment.enchantment);
					EnchantmentHelper.func_82782_a(_enchantments, itemstack);
				}
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77966_a(ImpactEnchantment.enchantment, 1);
			}
			// func_82781_a is read afresh here, so the map already reflects any removal written
			// back by the Impact block above.
			if(EnchantmentHelper.func_77506_a(ExotermicCollisionEnchantment.enchantment, itemstack) != 0) {
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
				if(_enchantments.containsKey(ExotermicCollisionEnchantment.enchantment)) {
					_enchantments.remove(ExotermicCollisionEnchantment.enchantment);
					EnchantmentHelper.func_82782_a(_enchantments, itemstack);
				}
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
						: ItemStack.field_190927_a).func_77966_a(ExotermicCollisionEnchantment.enchantment, 1);
			}
			// Same steps for SizzlingBlade; the func_184592_cb stack is looked up again rather
			// than held in a local.
			if(EnchantmentHelper.func_77506_a(SizzlingBladeEnchantment.enchantment, itemstack) != 0) {
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
				if(_enchantments.containsKey(SizzlingBladeEnchantment.enchantment)) {
					_enchantments.remove(SizzlingBladeEnchantment.enchantment);
					EnchantmentHelper.func_82782_a(_enchantments, itemstack);
				}
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
						: ItemStack.field_190927_a).func_77966_a(SizzlingBladeEnchantment.enchantment, 1);
			}
			if(EnchantmentHelper.func_77506_a(AgonySharingEnchantment.enchantment, itemstack) != 0) {
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
				if(_enchantments.containsKey(AgonySharingEnchantment.enchantment)) {
					_enchantments.remove(AgonySharingEnchantment.enchantment);
					EnchantmentHelper.func_82782_a(_enchantments, itemstack);
				}
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
						: ItemStack.field_190927_a).func_77966_a(AgonySharingEnchantment.enchantment, 1);
			}
			// GreekFire is handled last, after the other four may already have been moved.
			if(EnchantmentHelper.func_77506_a(GreekFireEnchantment.enchantment, itemstack) != 0) {
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
				if(_enchantments.containsKey(GreekFireEnchantment.enchantment)) {
					_enchantments.remove(GreekFireEnchantment.enchantment);
					EnchantmentHelper.func_82782_a(_enchantments, itemstack);
				}
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
						: ItemStack.field_190927_a).func_77966_a(GreekFireEnchantment.enchantment, 1);
			}
		}
	}
}
