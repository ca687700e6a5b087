// Stand-in for Minecraft 1.20.1.
package net.minecraft.gametest.framework;

import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.gametest.*;

public class GameTestServer {
	public static void main(String[] args) throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Set<String> modIds = new HashSet<>();
		for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			try (var in = toml.openStream()) {
				Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes()));
				while (m.find()) modIds.add(m.group(1));
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (URL root : Collections.list(loader.getResources(""))) {
			Path dir = Paths.get(root.toURI());
			try (var files = Files.walk(dir)) {
				for (Path p : (Iterable<Path>) files::iterator) {
					String name = dir.relativize(p).toString();
					if (name.endsWith(".class")) classes.add(Class.forName(name.substring(0, name.length() - 6).replace(p.getFileSystem().getSeparator(), "."), false, loader));
				}
			}
		}
		classes.sort(Comparator.comparing(Class::getName));
		for (Class<?> c : classes) {
			if (c.isAnnotationPresent(Mod.class) && modIds.contains(c.getAnnotation(Mod.class).value())) c.getConstructor().newInstance();
		}
		FMLJavaModLoadingContext.get().getModEventBus().post(new EntityAttributeCreationEvent());
		int passed = 0, failed = 0;
		for (Class<?> c : classes) {
			GameTestHolder holder = c.getAnnotation(GameTestHolder.class);
			if (holder == null) continue;
			Method[] methods = c.getMethods();
			Arrays.sort(methods, Comparator.comparing(Method::getName));
			for (Method m : methods) {
				GameTest test = m.getAnnotation(GameTest.class);
				if (test == null) continue;
				PrefixGameTestTemplate prefix = m.isAnnotationPresent(PrefixGameTestTemplate.class) ? m.getAnnotation(PrefixGameTestTemplate.class) : c.getAnnotation(PrefixGameTestTemplate.class);
				String template = (prefix == null || prefix.value() ? c.getSimpleName().toLowerCase() + "." : "") + test.m_177046_();
				String name = c.getSimpleName().toLowerCase() + "." + m.getName().toLowerCase();
				try {
					// Only checks that the structure file exists, while the game's test framework
					// also places the structure in a world before running the test.
					if (loader.getResource("data/" + holder.value() + "/structures/" + template + ".nbt") == null) throw new IllegalStateException("missing structure " + holder.value() + ":" + template);
					GameTestHelper helper = new GameTestHelper();
					m.invoke(null, helper);
					for (int t = 0; !helper.succeeded && t < test.m_177042_(); t++) helper.tick();
					if (!helper.succeeded) throw new IllegalStateException("timed out after " + test.m_177042_() + " ticks");
					System.out.println("PASS " + name);
					passed++;
				} catch (Exception e) {
					Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
					System.out.println("FAIL " + name + ": " + cause.getMessage());
					failed++;
				}
			}
		}
		System.out.println(passed + " passed, " + failed + " failed");
		if (failed > 0) throw new IllegalStateException(failed + " game tests failed");
	}
}
