// Stand-in for the host (Minecraft 1.16.5): the slots an enchantment acts from.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND
}
