/*
 * Gives one diamond sword to the sender, or to a named online player when the sender also holds
 * the others permission. Both paths add the sword through the receiver's inventory and drop
 * whatever did not fit at the receiver's location, so a full inventory still yields the sword.
 */
package me.bukkit.peok.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Sword implements CommandExecutor {
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			
			sender.sendMessage("This command can only be ran by a player!");
			
			return false;
			
		}
		
	    Player player = (Player) sender;


		
		if (!player.hasPermission("playere.sword")) {
			
			sender.sendMessage(ChatColor.RED +"Error: " + ChatColor.GRAY + "You do not have the permission to preform this command!");
			
			return false;
			
		}
		
		
		// Any argument count but one gives the sword to the sender.
		if (args.length != 1 && cmd.getName().equalsIgnoreCase("sword") && sender instanceof Player) {
			
			PlayerInventory inv = player.getInventory();
			// On a full inventory addItem returns the sword as leftover, and it is dropped at the
			// player's feet.
			for (ItemStack sword : inv.addItem(new ItemStack(Material.DIAMOND_SWORD)).values()) {
				// addItem returns a map from argument index to leftover stack, empty when
				// everything fit, so this loop runs at most once for the single sword.
				player.getWorld().dropItem(player.getLocation(), sword);
			}
			
			player.sendMessage(ChatColor.GRAY +"You have recieved a sword!");
			
			return true;
		}
		
		
		Player target = Bukkit.getPlayer(args[0]);
	    if (target == null) {
	        sender.sendMessage(ChatColor.RED + "Error:" + ChatColor.GRAY + " Could not find that player!");
	        return false;
	    }
	    
	    
	    // The not-found check comes first, so a sender without this permission still gets the
	    // not-found error for an unknown name.
	    if (!player.hasPermission("playere.sword.others")) {

	        sender.sendMessage(ChatColor.RED +"Error: " + ChatColor.GRAY + "You do not have the permission to preform this command!");
	        return false;
	    	
	    }
	    
	    
	    PlayerInventory inventory = target.getInventory();
    	// The same full-inventory case applies to the target.
    	for (ItemStack sword : inventory.addItem(new ItemStack(Material.DIAMOND_SWORD)).values()) {
    		target.getWorld().dropItem(target.getLocation(), sword);
    	}
    	
    	
    	// Both messages go out only after the sword has been placed or dropped.
    	sender.sendMessage(ChatColor.GRAY +"That player recieved a diamond sword!");
    	target.sendMessage(ChatColor.GRAY +"You recieved a Diamond Sword!");
	    
	    
		return true;
		
		
	
	}

}
