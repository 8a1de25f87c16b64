/*
 * Plugin entry point. On enable it registers fourteen permissions, a basic node and an others node
 * for each of seven commands, and binds each command name to a new executor instance. The
 * executors check permissions by their string names, not through these fields, so the names here
 * and in each command class have to match. Disabling only logs a line.
 */
package me.bukkit.peok;

import me.bukkit.peok.commands.Clear;
import me.bukkit.peok.commands.Craft;
import me.bukkit.peok.commands.Feed;
import me.bukkit.peok.commands.Heal;
import me.bukkit.peok.commands.Sword;
import me.bukkit.peok.commands.Trash;
import me.bukkit.peok.commands.anvil;

import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	/**
	 * Each node is created with no explicit default, so Bukkit's default applies and grants it to
	 * operators only unless a permissions setup says otherwise.
	 */
	public Permission healPermission = new Permission("playere.heal");
	public Permission feedPermission = new Permission("playere.feed");
	public Permission swordPermission = new Permission("playere.sword");
	public Permission craftPermission = new Permission("playere.craft");
	public Permission clearPermission = new Permission("playere.clear");
	public Permission anvilPermission = new Permission("playere.anvil");
	public Permission trashPermission = new Permission("playere.trash");

	public Permission healOthersPermission = new Permission("playere.heal.others");
	public Permission feedOthersPermission = new Permission("playere.feed.others");
	public Permission clearOthersPermission = new Permission("playere.clear.others");
	public Permission anvilOthersPermission = new Permission("playere.anvil.others");
	public Permission trashOthersPermission = new Permission("playere.trash.others");
	public Permission swordOthersPermission = new Permission("playere.sword.others");
	public Permission craftOthersPermission = new Permission("playere.craft.others");

	@Override
	public void onEnable() {
		getLogger().info("Has been enabled!");

		PluginManager pm = this.getServer().getPluginManager();

		// Register the permissions.
		pm.addPermission(this.healPermission);
		// addPermission throws IllegalArgumentException for a name that is already registered, so
		// each node may be added only once.
		pm.addPermission(this.feedPermission);
		pm.addPermission(this.swordPermission);		
		pm.addPermission(this.craftPermission);		
		pm.addPermission(this.clearPermission);
		pm.addPermission(this.anvilPermission);
		pm.addPermission(this.trashPermission);

		pm.addPermission(this.healOthersPermission);
		pm.addPermission(this.feedOthersPermission);
		pm.addPermission(this.clearOthersPermission);
		pm.addPermission(this.anvilOthersPermission);
		pm.addPermission(this.trashOthersPermission);
		pm.addPermission(this.swordOthersPermission);
		pm.addPermission(this.craftOthersPermission);
			

		// getCommand only finds commands declared in the plugin's description file and returns
		// null otherwise, so each name here must be declared there.
		getCommand("heal").setExecutor(new Heal());
		getCommand("feed").setExecutor(new Feed());
		getCommand("sword").setExecutor(new Sword());
		getCommand("craft").setExecutor(new Craft());
		getCommand("anvil").setExecutor(new anvil());
		getCommand("clear").setExecutor(new Clear());
		getCommand("trash").setExecutor(new Trash());



	}

	@Override
	public void onDisable() {

		getLogger().info("Has been disabled!");

	}




}
