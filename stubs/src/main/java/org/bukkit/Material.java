// Stand-in for the Bukkit API: item materials with their numeric ids.
package org.bukkit;

public enum Material {
	DIRT(3), IRON_AXE(258);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
