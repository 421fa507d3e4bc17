/*
 * Runs the mod as the game would and prints what each step yields: the registries, the diary's
 * tooltip, the enchanting table's offers, inventory ticks, a right-click with a journal in the off
 * hand, and critical hits with a dagger. The loader must run first, since every listing reads
 * registries filled while it loads. One diary stack sits in the main hand through the tick and
 * right-click steps, so each step sees what the earlier one left on it.
 */
package net.vellalor.example;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.vellalor.enchantment.SizzlingBladeEnchantment;
import net.vellalor.item.DiaryOfSpartanItem;

/** Plays the host's part: loads the mod as the game would at start, then a player's actions. */
public class Example {

	public static void main(String[] args) throws Exception {
		StandInLoader.load();
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			System.out.println("item " + item.getRegistryName());
		}
		for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS.getValues()) {
			System.out.println("enchantment " + enchantment.getRegistryName());
		}

		// Another mod's items, and the tag that the host's data packs give the journal.
		Item journal = new Item(new Item.Properties()).setRegistryName("otherworld:blazing_journal");
		Item sword = new Item(new Item.Properties()).setRegistryName("minecraft:iron_sword");
		// If the tag were absent when the mod looks it up, func_241834_b would bind to an empty
		// set that later adds never reach, so tags go in before the items are used.
		ItemTags.func_199903_a().add(new ResourceLocation("forge:blazing_journal"), journal);
		Item diary = DiaryOfSpartanItem.item;
		World world = new World();
		PlayerEntity player = new PlayerEntity(world);

		List<ITextComponent> tooltip = new ArrayList<>();
		// The flag interface has no members, so an empty anonymous one will do; any lines the
		// diary adds land in this list.
		diary.func_77624_a(new ItemStack(diary, 1), world, tooltip, new ITooltipFlag() {
		});
		System.out.println("\nThe diary's tooltip:");
		tooltip.forEach(line -> System.out.println("  " + line.func_150261_e()));

		for (Item item : new Item[] {diary, sword}) {
			System.out.println("\nThe enchanting table offers for " + item.getRegistryName() + ": " + ForgeRegistries.ENCHANTMENTS.getValues().stream()
					.filter(enchantment -> enchantment.canApplyAtEnchantingTable(new ItemStack(item, 1)))
					.map(enchantment -> enchantment.getRegistryName().toString()).collect(Collectors.toList()));
		}

		ItemStack held = new ItemStack(diary, 1);
		held.func_77966_a(Enchantments.field_185307_s, 3);
		// The same stack object goes into the hand, so changes the diary makes to it show in the
		// prints below.
		player.func_184611_a(Hand.MAIN_HAND, held);
		System.out.println("\nThe diary in the inventory holds " + enchantments(held));
		int ticks = 0;
		// Ticks as the selected slot 0 until Unbreaking reads 0, which EnchantmentHelper also
		// gives once it is gone; the loop ends only after the diary's tick lowers or removes it.
		while (EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, held) != 0) {
			diary.func_77663_a(held, world, player, 0, true);
			ticks++;
		}
		System.out.println("after " + ticks + " tick(s) it holds " + enchantments(held));

		held.func_77966_a(SizzlingBladeEnchantment.enchantment, 1);
		ItemStack offHand = new ItemStack(journal, 1);
		player.func_184611_a(Hand.OFF_HAND, offHand);
		System.out.println("\nBefore the right-click the diary holds " + enchantments(held) + ", the journal " + enchantments(offHand));
		diary.func_77659_a(world, player, Hand.MAIN_HAND);
		System.out.println("after it the diary holds " + enchantments(held) + ", the journal " + enchantments(offHand));

		Item dagger = new Item(new Item.Properties()).setRegistryName("spartanweaponry:dagger_iron");
		ItemTags.func_199903_a().add(new ResourceLocation("spartanweaponry:daggers"), dagger);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(dagger, 1));
		LivingEntity burning = new LivingEntity(world);
		// One second gives max(0, 1 * 20) = 20 ticks of fire, while the second target starts at 0.
		burning.func_70015_d(1);
		System.out.println("\nWith a dagger and the journal, critical hits:");
		for (LivingEntity target : new LivingEntity[] {burning, new LivingEntity(world)}) {
			System.out.print("  on a target burning for " + target.func_223314_ad() + " ticks");
			// Any listener on the global bus may set fire on the target or give it Wither.
			MinecraftForge.EVENT_BUS.post(new CriticalHitEvent(player, target, 1.5f, true));
			EffectInstance wither = target.func_70660_b(Effects.field_82731_v);
			System.out.println(" leave it burning for " + target.func_223314_ad() + " ticks, "
					+ (wither == null ? "without Wither" : "with Wither " + (wither.func_76458_c() + 1) + " for " + wither.func_76459_b() + " ticks"));
		}
	}

	private static String enchantments(ItemStack stack) {
		// Reads a copy, so printing never changes the stack; entries keep insertion order, giving
		// "[minecraft:unbreaking 3]", or "[]" when there are none.
		return EnchantmentHelper.func_82781_a(stack).entrySet().stream()
				.map(entry -> entry.getKey().getRegistryName() + " " + entry.getValue()).collect(Collectors.toList()).toString();
	}
}
