/*
 * Runs AnimalStorm commands through StandInServer.dispatch, then checks the messages sent to the
 * player or console and the entities left in the server's world. A line starting with "/" comes
 * from the player, who stands at (0.5, 64, 0.5) on ground of height 64. Any other line comes from
 * the console. JUnit builds a new instance for each test, so each test starts with no messages and
 * no entities.
 */
package com.Leo.Animalstorm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Ageable;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import standin.StandInServer;

/**
 * Each test types a line into the stand-in server, which loads the plug-in from plugin.yml.
 */
class AnimalStormTest {

	/**
	 * ChatColor.toString gives a section sign and a code letter, so this prefix matches the exact
	 * text sent: the bold yellow name, a dark-gray bar, then red text.
	 */
	private static final String TAG = "" + ChatColor.BOLD + ChatColor.YELLOW + "AnimalStorm" + ChatColor.DARK_GRAY + " |" + ChatColor.RED + " ";

	private final StandInServer server = new StandInServer();

	/**
	 * Declares the checked exception that the field initializer can throw when the server loads
	 * the plug-in class by reflection; an initializer may throw it only if every constructor
	 * declares it.
	 */
	AnimalStormTest() throws ReflectiveOperationException {
	}

	@ParameterizedTest
	@CsvSource({
		"help, AnimalStorm Help, Spawns Pig",
		"version, AnimalStorm, Version 0.1",
		"news, AnimalStorm News, Plugin released to public!" })
	void pageSubcommandsSendTheirPage(String subcommand, String title, String end) {
		assertTrue(server.dispatch("/animalstorm " + subcommand));
		assertEquals(1, server.player.messages.size());
		String page = server.player.messages.get(0);
		// The title must be followed by a space and the dark-gray code; the page itself is the
		// failure message.
		assertTrue(page.contains(ChatColor.YELLOW + title + " " + ChatColor.DARK_GRAY) && page.endsWith(end), page);
		assertEquals(List.of(), server.world.getEntities());
	}

	/**
	 * Every animal lands within 15 blocks of the player on X and Z and 10 to 110 blocks above,
	 * made a baby or an adult; in open air at least one and at most 31 spawn.
	 */
	@ParameterizedTest
	@CsvSource({
		"/animalstorm, org.bukkit.entity.Chicken, chickens, TAKE CLUCKVER!!!!!",
		"/animalstorm chicken, org.bukkit.entity.Chicken, chickens, TAKE CLUCKVER!!!!!",
		"/animalstorm mushroomcow, org.bukkit.entity.MushroomCow, animals, 'Its raining Mushrooms! Wait no, MISHROOM COWS!!!'",
		"/animalstorm wolf, org.bukkit.entity.Wolf, animals, Woooooolfffff! WOOOOOFFFF",
		"/animalstorm sheep, org.bukkit.entity.Sheep, animals, Sheep attack wolf... sheep die... Watch out!",
		"/animalstorm ocelot, org.bukkit.entity.Ocelot, animals, They are tooooo fast...",
		"/animalstorm pig, org.bukkit.entity.Pig, animals, BACON FOR DAYZZZ!!!" })
	void animalSubcommandsRainOnlyThatAnimalAroundThePlayer(String line, Class<?> type, String what, String cry) {
		assertTrue(server.dispatch(line));
		assertEquals(List.of(TAG + "A random amount of " + what + " were spawned.", TAG + cry), server.player.messages);
		List<Ageable> animals = server.world.getEntities();
		assertTrue(animals.size() >= 1 && animals.size() <= 31, animals.size() + " spawned");
		Location player = server.player.getLocation();
		for (Ageable animal : animals) {
			assertEquals(type, animal.getClass());
			// A delta of 15 on X and Z, and 60±50 on Y, means 74 to 174 for a player at Y 64.
			assertEquals(player.getX(), animal.getLocation().getX(), 15);
			assertEquals(player.getY() + 60, animal.getLocation().getY(), 50);
			assertEquals(player.getZ(), animal.getLocation().getZ(), 15);
			assertTrue("baby".equals(animal.getAge()) || "adult".equals(animal.getAge()), animal.toString());
		}
	}

	@Test
	void consoleGetsTheMessagesAndNothingSpawns() {
		// The console has no location, so the plug-in sends its messages but spawns nothing.
		assertTrue(server.dispatch("animalstorm pig"));
		assertEquals(List.of(TAG + "A random amount of animals were spawned.", TAG + "BACON FOR DAYZZZ!!!"), server.consoleMessages);
		assertEquals(List.of(), server.world.getEntities());
	}

	@Test
	void playerDeepUnderTheGroundGetsTheMessagesAndNothingSpawns() {
		// At Y -200, the spawn heights -190 to -90 are all below ground height 64, so every block
		// there is stone.
		server.player.teleport(new Location(server.world, 0, -200, 0));
		assertTrue(server.dispatch("/animalstorm pig"));
		assertEquals(2, server.player.messages.size());
		assertEquals(List.of(), server.world.getEntities());
	}

	@Test
	void unknownSubcommandIsHandledAndDoesNothing() {
		assertTrue(server.dispatch("/animalstorm cow"));
		assertEquals(List.of(), server.player.messages);
		assertEquals(List.of(), server.world.getEntities());
	}

	@Test
	void anotherLabelEchoesTheLabelAndTheArguments() {
		// The server registers each command again under the lowercased plugin.yml name plus ":",
		// and it passes the label exactly as typed.
		assertTrue(server.dispatch("/animalstorm:animalstorm foo bar"));
		assertEquals(List.of(ChatColor.RED + "label: animalstorm:animalstorm arguments: [foo, bar]"), server.player.messages);
	}
}
