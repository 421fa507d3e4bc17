// Stand-in for the host (Minecraft 1.16.5): how detailed a tooltip the player asked for.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
