/*
 * Handles the clear command. A player with the clear permission can empty their own inventory, or
 * give one player name and also hold the others permission to empty that player's inventory
 * instead. Each failed check sends a message and returns false.
 */
package me.bukkit.peok.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Clear implements CommandExecutor {
	
	
	/**
	 * Returning false makes Bukkit show the command's usage text, so every rejected call does so;
	 * the success paths return true.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			
			sender.sendMessage("This command can only be ran by a player!");
			
			return false;
			
		}
		
	    Player player = (Player) sender;


		
		if (!player.hasPermission("playere.clear")) {
			
			sender.sendMessage(ChatColor.RED +"Error: " + ChatColor.GRAY + "You do not have the permission to preform this command!");
			
			return false;
			
		}
		
		
		
		// Zero arguments, or two or more, both act on the sender; only exactly one argument is
		// read as a target name.
		if (args.length != 1) {
			
			if (cmd.getName().equalsIgnoreCase("clear") && sender instanceof Player) {
				
				player.sendMessage(ChatColor.GRAY +"Your inventory has been cleared!");
				player.getInventory().clear();
				
				
			}
			return true;
		}
		
		
		// Looks up an online player by name and gives null when none matches, so an unknown name
		// is reported before the others permission is checked.
		Player target = Bukkit.getPlayer(args[0]);
	    if (target == null) {
	        sender.sendMessage(ChatColor.RED + "Error: " + ChatColor.GRAY + "Could not find that player!");
	        return false;
	    }
	    
	    if (!player.hasPermission("playere.clear.others")) {

	        sender.sendMessage(ChatColor.RED +"Error: " + ChatColor.GRAY + "You do not have the permission to preform this command!");
	        return false;
	    	
	    }
	    
	    
	    target.getInventory().clear();
	    
	    
	    sender.sendMessage(ChatColor.GRAY +"That player's inventory has been cleared!");
	    target.sendMessage(ChatColor.GRAY +"Your inventory has been cleared!");
	    
	    
		return true;
		
		
	
	}

}
