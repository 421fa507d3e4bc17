// Stand-in for the host (Minecraft 1.16.5): an entity keeps its world, position and fire.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	private double x;
	private double y;
	private double z;
	/** Ticks left to burn. */
	private int fire;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public boolean func_70027_ad() {
		return fire > 0;
	}

	/** Sets it burning for at least this many seconds, at 20 ticks a second. */
	public void func_70015_d(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	public int func_223314_ad() {
		return fire;
	}
}
