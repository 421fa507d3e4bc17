// Stand-in for the host (Minecraft 1.16.5): a player.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {

	public PlayerEntity(World world) {
		super(world);
	}
}
