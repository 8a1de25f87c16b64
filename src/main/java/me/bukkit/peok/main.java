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

/**
 * Plugin entry point. Each command has a base node and an ".others" node for acting on another
 * named player.
 */
public class main extends JavaPlugin {

	/**
	 * These node strings must match the literals the executors pass to hasPermission, which check
	 * by name, not through these fields.
	 */
	public Permission playerPermission = new Permission("playere.heal");
	public Permission playerPermission1 = new Permission("playere.feed");
	public Permission playerPermission2 = new Permission("playere.sword");
	public Permission playerPermission3 = new Permission("playere.craft");
	public Permission playerPermission4 = new Permission("playere.clear");
	public Permission playerPermission5 = new Permission("playere.anvil");
	public Permission playerPermission6 = new Permission("playere.trash");

	public Permission playerPermission7 = new Permission("playere.heal.others");
	public Permission playerPermission8 = new Permission("playere.feed.others");
	public Permission playerPermission9 = new Permission("playere.clear.others");
	public Permission playerPermission10 = new Permission("playere.anvil.others");
	public Permission playerPermission11 = new Permission("playere.trash.others");
	public Permission playerPermission12 = new Permission("playere.sword.others");
	public Permission playerPermission13 = new Permission("playere.craft.others");

	@Override
	public void onEnable() {
		getLogger().info("Has been enabled!");

		PluginManager pm = this.getServer().getPluginManager();

		// Register the permissions.
		pm.addPermission(this.playerPermission);
		pm.addPermission(this.playerPermission1);
		pm.addPermission(this.playerPermission2);		
		pm.addPermission(this.playerPermission3);		
		pm.addPermission(this.playerPermission4);
		pm.addPermission(this.playerPermission5);
		pm.addPermission(this.playerPermission6);

		pm.addPermission(this.playerPermission7);
		pm.addPermission(this.playerPermission8);
		pm.addPermission(this.playerPermission9);
		pm.addPermission(this.playerPermission10);
		pm.addPermission(this.playerPermission11);
		pm.addPermission(this.playerPermission12);
		pm.addPermission(this.playerPermission13);
			

		// getCommand returns null for a command not declared in plugin.yml, so each name here must
		// be declared there.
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
