// Stand-in helper (no vanilla counterpart; stands in for the resource manager): lists the files under assets/ or data/ on
// the classpath, in directories and in jars (also jars without directory entries, found by their pack.mcmeta).
package net.minecraft.server.packs.resources;

import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class ClasspathResources {
	/** Every file under root ("assets" or "data"), keyed by its path below root, e.g. "weapon/lang/en_us.json". */
	public static Map<String, URL> list(String root) {
		Map<String, URL> found = new LinkedHashMap<>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = ClasspathResources.class.getClassLoader();
		try {
			List<URL> urls = Collections.list(loader.getResources(root));
			urls.addAll(Collections.list(loader.getResources("pack.mcmeta")));
			for (URL url : urls) {
				if (url.getProtocol().equals("file") && (url.getPath().endsWith("/" + root) || url.getPath().endsWith("/" + root + "/"))) {
					Path base = Paths.get(url.toURI());
					try (Stream<Path> files = Files.walk(base)) {
						for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
							found.putIfAbsent(base.relativize(p).toString().replace('\\', '/'), p.toUri().toURL());
					}
				} else if (url.getProtocol().equals("jar")) {
					JarURLConnection connection = (JarURLConnection) url.openConnection();
					JarFile jar = connection.getJarFile();
					for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
						String name = entries.nextElement().getName();
						if (name.startsWith(root + "/") && !name.endsWith("/"))
							found.putIfAbsent(name.substring(root.length() + 1), new URL("jar:" + connection.getJarFileURL() + "!/" + name));
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot list " + root, e);
		}
		return found;
	}
}
