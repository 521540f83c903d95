// Stand-in for the Bukkit API, not the real one: air, and one solid material for the ground.
package org.bukkit;

public enum Material {
	AIR, STONE
}
