/*
 * Refills hunger for the sender, or for a named online player when the sender also holds the
 * others permission. The sender's own branch sets both food level and saturation, while the target
 * branch sets only food level. Both paths tell the fed player they were saturated.
 */
package me.bukkit.peok.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			
			sender.sendMessage("This command can only be ran by a player!");
			
			return false;
			
		}
		
	    Player player = (Player) sender;


		
		if (!player.hasPermission("playere.feed")) {
			
			sender.sendMessage(ChatColor.RED +"Error: " + ChatColor.GRAY + "You do not have the permission to preform this command!");
			
			return false;
			
		}
		
		
		// Zero or several arguments feed the sender; exactly one names a target.
		if (args.length != 1) {
			
			if (cmd.getName().equalsIgnoreCase("feed") && sender instanceof Player) {
				
				player.sendMessage(ChatColor.GRAY +"You have been saturated!");
				// Saturation alone leaves a hungry player hungry, so the food level is filled too.
				player.setFoodLevel(20);
				// Food level 20 is the full hunger bar, ten icons at two points each.
				player.setSaturation(30);
				
				
			}
			return true;
		}
		
		
		Player target = Bukkit.getPlayer(args[0]);
	    if (target == null) {
	        sender.sendMessage(ChatColor.RED + "Error:" + ChatColor.GRAY + " Could not find that player!");
	        return false;
	    }
	    
	    
	    // The target is looked up first, so an unknown name gets the not-found error even from a
	    // sender without this permission.
	    if (!player.hasPermission("playere.feed.others")) {

	        sender.sendMessage(ChatColor.RED +"Error: " + ChatColor.GRAY + "You do not have the permission to preform this command!");
	        return false;
	    	
	    }
	    
	    
	    // The target gets its food level filled; its saturation is left as it is.
	    target.setFoodLevel(20);
	    
	    sender.sendMessage(ChatColor.GRAY +"That player has been fed!");
	    target.sendMessage(ChatColor.GRAY +"You have been saturated!");
	    
	    
		return true;
		
		
	
	}

}
