/*
 * Gathers, at construction, one instance of every class the loader's annotation scan found
 * carrying the nested Tag annotation, each built through a constructor that takes this collection.
 * After sorting them by sortid it calls initElements on each, so elements can append item and
 * enchantment suppliers to the public lists that the mod class reads during registry events.
 */
package net.vellalor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class VellalorModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	private final List<ModElement> modElements = new ArrayList<>();

	/**
	 * Creates every class that the loader's scan found marked @ModElement.Tag, then lets each add
	 * what it supplies, in sortid order.
	 */
	public VellalorModElements() {
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// A tagged class needs a public constructor taking VellalorModElements; a
						// missing one raises a ReflectiveOperationException, while a class that is
						// not a ModElement throws ClassCastException, which this catch does not
						// wrap.
						modElements.add((ModElement) clazz.getConstructor(VellalorModElements.class).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to create the mod elements", e);
		}
		// Sorting before initElements makes the supplier lists follow sortid rather than scan
		// order; equal sortids keep scan order because Collections.sort is stable.
		Collections.sort(modElements);
		modElements.forEach(ModElement::initElements);
	}

	public static abstract class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final VellalorModElements elements;
		protected final int sortid;

		public ModElement(VellalorModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Lower sortid sorts first; e.g. elements with 3 and 1 run initElements as 1, then 3.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
