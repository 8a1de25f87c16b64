/*
 * Restores health to its maximum for the sender, or for a named online player when the sender also
 * holds the others permission. Each rejection sends a message and returns false, so Bukkit also
 * shows the usage text.
 */
package me.bukkit.peok.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			
			sender.sendMessage("This command can only be ran by a player!");
			
			return false;
			
		}
		
	    Player player = (Player) sender;


		
		if (!player.hasPermission("playere.heal")) {
			
			sender.sendMessage(ChatColor.RED +"Error: " + ChatColor.GRAY + "You do not have the permission to preform this command!");
			
			return false;
			
		}
		
		
		// Zero or several arguments heal the sender; a command name other than heal skips the
		// healing yet still returns true.
		if (args.length != 1) {
			
			if (cmd.getName().equalsIgnoreCase("heal") && sender instanceof Player) {
				
				player.sendMessage(ChatColor.GRAY +"You have been healed!");
				player.setHealth(player.getMaxHealth());
				
				
			}
			return true;
		}
		
		
		Player target = Bukkit.getPlayer(args[0]);
	    if (target == null) {
	        sender.sendMessage(ChatColor.RED + "Error:" + ChatColor.GRAY + " Could not find that player!");
	        return false;
	    }
	    
	    
	    if (!player.hasPermission("playere.heal.others")) {

	        sender.sendMessage(ChatColor.RED +"Error: " + ChatColor.GRAY + "You do not have the permission to preform this command!");
	        return false;
	    	
	    }
	    
	    
	    // Health is set to the target's own maximum, so a raised or lowered max health is
	    // respected.
	    target.setHealth(target.getMaxHealth());
	    sender.sendMessage(ChatColor.GRAY +"That player has been healed!");
	    target.sendMessage(ChatColor.GRAY +"You have been healed!");
	    
	    
		return true;
		
		
	
	}

}
