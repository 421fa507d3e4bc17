/*
 * Mod entry point: builds the element collection once, then subscribes itself to the mod event bus
 * so that, when the loader fires the item and enchantment registry events, every collected
 * supplier is turned into an instance and all of them are registered in list order.
 */
package net.vellalor;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("vellalor")
public class VellalorMod {
	public static final Logger LOGGER = LogManager.getLogger(VellalorMod.class);

	public VellalorModElements elements;

	public VellalorMod() {
		elements = new VellalorModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Suppliers are only called here, when the registry event fires, so the lists must be
		// complete before then, which the constructor's VellalorModElements build ensures.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		event.getRegistry().registerAll(elements.enchantments.stream().map(Supplier::get).toArray(Enchantment[]::new));
	}
}
