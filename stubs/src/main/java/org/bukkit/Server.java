// Stand-in for the Bukkit API and a Bukkit server: loads one plug-in by its plugin.yml and
// drives it from lines typed on standard input, with one player online.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface that the server software implements, this stub is a
 * class that also loads and runs the plug-in itself through main.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** args[0] is the plug-in jar (or classes folder); each line typed is one step, as the README says. */
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Bukkit.server = new Server();
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File("plugins", (String) description.get("name")));
		// Bukkit calls onLoad before onEnable; this stub calls onEnable directly.
		plugin.onEnable();
		Player player = new Player();
		PlayerInventory inventory = player.getInventory();
		CommandSender console = message -> System.out.println("[to console] " + message);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			System.out.println("> " + line);
			String[] words = line.trim().split(" +");
			if (words[0].equals("op"))
				player.setOp(true);
			else if (words[0].equals("give"))
				inventory.addItem(new ItemStack(Material.valueOf(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
			else if (words[0].equals("drop")) {
				int slot = Integer.parseInt(words[1]);
				ItemStack stack = inventory.getItem(slot);
				PlayerDropItemEvent event = new PlayerDropItemEvent(() -> stack);
				if (stack != null)
					Bukkit.server.pluginManager.callEvent(event);
				if (!event.isCancelled())
					inventory.setItem(slot, null);
			} else {
				CommandSender sender = words[0].startsWith("/") ? player : console;
				String label = words[0].replaceFirst("^/", "");
				Map<String, Object> command = commands.get(label.toLowerCase());
				if (command == null)
					sender.sendMessage("Unknown command: " + label);
				else if (!plugin.onCommand(sender, new Command(label.toLowerCase()), label, Arrays.copyOfRange(words, 1, words.length)))
					sender.sendMessage(String.valueOf(command.get("usage")).replace("<command>", label));
			}
			List<String> slots = new ArrayList<>();
			for (int i = 0; i < 36; i++) {
				ItemStack stack = inventory.getItem(i);
				if (stack != null)
					slots.add(i + "=" + stack.getType() + " x" + stack.getAmount()
							+ (stack.getItemMeta().getDisplayName() == null ? "" : " \"" + stack.getItemMeta().getDisplayName() + "\""));
			}
			System.out.println("  flight=" + player.getAllowFlight() + " effects=" + player.getActivePotionEffects().stream()
					.map(e -> e.getType() + " " + e.getAmplifier() + "/" + e.getDuration()).collect(Collectors.toList()) + " slots=" + slots);
		}
		plugin.onDisable();
	}
}
