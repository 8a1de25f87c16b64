// Stand-in for the Bukkit API: the static entry to the running stand-in server.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public final class Bukkit {

	static Server server;

	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}

	public static Inventory createInventory(Player owner, InventoryType type) {
		return new Inventory(type);
	}
}
