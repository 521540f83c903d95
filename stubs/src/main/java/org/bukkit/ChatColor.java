// Stand-in for the Bukkit API, not the real one: the chat colours and formats that the plug-in uses.
package org.bukkit;

public enum ChatColor {
	BOLD('l'), YELLOW('e'), DARK_GRAY('8'), RED('c'), GOLD('6');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
