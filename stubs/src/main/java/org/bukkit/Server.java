// Stand-in for the Bukkit API's Server, and a stand-in Minecraft server: it loads a plug-in jar
// as a server does, has one world, "world", and takes typed lines from standard input:
//   join NAME X Y Z [PERMISSION ...] | quit NAME | NAME /COMMAND [ARGS ...] | console /COMMAND ... | stop
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> online = new LinkedHashMap<>(), known = new HashMap<>();
	private final World world = new World("world");
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("console > " + message);
		}

		public String getName() {
			return "console";
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public Server() {
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return online.values();
	}

	/**
	 * Only an exact name match, ignoring case, is found here, whereas Bukkit's getPlayer also
	 * matches a name prefix.
	 */
	public Player getPlayer(String name) {
		for (Player player : online.values())
			if (player.getName().equalsIgnoreCase(name))
				return player;
		return null;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/** Runs a command line, without its slash, for the sender; true when its executor says so. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** Loads a plug-in jar (or classes folder) by its plugin.yml, declares its commands and enables it. */
	@SuppressWarnings("unchecked")
	public Plugin load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		for (String name : ((Map<String, Object>) description.get("commands")).keySet())
			commands.put(name, new PluginCommand(name));
		Plugin plugin = (Plugin) Class.forName((String) description.get("main"), true, loader).newInstance();
		plugin.onEnable();
		return plugin;
	}

	/** Takes one typed line. */
	public void line(String line) {
		String[] words = line.trim().split(" +");
		if (words[0].equals("join")) {
			Player player = known.computeIfAbsent(words[1], Player::new);
			player.permissions.addAll(Arrays.asList(words).subList(5, words.length));
			player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
					Double.parseDouble(words[4])));
			online.put(player.getName(), player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words[0].equals("quit")) {
			// No quit event is fired here, unlike a Bukkit server, which fires PlayerQuitEvent.
			online.remove(words[1]);
		} else if (words.length > 1 && words[1].startsWith("/")) {
			CommandSender sender = words[0].equals("console") ? console : online.get(words[0]);
			if (sender == null)
				System.out.println(words[0] + " is not online");
			else
				dispatchCommand(sender, line.substring(line.indexOf('/') + 1));
		} else {
			System.out.println("Unknown line: " + line);
		}
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server();
		Plugin plugin = server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");)
			try {
				server.line(line);
			} catch (Exception e) {
				System.out.println(e);
			}
		plugin.onDisable();
	}
}
