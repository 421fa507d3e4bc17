// Stand-in for the host (Minecraft 1.16.5): a block's state, which the mod only passes on.
package net.minecraft.block;

public class BlockState {
}
