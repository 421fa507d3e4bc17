// Stand-in for the host (Minecraft 1.16.5): a stack keeps its item, count and enchantments.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);

	private final Item item;
	private final int count;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	/** An empty stack holds no item, as air in the game. */
	public Item func_77973_b() {
		return count > 0 ? item : null;
	}

	public void func_77966_a(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	/** What the host keeps in the stack's tag; EnchantmentHelper reads and writes it. */
	public Map<Enchantment, Integer> enchantments() {
		return enchantments;
	}
}
