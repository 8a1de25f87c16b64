// Stand-in for the Bukkit API: the server's registry of permission nodes.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.permissions.Permission;

public class PluginManager {

	private final Map<String, Permission> permissions = new HashMap<>();

	public void addPermission(Permission perm) {
		if (permissions.putIfAbsent(perm.getName(), perm) != null) {
			throw new IllegalArgumentException("The permission " + perm.getName() + " is already defined");
		}
	}

	public Permission getPermission(String name) {
		return permissions.get(name);
	}
}
