// Stand-in for the Bukkit API: a plug-in's configuration, which holds its own options.
package org.bukkit.configuration.file;

public class FileConfiguration {
	private boolean copyDefaults;

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
}
