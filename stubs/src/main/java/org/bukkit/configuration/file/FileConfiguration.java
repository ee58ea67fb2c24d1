// Stand-in for the Bukkit API: a plug-in's configuration, which holds its own options. It keeps no
// defaults, as no plug-in here reads a key, so copying them asks nothing of it.
package org.bukkit.configuration.file;

public class FileConfiguration {
	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean value) {
		return this;
	}
}
