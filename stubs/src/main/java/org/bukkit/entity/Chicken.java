// Stand-in for the Bukkit API, not the real one.
package org.bukkit.entity;

public class Chicken extends Ageable {
}
