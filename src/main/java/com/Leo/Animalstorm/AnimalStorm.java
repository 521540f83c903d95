/*
 * A Bukkit plugin that answers the animalstorm command by printing help, version or news text, or
 * by dropping a random number of one animal type into the air around the player who ran it.
 * onCommand matches the label, then tests the first argument against a fixed chain of keywords. A
 * matching spawn keyword sends two chat lines and then, only for a Player sender, calls one of six
 * spawner methods. Each spawner picks random points near the player, spawns one animal in each
 * point that is air, and logs how many it placed.
 */
package com.Leo.Animalstorm;

import java.util.Arrays;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Wolf;
import org.bukkit.plugin.java.JavaPlugin;

public class AnimalStorm extends JavaPlugin {

	/**
	 * The logger is looked up by name, so these lines go to the logger that name resolves to, not
	 * to one owned by this plugin.
	 */
	public static final Logger LOG = Logger.getLogger("Minecraft");
	/**
	 * Sets the size of every storm, not just chickens: each spawner uses it as the upper bound on
	 * how many spawn attempts it may make.
	 */
	private static final int NUM_CHICKENS = 30;

	/**
	 * Returns true on every path, so Bukkit never prints the command's usage text, even for
	 * unknown arguments or a non-player sender.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] arguments) {

		// The label is compared case-insensitively, so any capitalisation of the command runs the
		// same branch.
		if (label.equalsIgnoreCase("animalstorm")) {
			if (arguments.length == 0) {
				// Both chat lines go out before the Player check, so a console sender sees the
				// spawn message even though nothing is spawned for it.
				sender.sendMessage("" + ChatColor.BOLD + ChatColor.YELLOW + "AnimalStorm" + ChatColor.DARK_GRAY + " |" + ChatColor.RED + " A random amount of chickens were spawned.");
				sender.sendMessage("" + ChatColor.BOLD + ChatColor.YELLOW + "AnimalStorm" + ChatColor.DARK_GRAY + " |" + ChatColor.RED + " TAKE CLUCKVER!!!!!");
				if (sender instanceof Player) {
					// With no arguments the command behaves the same as the chicken argument.
					executeCommand(sender);
					return true;
				}
			} else {
				// Only the first argument is read; any words after it are ignored.
				if (arguments[0].equalsIgnoreCase("help")) {
					sender.sendMessage(ChatColor.YELLOW + "AnimalStorm Help " + ChatColor.DARK_GRAY + " |"
									+ ChatColor.RED + " Page 1/1"
									+ ChatColor.DARK_GRAY + "\n- "  + ChatColor.GOLD + "/animalstorm help" + ChatColor.DARK_GRAY + " - "
									+ ChatColor.RED + " Shows help page!"
									+ ChatColor.DARK_GRAY + "\n- " + ChatColor.GOLD + "/animalstorm news" + ChatColor.DARK_GRAY + " - "
									+ ChatColor.RED + " Shows latest news!"
									+ ChatColor.DARK_GRAY + "\n- " + ChatColor.GOLD + "/animalstorm version" + ChatColor.DARK_GRAY + " - "
									+ ChatColor.RED + " Shows plugin version!"
									+ ChatColor.DARK_GRAY + "\n- " + ChatColor.GOLD + "/animalstorm chicken" + ChatColor.DARK_GRAY + " - "
									+ ChatColor.RED + " Spawns chickens"
									+ ChatColor.DARK_GRAY + "\n- " + ChatColor.GOLD + "/animalstorm mushroomcow" + ChatColor.DARK_GRAY + " - "
									+ ChatColor.RED + " Spawns Mushroom cows"
									+ ChatColor.DARK_GRAY + "\n- " + ChatColor.GOLD + "/animalstorm wolf" + ChatColor.DARK_GRAY + " - "
									+ ChatColor.RED + " Spawns Wolfs"
									+ ChatColor.DARK_GRAY + "\n- " + ChatColor.GOLD + "/animalstorm sheep" + ChatColor.DARK_GRAY + " - "
									+ ChatColor.RED + " Spawns Sheep"
									+ ChatColor.DARK_GRAY + "\n- " + ChatColor.GOLD + "/animalstorm ocelot" + ChatColor.DARK_GRAY + " - "
									+ ChatColor.RED + " Spawns Ocelot"
									+ ChatColor.DARK_GRAY + "\n- " + ChatColor.GOLD + "/animalstorm pig" + ChatColor.DARK_GRAY + " - "
									+ ChatColor.RED + " Spawns Pig");
				} else {
					if (arguments[0].equalsIgnoreCase("version")) {
						sender.sendMessage("" + ChatColor.BOLD + ChatColor.YELLOW + "AnimalStorm " + ChatColor.DARK_GRAY + " |"
								+ ChatColor.RED + " Version 0.1");
					} else {
						if (arguments[0].equalsIgnoreCase("news")) {
							sender.sendMessage("" + ChatColor.BOLD + ChatColor.YELLOW + "AnimalStorm News " + ChatColor.DARK_GRAY + " |"
											+ ChatColor.RED + " Page 1/1"
											+ ChatColor.DARK_GRAY + "\n- "
											+ ChatColor.GOLD + "Plugin released to public!");
						} else {
							if (arguments[0].equalsIgnoreCase("chicken")) {
								sender.sendMessage("" + ChatColor.BOLD + ChatColor.YELLOW + "AnimalStorm" + ChatColor.DARK_GRAY + " |" + ChatColor.RED + " A random amount of chickens were spawned.");
								sender.sendMessage("" + ChatColor.BOLD + ChatColor.YELLOW + "AnimalStorm" + ChatColor.DARK_GRAY + " |" + ChatColor.RED + " TAKE CLUCKVER!!!!!");
								// The spawners cast the sender to Player and read its location, so
								// this check must come before each call.
								if (sender instanceof Player) {
									executeCommand(sender);
									return true;
								}
							} else {
								if (arguments[0].equalsIgnoreCase("mushroomcow")) {
									sender.sendMessage("" + ChatColor.BOLD + ChatColor.YELLOW + "AnimalStorm" + ChatColor.DARK_GRAY + " |" + ChatColor.RED + " A random amount of animals were spawned.");
									sender.sendMessage("" + ChatColor.BOLD + ChatColor.YELLOW + "AnimalStorm" + ChatColor.DARK_GRAY + " |" + ChatColor.RED + " Its raining Mushrooms! Wait no, MISHROOM COWS!!!");
									if (sender instanceof Player) {
										executeMushroomcow(sender);
										return true;
									}
								} else {
									if (arguments[0].equalsIgnoreCase("wolf")) {
										sender.sendMessage("" + ChatColor.BOLD + ChatColor.YELLOW + "AnimalStorm" + ChatColor.DARK_GRAY + " |" + ChatColor.RED + " A random amount of animals were spawned.");
										sender.sendMessage("" + ChatColor.BOLD + ChatColor.YELLOW + "AnimalStorm" + ChatColor.DARK_GRAY + " |" + ChatColor.RED + " Woooooolfffff! WOOOOOFFFF");
										if (sender instanceof Player) {
											createwolvesCommand(sender);
											return true;
										}
									}else {
										if (arguments[0].equalsIgnoreCase("sheep")) {
											sender.sendMessage("" + ChatColor.BOLD + ChatColor.YELLOW + "AnimalStorm" + ChatColor.DARK_GRAY + " |" + ChatColor.RED + " A random amount of animals were spawned.");
											sender.sendMessage("" + ChatColor.BOLD + ChatColor.YELLOW + "AnimalStorm" + ChatColor.DARK_GRAY + " |" + ChatColor.RED + " Sheep attack wolf... sheep die... Watch out!");
											if (sender instanceof Player) {
												spawnsheepCommand(sender);
												return true;
											}
										}else {
											if (arguments[0].equalsIgnoreCase("ocelot")) {
												sender.sendMessage("" + ChatColor.BOLD + ChatColor.YELLOW + "AnimalStorm" + ChatColor.DARK_GRAY + " |" + ChatColor.RED + " A random amount of animals were spawned.");
												sender.sendMessage("" + ChatColor.BOLD + ChatColor.YELLOW + "AnimalStorm" + ChatColor.DARK_GRAY + " |" + ChatColor.RED + " They are tooooo fast...");
												if (sender instanceof Player) {
													ocelotsCommand(sender);
													return true;
												}
											} else {
												// If no keyword matches, nothing is sent and control
												// falls through to the final return true.
												if (arguments[0].equalsIgnoreCase("pig")) {
													sender.sendMessage("" + ChatColor.BOLD + ChatColor.YELLOW + "AnimalStorm" + ChatColor.DARK_GRAY + " |" + ChatColor.RED + " A random amount of animals were spawned.");
													sender.sendMessage("" + ChatColor.BOLD + ChatColor.YELLOW + "AnimalStorm" + ChatColor.DARK_GRAY + " |" + ChatColor.RED + " BACON FOR DAYZZZ!!!");
													if (sender instanceof Player) {
														baconpigsCommand(sender);
														return true;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} else {
			// For any other label the sender gets back the raw label and argument array, e.g.
			// label "as" with "pig" shows "label: as arguments: [pig]".
			sender.sendMessage(ChatColor.RED + "label: " + label
					+ " arguments: " + Arrays.toString(arguments));
		}
		return true;
	}

	/**
	 * Spawns mushroom cows around the sender. The caller must already have checked that the sender
	 * is a Player, because the cast fails otherwise.
	 */
	public void executeMushroomcow(CommandSender sender) {
		Player me = (Player) sender;
		Location spot = me.getLocation();
		World world = me.getWorld();
		LOG.info("[AnimalStorm] The plugin did something!");
		int quantity = 0;
		// The bound is drawn again on every pass, so the number of attempts is random. On the
		// first pass i is 0 and the bound is at least 1, so there is always at least one attempt.
		// At i = 5 the loop goes on only if the draw exceeds 4/30.
		for (int i = 0; i < (Math.random()*NUM_CHICKENS)+1; i++) {
			// Each attempt picks X and Z within 15 blocks either side of the player and Y from 10
			// to 110 blocks above. For a player at (100, 64, 100), a spot could be (87.2, 130.5,
			// 114.9).
			Location MushroomCowSpot = new Location(world, spot.getX()
					- 15 + Math.random() * 30, spot.getY()
					+ 10 + Math.random() * 100, spot.getZ() - 15
					+ Math.random() * 30);

			// A spot is used only if its block is air, so points inside solid terrain are skipped.
			// Each skipped point still uses up one pass of the loop.
			if (MushroomCowSpot.getBlock().getType() == Material.AIR) {
				MushroomCow mushroomCow = world.spawn(MushroomCowSpot,
						MushroomCow.class);
				// Each spawned animal becomes a baby with a 40% chance and an adult otherwise.
				if (Math.random() < 0.4)
					mushroomCow.setBaby();
				else
					mushroomCow.setAdult();
				// Only successful spawns are counted, so the logged figure can be lower than the
				// number of loop passes.
				quantity++;
			}
		}
		LOG.info(quantity + " chickens summoned");
	}

	/**
	 * Spawns chickens using the same random placement, air check and 40% baby chance as the
	 * mushroom cow spawner. Both the no-argument form and the chicken argument call it.
	 */
	public void executeCommand(CommandSender sender) {
		Player me = (Player) sender;
		Location spot = me.getLocation();
		World world = me.getWorld();
		LOG.info("[ChickenStorm] The plugin did something!");
		int quantity = 0;
		// The loop bound is drawn again on each pass, so each storm tries a random number of
		// times, with at least one attempt.
		for (int i = 0; i < (Math.random()*NUM_CHICKENS)+1; i++) {
			Location chickenSpot = new Location(world, spot.getX()
					- 15 + Math.random() * 30, spot.getY()
					+ 10 + Math.random() * 100, spot.getZ() - 15
					+ Math.random() * 30);

			if (chickenSpot.getBlock().getType() == Material.AIR) {
				Chicken clucky = world.spawn(chickenSpot,
						Chicken.class);
				if (Math.random() < 0.4)
					clucky.setBaby();
				else
					clucky.setAdult();
				quantity++;
			}
		}
		LOG.info(quantity + " animals summoned");
	}

	/**
	 * Spawns wolves. The offsets, air check and baby chance are the same as in the other spawners,
	 * and only the Wolf class differs.
	 */
	public void createwolvesCommand(CommandSender sender) {
		Player me = (Player) sender;
		Location spot = me.getLocation();
		World world = me.getWorld();
		LOG.info("[ChickenStorm] The plugin did something!");
		int quantity = 0;
		for (int i = 0; i < (Math.random()*NUM_CHICKENS)+1; i++) {
			Location wolfSpot = new Location(world, spot.getX()
					- 15 + Math.random() * 30, spot.getY()
					+ 10 + Math.random() * 100, spot.getZ() - 15
					+ Math.random() * 30);

			// Wolves spawn only in air blocks, so around the player they appear above ground and
			// fall.
			if (wolfSpot.getBlock().getType() == Material.AIR) {
				Wolf wolf = world.spawn(wolfSpot,
						Wolf.class);
				if (Math.random() < 0.4)
					wolf.setBaby();
				else
					wolf.setAdult();
				quantity++;
			}
		}
		LOG.info(quantity + " animals summoned");
	}

/**
 * Spawns sheep around the player. The sender must already be known to be a Player before this is
 * called.
 */
public void spawnsheepCommand(CommandSender sender) {
	Player me = (Player) sender;
	Location spot = me.getLocation();
	World world = me.getWorld();
	LOG.info("[ChickenStorm] The plugin did something!");
	int quantity = 0;
	for (int i = 0; i < (Math.random()*NUM_CHICKENS)+1; i++) {
			Location sheepSpot = new Location(world, spot.getX()
				- 15 + Math.random() * 30, spot.getY()
				+ 10 + Math.random() * 100, spot.getZ() - 15
				+ Math.random() * 30);

			// The count is raised only inside this air check, so spots in solid blocks do not add
			// to the logged total.
			if (sheepSpot.getBlock().getType() == Material.AIR) {
				Sheep sheep = world.spawn(sheepSpot,
					Sheep.class);
			if (Math.random() < 0.4)
				sheep.setBaby();
			else
				sheep.setAdult();
			quantity++;
		}
	}
	LOG.info(quantity + " animals summoned");
}

/**
 * Spawns ocelots, using the same placement, air check and 40% baby split as the other spawners.
 */
public void ocelotsCommand(CommandSender sender) {
	Player me = (Player) sender;
	Location spot = me.getLocation();
	World world = me.getWorld();
	LOG.info("[ChickenStorm] The plugin did something!");
	int quantity = 0;
	for (int i = 0; i < (Math.random()*NUM_CHICKENS)+1; i++) {
		Location ocelotSpot = new Location(world, spot.getX()
				- 15 + Math.random() * 30, spot.getY()
				+ 10 + Math.random() * 100, spot.getZ() - 15
				+ Math.random() * 30);

		if (ocelotSpot.getBlock().getType() == Material.AIR) {
			Ocelot ocelot = world.spawn(ocelotSpot,
				Ocelot.class);
			if (Math.random() < 0.4)
				ocelot.setBaby();
			else
				ocelot.setAdult();
			quantity++;
		}
	}
	LOG.info(quantity + " animals summoned");
}

/**
 * Spawns pigs the same way. Any change to the placement box or the spawn rules has to be repeated
 * by hand in all six spawner methods.
 */
public void baconpigsCommand(CommandSender sender) {
	Player me = (Player) sender;
	Location spot = me.getLocation();
	World world = me.getWorld();
	LOG.info("[ChickenStorm] The plugin did something!");
	int quantity = 0;
	for (int i = 0; i < (Math.random()*NUM_CHICKENS)+1; i++) {
	Location pigSpot = new Location(world, spot.getX()
		- 15 + Math.random() * 30, spot.getY()
		+ 10 + Math.random() * 100, spot.getZ() - 15
		+ Math.random() * 30);

		if (pigSpot.getBlock().getType() == Material.AIR) {
			Pig pig = world.spawn(pigSpot,
				Pig.class);
			if (Math.random() < 0.4)
				pig.setBaby();
			else
				pig.setAdult();
				// Although it is indented further, this line is inside the air-check block, so it
				// counts only pigs that actually spawned.
				quantity++;
		}
	}
	// Logs only the count of spawned pigs. The player is told just that a random number appeared.
	LOG.info(quantity + " animals summoned");
}

}
