/*
 * Exercises the diary item against the registered enchantments: its tooltip, the enchanting-table
 * rules each enchantment keeps, what inventory ticks do to a stack holding field_185307_s, and how
 * a main-hand use moves the mod's enchantments onto an item tagged forge:blazing_journal in the
 * off hand. The world and items are static and shared by all tests, and the tag is attached once,
 * after the loader has run.
 */
package net.vellalor.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.vellalor.enchantment.GreekFireEnchantment;
import net.vellalor.enchantment.ImpactEnchantment;

class DiaryOfSpartanItemTest {
	/**
	 * JOURNAL gets the forge:blazing_journal tag in load and OTHER never does, so OTHER serves as
	 * the untagged item throughout.
	 */
	private static final World WORLD = new World();
	private static final Item JOURNAL = new Item(new Item.Properties());
	private static final Item OTHER = new Item(new Item.Properties());

	@BeforeAll
	static void load() throws Exception {
		StandInLoader.load();
		// Must run before any test builds a JOURNAL stack, since the right-click tests rely on
		// this tag to tell JOURNAL from OTHER.
		ItemTags.func_199903_a().add(new ResourceLocation("forge:blazing_journal"), JOURNAL);
	}

	private static ItemStack diary(Enchantment... enchantments) {
		ItemStack stack = new ItemStack(DiaryOfSpartanItem.item, 1);
		for (Enchantment enchantment : enchantments) {
			// field_185307_s goes on at level 3 and every other enchantment at level 1; e.g.
			// diary(a, b) holds a and b at 1, and diary() holds nothing.
			stack.func_77966_a(enchantment, enchantment == Enchantments.field_185307_s ? 3 : 1);
		}
		return stack;
	}

	private static void tick(ItemStack stack) {
		// A new PlayerEntity per call, so no player state carries over between the repeated ticks.
		DiaryOfSpartanItem.item.func_77663_a(stack, WORLD, new PlayerEntity(WORLD), 0, false);
	}

	@Test
	void tooltipAppendsTheNineLinesAfterTheBaseLines() {
		List<ITextComponent> tooltip = new ArrayList<>(Collections.singletonList(new StringTextComponent("Diary of Spartan")));
		DiaryOfSpartanItem.item.func_77624_a(diary(), WORLD, tooltip, new ITooltipFlag() {
		});
		// One base line plus nine appended lines gives 10; index 1 is the first appended line and
		// index 9 the last.
		assertEquals(10, tooltip.size());
		assertEquals("Diary of Spartan", tooltip.get(0).func_150261_e());
		assertEquals("\u00A7dAncestor of Blazing Journal", tooltip.get(1).func_150261_e());
		// Only the prefix is checked, so any text after the name on the last line is free to vary.
		assertTrue(tooltip.get(9).func_150261_e().startsWith("\u00A7bAgony Sharing"));
	}

	@Test
	void eachEnchantmentTakesOnlyTheDiaryAtTheTable() {
		for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS.getValues()) {
			// The loop covers the whole ENCHANTMENTS registry, so any enchantment registered
			// there, not just a chosen few, is held to these rules.
			assertTrue(enchantment.canApplyAtEnchantingTable(diary()));
			assertFalse(enchantment.canApplyAtEnchantingTable(new ItemStack(OTHER, 1)));
			assertEquals(1, enchantment.func_77319_d());
			assertEquals(1, enchantment.func_77325_b());
			assertTrue(enchantment.isAllowedOnBooks());
			assertFalse(enchantment.func_185261_e() || enchantment.func_190936_d());
		}
	}

	@Test
	void tickingTurnsUnbreakingIntoOneOfTheFive() {
		ItemStack stack = diary(Enchantments.field_185307_s);
		// The 1000-tick cap ends the loop if the conversion never happens, so the asserts below
		// fail instead of the test hanging; it exits early once field_185307_s reads 0.
		for (int ticks = 0; ticks < 1000 && EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, stack) != 0; ticks++) {
			tick(stack);
		}
		Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(stack);
		// A single remaining entry means field_185307_s was removed rather than kept beside its
		// replacement.
		assertEquals(1, enchantments.size());
		assertTrue(ForgeRegistries.ENCHANTMENTS.getValues().contains(enchantments.keySet().iterator().next()));
		assertEquals(1, enchantments.values().iterator().next());
	}

	@Test
	void tickingLeavesADiaryWithoutUnbreakingOrWithAllFiveAsItIs() {
		ItemStack withoutUnbreaking = diary(ImpactEnchantment.enchantment);
		// Each registered enchantment at level 1; the next line adds field_185307_s at 3, giving a
		// stack that already holds all five.
		ItemStack withAllFive = diary(ForgeRegistries.ENCHANTMENTS.getValues().toArray(new Enchantment[0]));
		withAllFive.func_77966_a(Enchantments.field_185307_s, 3);
		// Snapshot before ticking so the 200 ticks can be shown to change nothing.
		Map<Enchantment, Integer> before = EnchantmentHelper.func_82781_a(withAllFive);
		for (int ticks = 0; ticks < 200; ticks++) {
			tick(withoutUnbreaking);
			tick(withAllFive);
		}
		assertEquals(Collections.singletonMap(ImpactEnchantment.enchantment, 1), EnchantmentHelper.func_82781_a(withoutUnbreaking));
		// Map equality covers both keys and levels, so field_185307_s must also still be at 3.
		assertEquals(before, EnchantmentHelper.func_82781_a(withAllFive));
	}

	@Test
	void rightClickMovesTheFiveOntoATaggedJournalInTheOffHand() {
		PlayerEntity player = new PlayerEntity(WORLD);
		ItemStack held = diary(ImpactEnchantment.enchantment, GreekFireEnchantment.enchantment, Enchantments.field_185307_s);
		ItemStack journal = new ItemStack(JOURNAL, 1);
		player.func_184611_a(Hand.MAIN_HAND, held);
		player.func_184611_a(Hand.OFF_HAND, journal);
		// The result must carry the held stack itself, not a replacement.
		assertSame(held, DiaryOfSpartanItem.item.func_77659_a(WORLD, player, Hand.MAIN_HAND).func_188398_b());
		// Only field_185307_s at 3 stays on the diary: the two mod enchantments move, the other
		// one is left behind.
		assertEquals(Collections.singletonMap(Enchantments.field_185307_s, 3), EnchantmentHelper.func_82781_a(held));
		Map<Enchantment, Integer> moved = new HashMap<>();
		moved.put(ImpactEnchantment.enchantment, 1);
		moved.put(GreekFireEnchantment.enchantment, 1);
		// HashMap equality ignores order, so this checks which enchantments arrived and that each
		// came at level 1.
		assertEquals(moved, EnchantmentHelper.func_82781_a(journal));
	}

	@Test
	void rightClickWithAnUntaggedItemInTheOffHandMovesNothing() {
		PlayerEntity player = new PlayerEntity(WORLD);
		ItemStack held = diary(ImpactEnchantment.enchantment);
		ItemStack other = new ItemStack(OTHER, 1);
		player.func_184611_a(Hand.MAIN_HAND, held);
		player.func_184611_a(Hand.OFF_HAND, other);
		DiaryOfSpartanItem.item.func_77659_a(WORLD, player, Hand.MAIN_HAND);
		// The diary keeps its enchantment and OTHER stays empty when the off-hand item lacks the
		// tag.
		assertEquals(1, EnchantmentHelper.func_77506_a(ImpactEnchantment.enchantment, held));
		assertTrue(EnchantmentHelper.func_82781_a(other).isEmpty());
	}
}
