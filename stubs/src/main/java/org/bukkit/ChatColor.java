// Stand-in for the Bukkit API: chat colours, each printed as the colour sign and its code.
package org.bukkit;

public enum ChatColor {
	RED('c'), BOLD('l'), GOLD('6'), AQUA('b'), GRAY('7');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
