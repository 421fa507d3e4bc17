// Stand-in for the host (Forge 36): posted when a player's attack may be a critical hit.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class CriticalHitEvent extends Event {
	private final PlayerEntity player;
	private final Entity target;
	/**
	 * Final here, whereas Forge's event lets listeners change it with setDamageModifier.
	 */
	private final float damageModifier;
	private final boolean vanillaCritical;

	public CriticalHitEvent(PlayerEntity player, Entity target, float damageModifier, boolean vanillaCritical) {
		this.player = player;
		this.target = target;
		this.damageModifier = damageModifier;
		this.vanillaCritical = vanillaCritical;
	}

	public PlayerEntity getPlayer() {
		return player;
	}

	public Entity getTarget() {
		return target;
	}

	public float getDamageModifier() {
		return damageModifier;
	}

	public boolean isVanillaCritical() {
		return vanillaCritical;
	}
}
