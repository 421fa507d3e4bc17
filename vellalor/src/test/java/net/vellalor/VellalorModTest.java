/*
 * Checks the load path end to end: after StandInLoader.load, the diary item and the five
 * enchantments must sit in the Forge registries, and the static field of each class must hold the
 * very instance that was registered.
 */
package net.vellalor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.vellalor.enchantment.AgonySharingEnchantment;
import net.vellalor.enchantment.ExotermicCollisionEnchantment;
import net.vellalor.enchantment.GreekFireEnchantment;
import net.vellalor.enchantment.ImpactEnchantment;
import net.vellalor.enchantment.SizzlingBladeEnchantment;
import net.vellalor.item.DiaryOfSpartanItem;

class VellalorModTest {

	@BeforeAll
	static void load() throws Exception {
		StandInLoader.load();
	}

	@Test
	void loadingRegistersTheDiaryAndTheFiveEnchantmentsAndFillsTheirHolders() {
		assertNotNull(DiaryOfSpartanItem.item);
		// assertSame, not assertEquals: the holder field must reference the registered object
		// itself.
		assertSame(DiaryOfSpartanItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("vellalor:diary_of_spartan")));
		List<String> names = Arrays.asList("impact", "exotermic_collision", "sizzling_blade", "agony_sharing", "greek_fire");
		// Compares ordered lists, so the test also fixes the order in which getValues returns the
		// enchantments, not only which names are present; an extra or missing enchantment fails
		// here too.
		assertEquals(names.stream().map(name -> "vellalor:" + name).collect(Collectors.toList()),
				ForgeRegistries.ENCHANTMENTS.getValues().stream().map(e -> e.getRegistryName().toString()).collect(Collectors.toList()));
		assertSame(ImpactEnchantment.enchantment, ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("vellalor:impact")));
		assertSame(ExotermicCollisionEnchantment.enchantment, ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("vellalor:exotermic_collision")));
		assertSame(SizzlingBladeEnchantment.enchantment, ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("vellalor:sizzling_blade")));
		assertSame(AgonySharingEnchantment.enchantment, ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("vellalor:agony_sharing")));
		assertSame(GreekFireEnchantment.enchantment, ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("vellalor:greek_fire")));
	}
}
