// Stand-in for the host (Forge 36): a small loader that does at game start what Forge does for each
// mod folder on the class path (one that holds META-INF/mods.toml). It reads the annotations of
// its classes, constructs the @Mod class of its modId with that namespace active, posts the
// registry events (items, then enchantments) on the mod's bus and fills the @ObjectHolder fields.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.forgespi.language.ModFileScanData.AnnotationData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public final class StandInLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static String activeNamespace = "minecraft";
	private static boolean loaded;

	private StandInLoader() {
	}

	public static String getActiveNamespace() {
		return activeNamespace;
	}

	/** Loads every mod on the class path, once per JVM. */
	public static synchronized void load() throws Exception {
		if (loaded) {
			return;
		}
		loaded = true;
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		for (URL modsToml : Collections.list(classLoader.getResources("META-INF/mods.toml"))) {
			Path toml = Paths.get(modsToml.toURI());
			Matcher modId = MOD_ID.matcher(new String(Files.readAllBytes(toml), StandardCharsets.UTF_8));
			if (!modId.find()) {
				throw new IllegalStateException(toml + " names no modId");
			}
			ModFileScanData scanData = scan(toml.getParent().getParent(), classLoader);
			ModList.get().getAllScanData().add(scanData);
			activeNamespace = modId.group(1);
			try {
				for (AnnotationData annotation : scanData.getAnnotations()) {
					if (annotation.getAnnotationType().equals(Type.getType(Mod.class)) && activeNamespace.equals(annotation.getAnnotationData().get("value"))) {
						Class.forName(annotation.getClassType().getClassName(), true, classLoader).getConstructor().newInstance();
					}
				}
				IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
				modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
				modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENCHANTMENTS));
			} finally {
				activeNamespace = "minecraft";
			}
			for (AnnotationData annotation : scanData.getAnnotations()) {
				if (annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class))) {
					Field field = Class.forName(annotation.getClassType().getClassName(), true, classLoader).getDeclaredField(annotation.getMemberName());
					ResourceLocation name = new ResourceLocation((String) annotation.getAnnotationData().get("value"));
					IForgeRegistry<?> registry = field.getType() == ForgeRegistries.ITEMS.getRegistrySuperType() ? ForgeRegistries.ITEMS : ForgeRegistries.ENCHANTMENTS;
					setStaticFinal(field, registry.getValue(name));
				}
			}
		}
	}

	/** Reads the annotations of each class under the root, and of its fields, without initialising it. */
	private static ModFileScanData scan(Path root, ClassLoader classLoader) throws Exception {
		ModFileScanData scanData = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
				String className = root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.');
				Class<?> clazz = Class.forName(className, false, classLoader);
				record(scanData, clazz, null, clazz.getDeclaredAnnotations());
				for (Field field : clazz.getDeclaredFields()) {
					record(scanData, clazz, field.getName(), field.getDeclaredAnnotations());
				}
			}
		}
		return scanData;
	}

	private static void record(ModFileScanData scanData, Class<?> clazz, String memberName, Annotation[] annotations) throws ReflectiveOperationException {
		for (Annotation annotation : annotations) {
			Map<String, Object> values = new HashMap<>();
			for (Method element : annotation.annotationType().getDeclaredMethods()) {
				values.put(element.getName(), element.invoke(annotation));
			}
			scanData.getAnnotations().add(new AnnotationData(Type.getType(annotation.annotationType()), Type.getType(clazz), memberName, values));
		}
	}

	/** As Forge does, writes the static final field through Unsafe, since reflection may not. */
	private static void setStaticFinal(Field field, Object value) throws ReflectiveOperationException {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}
}
