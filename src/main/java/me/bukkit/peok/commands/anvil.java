/*
 * Opens a working anvil for the sender, or for a named online player when the sender also holds
 * the others permission. Each path first opens a plain anvil inventory and then the forced anvil
 * view that replaces it. The target path sends no message to either player.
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

public class anvil implements CommandExecutor {
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			
			sender.sendMessage("This command can only be ran by a player!");
			
			return false;
			
		}
		
	    Player player = (Player) sender;


		
		if (!player.hasPermission("playere.anvil")) {
			
			sender.sendMessage(ChatColor.RED +"Error: " + ChatColor.GRAY + "You do not have the permission to preform this command!");
			
			return false;
			
		}
		
	
		
		// Any argument count but one opens the anvil for the sender.
		if (args.length != 1 && cmd.getName().equalsIgnoreCase("anvil") && sender instanceof Player) {
			
			Inventory inv = Bukkit.createInventory(player, InventoryType.ANVIL);
			player.openInventory(inv);
			// Forced, so no anvil block is needed; this working anvil replaces the plain view
			// opened just above, in which nothing can be repaired or renamed.
			player.openAnvil(null, true);
			
			return true;
		}
		
		
		Player target = Bukkit.getPlayer(args[0]);
	    if (target == null) {
	        sender.sendMessage(ChatColor.RED + "Error:" + ChatColor.GRAY + " Could not find that player!");
	        return false;
	    }
	    
	    
	  
	    
	    // An unknown name is reported before this check, so it applies only to players who were
	    // found.
	    if (!player.hasPermission("playere.anvil.others")) {

	        sender.sendMessage(ChatColor.RED +"Error: " + ChatColor.GRAY + "You do not have the permission to preform this command!");
	        return false;
	    	
	    }
	    
	    
	    Inventory inv = Bukkit.createInventory(target, InventoryType.ANVIL);
		target.openInventory(inv);
		// A null location places the anvil view at the target's own position, and force true works
		// with no anvil block present.
		target.openAnvil(null, true);
	    
	    
	    
	    
		return true;
		
		
	
	}

}
