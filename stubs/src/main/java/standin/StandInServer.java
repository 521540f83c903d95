// Stand-in for the Minecraft server, not the real one: it loads the plug-in named by plugin.yml,
// registers its commands, stands one player on the ground of a flat world and hands typed lines
// to the plug-in: a line that starts with "/" from the player, any other from the console.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Ageable;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	public final World world = new World(64);
	public final Player player = new Player("Steve", new Location(world, 0.5, 64, 0.5));
	public final List<String> consoleMessages = new ArrayList<>();
	private final CommandSender console = message -> {
		consoleMessages.add(message);
		System.out.println("CONSOLE: " + message);
	};
	private final Map<String, Command> commands = new HashMap<>();
	private final JavaPlugin plugin;

	public StandInServer() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		plugin = Class.forName((String) description.get("main")).asSubclass(JavaPlugin.class)
				.getDeclaredConstructor().newInstance();
		String fallbackPrefix = description.get("name").toString().toLowerCase() + ":";
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			Command command = new Command(name.toString());
			commands.put(command.getName().toLowerCase(), command);
			commands.put(fallbackPrefix + command.getName().toLowerCase(), command);
		}
	}

	/**
	 * Hands one typed line to the plug-in and prints what it spawned; returns what onCommand
	 * returned, or false for an unknown command.
	 */
	public boolean dispatch(String line) {
		CommandSender sender = line.startsWith("/") ? player : console;
		String[] words = line.replaceFirst("^/", "").trim().split("\\s+");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		List<Ageable> entities = world.getEntities();
		int before = entities.size();
		boolean handled = plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		for (Ageable entity : entities.subList(before, entities.size())) {
			System.out.println("spawned " + entity);
		}
		return handled;
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.dispatch(line);
		}
	}
}
