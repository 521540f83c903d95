// Stand-in for the Bukkit API, not the real one: a flat world, solid below its ground height and
// air from there up, that keeps the entities spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Ageable;

public class World {

	private final int groundHeight;
	private final List<Ageable> entities = new ArrayList<>();

	public World(int groundHeight) {
		this.groundHeight = groundHeight;
	}

	public Block getBlockAt(Location location) {
		return new Block(location.getY() < groundHeight ? Material.STONE : Material.AIR);
	}

	public <T extends Ageable> T spawn(Location location, Class<T> type) {
		try {
			T entity = type.getDeclaredConstructor().newInstance();
			entity.teleport(location);
			entities.add(entity);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public List<Ageable> getEntities() {
		return entities;
	}
}
