// Stand-in for a Bukkit server: loads plug-in jars as a server does and runs the lines typed on its console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final World world = new World();
	private final PrintStream out;
	private final CommandSender console = message -> print("Console", message);

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.server = this;
	}

	/** Each argument is a plug-in jar; then reads console lines until "stop" or the end of input. */
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		Server server = new Server(System.out);
		for (String jar : args) {
			server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, Server.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				server.type(line.trim());
			} catch (RuntimeException e) {
				System.out.println("Error: " + e.getMessage());
			}
		}
		server.plugins.forEach(JavaPlugin::onDisable);
	}

	/** Reads plugin.yml from the loader, creates its main class with its commands, and enables it. */
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, PluginCommand> declared = new HashMap<>();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			declared.put((String) name, new PluginCommand((String) name));
		}
		commands.putAll(declared);
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, (String) description.get("name"), declared);
		plugins.add(plugin);
		plugin.onEnable();
	}

	private void type(String line) {
		String[] words = line.split(" +");
		int command = line.indexOf(" /");
		if (line.startsWith("/")) {
			dispatchCommand(console, line.substring(1));
		} else if (command > 0) {
			dispatchCommand(online(line.substring(0, command)), line.substring(command + 2));
		} else if (words[0].equals("join")) {
			join(words[1]);
		} else if (words[0].equals("perm")) {
			online(words[1]).grant(Arrays.copyOfRange(words, 2, words.length));
		} else if (words[0].equals("health")) {
			online(words[1]).setHealth(Double.parseDouble(words[2]));
		} else if (words[0].equals("food")) {
			online(words[1]).setFoodLevel(Integer.parseInt(words[2]));
		} else if (words[0].equals("info")) {
			out.println(info(online(words[1])));
		} else {
			throw new IllegalArgumentException("unknown line; try join, perm, health, food, info, NAME /command or /command");
		}
	}

	private Player online(String name) {
		Player player = getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	public Player join(String name) {
		Player player = new Player(this, name);
		players.put(name.toLowerCase(), player);
		return player;
	}

	/**
	 * Only an exact, case-insensitive name matches here, unlike Bukkit's getPlayer, which also
	 * finds an online player whose name starts with the given text.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public World getWorld() {
		return world;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		// The executor's false result is only returned here; Bukkit's PluginCommand would first
		// test the permission declared for the command in plugin.yml and, on false, send that
		// command's usage text.
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** Prints a message that a player or the console receives, without its colour codes. */
	public void print(String name, String message) {
		out.println("[" + name + "] " + message.replaceAll("\u00a7.", ""));
	}

	public String info(Player player) {
		Inventory view = player.getOpenInventory();
		return player.getName() + ": health " + player.getHealth() + ", food level " + player.getFoodLevel()
				+ ", saturation " + player.getSaturation() + ", inventory " + items(player.getInventory()) + ", on the ground "
				+ world.getGround(player.getLocation()) + ", view "
				+ (view == null ? "none" : view.getType() + " of " + view.getContents().length + " slots " + items(view));
	}

	public static List<Material> items(Inventory inventory) {
		return Arrays.stream(inventory.getContents()).filter(Objects::nonNull).map(ItemStack::getType).toList();
	}
}
