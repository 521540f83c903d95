// Stand-in for the Bukkit API, not the real one: an animal at a location, made a baby or an adult.
package org.bukkit.entity;

import org.bukkit.Location;

public class Ageable {

	private Location location;
	private String age;

	public void teleport(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public void setBaby() {
		age = "baby";
	}

	public void setAdult() {
		age = "adult";
	}

	public String getAge() {
		return age;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " " + age + " at " + location;
	}
}
