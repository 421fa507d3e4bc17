/*
 * Drives the mod's procedures through the event bus and directly: a critical hit is posted for a
 * player with a weapon in the main hand and a journal in the off hand, then the target's fire and
 * wither are read. The dependency test calls each executeProcedure with an empty map and with one
 * holding a null itemstack, and passes only if nothing throws.
 */
package net.vellalor.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.fml.loading.StandInLoader;
import net.vellalor.enchantment.SizzlingBladeEnchantment;

class ProceduresTest {
	private static final World WORLD = new World();
	private static final Item JOURNAL = new Item(new Item.Properties());
	private static final Item DAGGER = new Item(new Item.Properties());

	@BeforeAll
	static void load() throws Exception {
		StandInLoader.load();
		ItemTags.func_199903_a().add(new ResourceLocation("forge:blazing_journal"), JOURNAL);
		// DAGGER carries spartanweaponry:daggers; a freshly made, untagged Item stands in as the
		// weapon without that tag.
		ItemTags.func_199903_a().add(new ResourceLocation("spartanweaponry:daggers"), DAGGER);
	}

	/** A critical hit by a player holding the weapon and a journal; a burning target burns for 20 ticks. */
	private static LivingEntity criticalHit(Item weapon, boolean sizzlingBlade, boolean burning) {
		PlayerEntity player = new PlayerEntity(WORLD);
		ItemStack journal = new ItemStack(JOURNAL, 1);
		if (sizzlingBlade) {
			journal.func_77966_a(SizzlingBladeEnchantment.enchantment, 1);
		}
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(weapon, 1));
		player.func_184611_a(Hand.OFF_HAND, journal);
		LivingEntity target = new LivingEntity(WORLD);
		if (burning) {
			// Gives the 20-tick baseline: unaffected burning targets read 20 afterwards, unburnt
			// ones 0.
			target.func_70015_d(1);
		}
		// The post is synchronous, so the returned target already shows whatever the
		// CriticalHitEvent handlers did.
		MinecraftForge.EVENT_BUS.post(new CriticalHitEvent(player, target, 1.5f, true));
		return target;
	}

	@Test
	void sizzlingBladeCriticalHitOnABurningTargetProlongsTheFireAndGivesWither() {
		LivingEntity target = criticalHit(DAGGER, true, true);
		// 80 rather than the 20 set in criticalHit shows the fire was prolonged.
		assertEquals(80, target.func_223314_ad());
		// Elsewhere func_70660_b returns null when wither is absent, so the next two asserts would
		// throw if no wither was applied.
		EffectInstance wither = target.func_70660_b(Effects.field_82731_v);
		assertEquals(80, wither.func_76459_b());
		assertEquals(0, wither.func_76458_c());
	}

	@Test
	void sizzlingBladeNeedsABurningTargetABladeAndTheEnchantedJournal() {
		LivingEntity notBurning = criticalHit(DAGGER, true, false);
		LivingEntity untaggedWeapon = criticalHit(new Item(new Item.Properties()), true, true);
		LivingEntity withoutSizzlingBlade = criticalHit(DAGGER, false, true);
		assertEquals(0, notBurning.func_223314_ad());
		// Burning targets missing the dagger tag or the enchantment keep exactly 20, and the
		// unburnt one stays at 0, so no fire is started from nothing.
		assertEquals(20, untaggedWeapon.func_223314_ad());
		assertEquals(20, withoutSizzlingBlade.func_223314_ad());
		for (LivingEntity target : new LivingEntity[] {notBurning, untaggedWeapon, withoutSizzlingBlade}) {
			// None of the three gets wither, since each lacks one of the required conditions.
			assertNull(target.func_70660_b(Effects.field_82731_v));
		}
	}

	@Test
	void aMissingOrNullDependencyStopsEachProcedure() {
		Map<String, Object> partial = new HashMap<>();
		partial.put("entity", new PlayerEntity(WORLD));
		// HashMap allows a null value, so here the itemstack key is present but null, a case
		// distinct from the key being absent in the empty map.
		partial.put("itemstack", null);
		// No assertion: each procedure must check its dependencies before using them, or this loop
		// throws and the test fails.
		for (Map<String, Object> dependencies : Arrays.asList(new HashMap<String, Object>(), partial)) {
			SizzlingBladeEffectProcedure.executeProcedure(dependencies);
			DiaryOfSpartanRightClickedInAirProcedure.executeProcedure(dependencies);
			DiaryOfSpartanItemInInventoryTickProcedure.executeProcedure(dependencies);
		}
	}
}
