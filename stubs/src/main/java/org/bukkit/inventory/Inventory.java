// Stand-in for the Bukkit API: a fixed number of slots, each empty (null) or holding an item.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {

	private final InventoryType type;
	private final ItemStack[] contents;

	public Inventory(InventoryType type) {
		this.type = type;
		contents = new ItemStack[type.getDefaultSize()];
	}

	public InventoryType getType() {
		return type;
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}

	/** Puts each item into the first empty slot; returns those that did not fit, by their index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int slot = Arrays.asList(contents).indexOf(null);
			if (slot < 0) {
				left.put(i, items[i]);
			} else {
				contents[slot] = items[i];
			}
		}
		return left;
	}

	public void clear() {
		Arrays.fill(contents, null);
	}
}
