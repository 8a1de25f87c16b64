/*
 * Opens a crafting grid for the sender, or for a named online player when the sender also holds
 * the others permission. Unlike the other commands, a console sender is turned away with no
 * message, only the false return.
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

public class Craft implements CommandExecutor {
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
	
		if (!(sender instanceof Player)) {
			
			return false;
		}
		
		
		Player player = (Player) sender;


		
		if (!player.hasPermission("playere.craft")) {
			
			sender.sendMessage(ChatColor.RED +"Error: " + ChatColor.GRAY + "You do not have the permission to preform this command!");
			
			return false;
			
		}
		
		
		// Any argument count but one opens the grid for the sender.
		if (args.length != 1 && cmd.getName().equalsIgnoreCase("craft") && sender instanceof Player) {
			
			Inventory inv = Bukkit.createInventory(player, InventoryType.WORKBENCH);
			player.openInventory(inv);
			// With force true no crafting table block is needed, and a null location means the
			// player's own position; this working grid replaces the plain view opened just above.
			player.openWorkbench(null, true);
			
			return true;
		}
		
	
		
		// args has exactly one element here, since every other length returned above.
		Player target = Bukkit.getPlayer(args[0]);
	    if (target == null) {
	        sender.sendMessage(ChatColor.RED + "Error:" + ChatColor.GRAY + " Could not find that player!");
	        return false;
	    }
	    
	    
	    if (!player.hasPermission("playere.craft.others")) {

	        sender.sendMessage(ChatColor.RED +"Error: " + ChatColor.GRAY + "You do not have the permission to preform this command!");
	        return false;
	    	
	    }
	    
	    
	    // The target's grid opens with no message to either player.
	    Inventory inv = Bukkit.createInventory(target, InventoryType.WORKBENCH);
		target.openInventory(inv);
		target.openWorkbench(null, true);
	
	
		return true;
		
		
	
	}

}
