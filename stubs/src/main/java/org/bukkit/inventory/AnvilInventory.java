// Stand-in for the Bukkit API: the inventory of a working anvil, as Player.openAnvil opens it;
// Bukkit.createInventory makes only a plain inventory of the anvil's type.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class AnvilInventory extends Inventory {

	public AnvilInventory() {
		super(InventoryType.ANVIL);
	}
}
