// Stand-in for the Bukkit API, not the real one: the base class of a plug-in that the server loads.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
