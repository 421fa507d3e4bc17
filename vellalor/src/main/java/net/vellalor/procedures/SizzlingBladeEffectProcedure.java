/*
 * Runs on each CriticalHitEvent that Forge posts to the registered instance: onPlayerCriticalHit
 * packs the target, the player, the player's coordinates and world, the damage modifier, the
 * vanilla-critical flag and the event into a map and calls executeProcedure. That method reads
 * only entity and sourceentity. It acts when the attacker's func_184592_cb stack is tagged
 * forge:blazing_journal and has SizzlingBlade, its func_184614_ca stack is in one of six
 * spartanweaponry blade tags, and the target's func_70027_ad is true. The target then gets
 * func_70015_d(4) and, if living, an Effects.field_82731_v effect.
 */
package net.vellalor.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.vellalor.VellalorMod;
import net.vellalor.VellalorModElements;
import net.vellalor.enchantment.SizzlingBladeEnchantment;

@VellalorModElements.ModElement.Tag
public class SizzlingBladeEffectProcedure extends VellalorModElements.ModElement {
	public SizzlingBladeEffectProcedure(VellalorModElements instance) {
		super(instance, 11);
		// Registering in the constructor subscribes this instance's @SubscribeEvent method, so the
		// handler runs once for each instance constructed.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Same dependency rules as the other procedures: an absent key warns and returns, while a key
	 * mapped to null returns silently. The remaining keys put in by the handler are never read
	 * here.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity")) {
				VellalorMod.LOGGER.warn("Failed to load dependency entity for procedure SizzlingBladeEffect!");
			}
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity")) {
				VellalorMod.LOGGER.warn("Failed to load dependency sourceentity for procedure SizzlingBladeEffect!");
			}
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The && chain short-circuits, so the blazing_journal tag and the SizzlingBlade check on
		// func_184592_cb come before the six func_184614_ca tag tests joined by ||, and
		// func_70027_ad is tested last. A source that is not a LivingEntity yields
		// ItemStack.field_190927_a for both hand lookups.
		if (((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:blazing_journal"))
				.func_230235_a_(((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b())
				&& (EnchantmentHelper.func_77506_a(SizzlingBladeEnchantment.enchantment,(sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a) != 0))
				&& ((ItemTags.func_199903_a().func_241834_b(new ResourceLocation("spartanweaponry:daggers"))
								.func_230235_a_(((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())

						|| (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("spartanweaponry:longswords"))
						.func_230235_a_(((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()))

						|| (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("spartanweaponry:greatswords"))
						.func_230235_a_(((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()))

						|| (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("spartanweaponry:katanas"))
						.func_230235_a_(((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()))

						|| (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("spartanweaponry:sabers"))
						.func_230235_a_(((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()))

						|| (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("spartanweaponry:rapiers"))
						.func_230235_a_(((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())))
				)) && entity.func_70027_ad()) {
			// Reached only after func_70027_ad returned true for the target; isvanillacritical is
			// not read, so the outcome does not depend on it.
			entity.func_70015_d(4);
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 80, 0));
			}
		}
	}

	@SubscribeEvent
	public void onPlayerCriticalHit(CriticalHitEvent event) {
		Entity entity = event.getTarget();
		PlayerEntity sourceentity = event.getPlayer();
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("sourceentity", sourceentity);
		// The coordinates and world come from the attacking player, not the target.
		dependencies.put("x", sourceentity.func_226277_ct_());
		dependencies.put("y", sourceentity.func_226278_cu_());
		dependencies.put("z", sourceentity.func_226281_cx_());
		dependencies.put("world", sourceentity.field_70170_p);
		dependencies.put("damagemodifier", event.getDamageModifier());
		dependencies.put("isvanillacritical", event.isVanillaCritical());
		dependencies.put("event", event);
		// A null target is stored under a present key, so executeProcedure returns without a
		// warning in that case.
		executeProcedure(dependencies);
	}
}
