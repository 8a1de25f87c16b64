/*
 * Opens an empty chest window that serves as a disposal bin, for the sender or for a named online
 * player when the sender also holds the others permission. A new inventory is made on each call
 * and no reference to it is kept, so nothing put into it is stored by this plugin.
 */
package me.bukkit.peok.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class Trash implements CommandExecutor {
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			
			sender.sendMessage("This command can only be ran by a player!");
			
			return false;
			
		}
		
	    Player player = (Player) sender;


		
		if (!player.hasPermission("playere.trash")) {
			
			sender.sendMessage(ChatColor.RED +"Error: " + ChatColor.GRAY + "You do not have the permission to preform this command!");
			
			return false;
			
		}
		
		
		if (args.length != 1 && cmd.getName().equalsIgnoreCase("trash") && sender instanceof Player) {
			
			// A CHEST inventory built this way has the default chest size of 27 slots.
			Inventory inv = Bukkit.createInventory(player, InventoryType.CHEST);
			player.openInventory(inv);
			
			return true;
		}
		
		
		Player target = Bukkit.getPlayer(args[0]);
	    if (target == null) {
	        sender.sendMessage(ChatColor.RED + "Error:" + ChatColor.GRAY + " Could not find that player!");
	        return false;
	    }
	    
	    
	    
	    // The target is resolved before this permission is checked.
	    if (!player.hasPermission("playere.trash.others")) {

	        sender.sendMessage(ChatColor.RED +"Error: " + ChatColor.GRAY + "You do not have the permission to preform this command!");
	        return false;
	    	
	    }
	    
	    
	    Inventory inv = Bukkit.createInventory(target, InventoryType.CHEST);
		target.openInventory(inv);
	    // Only the target gets a message; the sender's own bin opens silently.
	    target.sendMessage(ChatColor.GRAY +"Trash Can opened!");
		
	    
		return true;
		
		
	
	}

}
