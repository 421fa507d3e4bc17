// Stand-in for the host (Forge 36): a registry of one type, by name.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends ForgeRegistryEntry<V>> {

	Class<V> getRegistrySuperType();

	void registerAll(@SuppressWarnings("unchecked") V... values);

	V getValue(ResourceLocation name);

	Collection<V> getValues();
}
