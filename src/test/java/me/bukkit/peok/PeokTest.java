/*
 * Drives a plug-in end to end: each test loads it through Server.load from the test class path,
 * joins Steve and Alex, grants permission nodes, types command lines through dispatchCommand and
 * checks both the printed lines and the players' state. All output goes to one byte buffer, and
 * type clears it before each dispatch, so a test sees only what that command printed. Server.info
 * renders a player's whole state as one string, so comparing it before and after proves a refused
 * command changed nothing. JUnit makes a new instance for each test, so every test gets its own
 * server and players.
 */
package me.bukkit.peok;

import static org.bukkit.Server.items;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Loads the plug-in from the class path as the stand-in server's start does, and types commands as
 * players through the server's dispatch.
 */
public class PeokTest {

	/**
	 * Each name is both a command and the stem of its two nodes, playere.NAME and
	 * playere.NAME.others, as the loops below build them.
	 */
	private static final List<String> COMMANDS = List.of("heal", "feed", "sword", "craft", "anvil", "clear", "trash");
	private static final String DENIED = "Error: You do not have the permission to preform this command!";

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * The constructor also makes this server the one Bukkit.server, so the plug-in's static Bukkit
	 * calls reach it.
	 */
	private final Server server = new Server(new PrintStream(out, true));
	private Player steve;
	private Player alex;

	@BeforeEach
	public void start() throws Exception {
		server.load(getClass().getClassLoader());
		steve = server.join("Steve");
		alex = server.join("Alex");
	}

	/**
	 * Returns only this command's output, one entry per line, each prefixed with its receiver in
	 * brackets by Server.print, for example "[Steve] That player has been healed!".
	 */
	private List<String> type(CommandSender sender, String line) {
		out.reset();
		server.dispatchCommand(sender, line);
		return out.toString().lines().toList();
	}

	@Test
	public void enableRegistersEachNodeAndBindsEachCommandToItsCheck() {
		steve.getInventory().addItem(new ItemStack(Material.DIAMOND_SWORD));
		// A sword and health 4 make any change by a wrongly allowed command show up in info.
		steve.setHealth(4);
		String before = server.info(steve);
		for (String command : COMMANDS) {
			assertNotNull(server.getPluginManager().getPermission("playere." + command), command);
			assertNotNull(server.getPluginManager().getPermission("playere." + command + ".others"), command);
			// Steve holds no node at all, so every bare command must give exactly this one
			// refusal.
			assertEquals(List.of("[Steve] " + DENIED), type(steve, command), command);
		}
		assertEquals(before, server.info(steve));
	}

	@Test
	public void healRestoresSelfAndAnother() {
		steve.grant("playere.heal", "playere.heal.others");
		steve.setHealth(4);
		alex.setHealth(4);
		type(steve, "heal");
		// Healing another prints one line to each side, the sender's first.
		assertEquals(List.of("[Steve] That player has been healed!", "[Alex] You have been healed!"), type(steve, "heal Alex"));
		assertEquals(20, steve.getHealth());
		assertEquals(20, alex.getHealth());
	}

	@Test
	public void feedFillsTheFoodLevelOfSelfAndAnother() {
		steve.grant("playere.feed", "playere.feed.others");
		steve.setFoodLevel(5);
		alex.setFoodLevel(5);
		type(steve, "feed");
		type(steve, "feed Alex");
		assertEquals(20, steve.getFoodLevel());
		// Saturation is expected to rise from the player's default 5 to 30.
		assertEquals(30, steve.getSaturation());
		assertEquals(20, alex.getFoodLevel());
	}

	@Test
	public void swordGoesToSelfAndAnother() {
		steve.grant("playere.sword", "playere.sword.others");
		type(steve, "sword");
		type(steve, "sword Alex");
		assertEquals(List.of(Material.DIAMOND_SWORD), items(steve.getInventory()));
		assertEquals(List.of(Material.DIAMOND_SWORD), items(alex.getInventory()));
	}

	@Test
	public void craftOpensAWorkbenchForSelfAndAnother() {
		steve.grant("playere.craft", "playere.craft.others");
		type(steve, "craft");
		type(steve, "craft Alex");
		assertEquals(InventoryType.WORKBENCH, steve.getOpenInventory().getType());
		assertEquals(InventoryType.WORKBENCH, alex.getOpenInventory().getType());
	}

	@Test
	public void anvilOpensAWorkingAnvilForSelfAndAnother() {
		steve.grant("playere.anvil", "playere.anvil.others");
		type(steve, "anvil");
		type(steve, "anvil Alex");
		assertInstanceOf(AnvilInventory.class, steve.getOpenInventory());
		assertInstanceOf(AnvilInventory.class, alex.getOpenInventory());
	}

	@Test
	public void clearEmptiesSelfAndAnother() {
		steve.grant("playere.sword", "playere.sword.others", "playere.clear", "playere.clear.others");
		type(steve, "sword");
		type(steve, "sword Alex");
		type(steve, "clear");
		type(steve, "clear Alex");
		assertEquals(List.of(), items(steve.getInventory()));
		assertEquals(List.of(), items(alex.getInventory()));
	}

	@Test
	public void trashOpensAnEmptyChestForSelfAndAnother() {
		steve.grant("playere.trash", "playere.trash.others");
		type(steve, "trash");
		assertEquals(List.of("[Alex] Trash Can opened!"), type(steve, "trash Alex"));
		for (Player player : List.of(steve, alex)) {
			assertEquals(InventoryType.CHEST, player.getOpenInventory().getType());
			// 27 is the CHEST default size, and no items means nothing from the player's own
			// inventory was put into it.
			assertEquals(27, player.getOpenInventory().getContents().length);
			assertEquals(List.of(), items(player.getOpenInventory()));
		}
	}

	@Test
	public void consoleIsRefused() {
		for (String command : COMMANDS) {
			// craft from the console is expected to print nothing, while each other command prints
			// the player-only refusal.
			List<String> refusal = command.equals("craft") ? List.of() : List.of("[Console] This command can only be ran by a player!");
			assertEquals(refusal, type(server.getConsoleSender(), command), command);
		}
	}

	@Test
	public void aPlayerWhoIsNotOnlineIsNotFound() {
		for (String command : COMMANDS) {
			steve.grant("playere." + command, "playere." + command + ".others");
			// Nobody never joined, so getPlayer gives null for it.
			assertEquals(List.of("[Steve] Error: Could not find that player!"), type(steve, command + " Nobody"), command);
		}
	}

	@Test
	public void anotherPlayerNeedsTheOthersNode() {
		alex.setHealth(4);
		String before = server.info(alex);
		for (String command : COMMANDS) {
			// Nodes pile up over the loop, but none is an .others node, so each command aimed at
			// Alex must still be refused.
			steve.grant("playere." + command);
			assertEquals(List.of("[Steve] " + DENIED), type(steve, command + " Alex"), command);
		}
		// Alex's state must be untouched after all seven refused attempts.
		assertEquals(before, server.info(alex));
	}
}
