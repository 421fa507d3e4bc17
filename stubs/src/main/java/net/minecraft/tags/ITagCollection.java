// Stand-in for the host (Minecraft 1.16.5): the tags the host has loaded, by name.
package net.minecraft.tags;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ITagCollection<T> {
	private final Map<ResourceLocation, Set<T>> tags = new HashMap<>();

	/** An unknown tag is empty. */
	public ITag<T> func_241834_b(ResourceLocation id) {
		return tags.getOrDefault(id, Collections.emptySet())::contains;
	}

	/** The host's part: what a data pack's tag file would list. */
	public void add(ResourceLocation id, T value) {
		tags.computeIfAbsent(id, key -> new HashSet<>()).add(value);
	}
}
