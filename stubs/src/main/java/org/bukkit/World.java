// Stand-in for the Bukkit API: the stand-in server's one world, which keeps the items dropped at each location.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public class World {

	private final Map<Location, List<Material>> ground = new HashMap<>();

	public void dropItem(Location location, ItemStack item) {
		ground.computeIfAbsent(location, key -> new ArrayList<>()).add(item.getType());
	}

	public List<Material> getGround(Location location) {
		return ground.getOrDefault(location, List.of());
	}
}
