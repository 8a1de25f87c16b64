// Stand-in for the Bukkit API: an online player of the stand-in server.
package org.bukkit.entity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	private static final double MAX_HEALTH = 20;

	private final Server server;
	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final Location location = new Location();
	private double health = MAX_HEALTH;
	private int foodLevel = 20;
	private float saturation = 5;
	private Inventory openInventory;

	public Player(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		server.print(name, message);
	}

	public void grant(String... nodes) {
		Collections.addAll(permissions, nodes);
	}

	/**
	 * Only nodes granted by name count here, unlike Bukkit, where an operator and any node whose
	 * declared default allows it also pass.
	 */
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public double getHealth() {
		return health;
	}

	public double getMaxHealth() {
		return MAX_HEALTH;
	}

	public void setHealth(double health) {
		if (health < 0 || health > MAX_HEALTH) {
			throw new IllegalArgumentException("Health must be between 0 and " + MAX_HEALTH);
		}
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public float getSaturation() {
		return saturation;
	}

	public void setSaturation(float saturation) {
		this.saturation = saturation;
	}

	public World getWorld() {
		return server.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void openWorkbench(Location location, boolean force) {
		openInventory(new Inventory(InventoryType.WORKBENCH));
	}

	public void openAnvil(Location location, boolean force) {
		openInventory(new AnvilInventory());
	}
}
