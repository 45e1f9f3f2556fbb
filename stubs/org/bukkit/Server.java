// Stand-in for the game server.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this stub instead reads plugin.yml, instantiates the main
 * class, maps each command and alias to one shared Command, and enables the plugin.
 */
public class Server {
	private final Map<String, Command> commands = new HashMap<>();
	private final JavaPlugin plugin;

	public Server() throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		Map<String, Map<String, Iterable<String>>> declared = (Map) yml.get("commands");
		for (String name : declared.keySet()) {
			Command command = new Command();
			commands.put(name, command);
			for (String alias : declared.get(name).get("aliases")) {
				commands.put(alias, command);
			}
		}
		plugin.onEnable();
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] ops) throws Exception {
		Server server = new Server();
		Map<String, CommandSender> senders = new HashMap<>();
		senders.put("console", new CommandSender());
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ", 2);
			CommandSender sender = senders.computeIfAbsent(words[0], name -> new Player(Arrays.asList(ops).contains(name)));
			server.dispatchCommand(sender, words[1]);
			if (sender instanceof Player) {
				System.out.println(words[0] + " holds " + ((Player) sender).getItemInHand());
			}
		}
		server.plugin.onDisable();
	}
}
