// Stand-in helper (no vanilla counterpart; stands in for the resource manager): lists the files under assets/ or data/ in
// the classpath's directories.
package net.minecraft.server.packs.resources;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public class ClasspathResources {
	/** Every file under root ("assets" or "data"), keyed by its path below root, e.g. "weapon/lang/en_us.json". */
	public static Map<String, URL> list(String root) {
		Map<String, URL> found = new LinkedHashMap<>();
		try {
			for (URL url : Collections.list(ClasspathResources.class.getClassLoader().getResources(root))) {
				Path base = Paths.get(url.toURI());
				try (Stream<Path> files = Files.walk(base)) {
					for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
						found.putIfAbsent(base.relativize(p).toString().replace('\\', '/'), p.toUri().toURL());
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot list " + root, e);
		}
		return found;
	}
}
