/*
 * Tests the plug-in end to end: each test builds a fresh org.bukkit.Server, loads the compiled
 * plug-in into it, feeds it typed lines such as joins and commands, and then checks the resulting
 * player and world state or the text printed to standard output. Output is captured by redirecting
 * System.out before anything prints. type() gives each step only its own output, and
 * assertMessages requires that output to be exactly the expected chat lines.
 */
package me.Pribeno.Main;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Test;

/**
 * Loads the plug-in from target/classes as the stand-in server does, then types lines into it.
 */
public class MainTest {
	/**
	 * Collects all printed output; type() resets it, so each call returns only the lines its own
	 * typed lines caused.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void enable() throws Exception {
		// Redirected before the Server is built, so every println from the server, its players and
		// the plug-in lands in out; UTF-8 matches the decoding in type(), so § codes compare
		// correctly.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Building a Server sets Bukkit's static server, so each test starts with no players, and
		// Bukkit.getPlayer looks only at this test's server.
		server = new Server();
		// Reads plugin.yml and the main class from the compiled classes, so the main sources must
		// already be built into target/classes; the path is relative to the working directory.
		server.load(new File("target/classes"));
	}

	/** Types the lines and returns what the stand-in server printed for them. */
	private String type(String... lines) throws Exception {
		out.reset();
		for (String line : lines)
			server.line(line);
		return out.toString("UTF-8");
	}

	/** Asserts that nothing but these messages to the sender was printed. */
	private static void assertMessages(String printed, String sender, String... messages) {
		// Exact equality, so any extra line such as a title, sound or teleport also fails; e.g.
		// sender "Bob" and message "x" expect "Bob > x" plus the line separator, which matches
		// Player.sendMessage printing with println.
		StringBuilder expected = new StringBuilder();
		for (String message : messages)
			expected.append(sender + " > " + message + System.lineSeparator());
		assertEquals(expected.toString(), printed);
	}

	private static Player player(String name) {
		// Looks only among online players, so this gives null after a quit.
		return Bukkit.getPlayer(name);
	}

	private static String where(String name) {
		// Location prints as world name and doubles, e.g. a join at 100 70 -50 gives "world 100.0
		// 70.0 -50.0".
		return player(name).getLocation().toString();
	}

	@Test
	public void enableSetsAnExecutorForEveryCommand() {
		// A name missing from plugin.yml gives a null command, which fails with a
		// NullPointerException rather than the assertion message.
		for (String name : "v teleport teleportall teleporthere day night sun gm build".split(" "))
			assertNotNull(name, server.getPluginCommand(name).getExecutor());
	}

	@Test
	public void vanishHidesFromEveryoneAndShowsAgain() throws Exception {
		// A join line is name, x, y, z, then permissions from the sixth word on; Bob has none.
		String printed = type("join Alice 0 64 0 mini.v", "join Bob 100 70 -50", "Alice /v");
		assertFalse(player("Bob").canSee(player("Alice")));
		assertTrue(printed.contains("Alice title §aDu bist nun im Vanish-Modus!"));
		printed = type("Alice /v");
		assertTrue(player("Bob").canSee(player("Alice")));
		assertTrue(printed.contains("Alice title §cDu bist nun nicht im Vanish-Modus!"));
	}

	@Test
	public void vanishedPlayerStaysHiddenFromNewcomers() throws Exception {
		type("join Alice 0 64 0 mini.v", "Alice /v", "join Dave 9 64 9");
		assertFalse(player("Dave").canSee(player("Alice")));
		// Alice rejoins as the same Player object with her permissions, and Carol joined while
		// Alice was offline, so Carol can only end up unable to see Alice through the handling of
		// Alice's own join.
		type("quit Alice", "join Carol 5 64 5", "join Alice 0 64 0");
		assertFalse(player("Carol").canSee(player("Alice")));
	}

	@Test
	public void teleportMovesSenderToTarget() throws Exception {
		type("join Alice 0 64 0 mini.teleport", "join Bob 100 70 -50", "Alice /teleport Bob");
		assertEquals("world 100.0 70.0 -50.0", where("Alice"));
	}

	@Test
	public void teleportallMovesEveryoneElseToSender() throws Exception {
		type("join Alice 0 64 0 mini.teleportall", "join Bob 100 70 -50", "join Carol 5 64 5", "Alice /teleportall");
		assertEquals("world 0.0 64.0 0.0", where("Bob"));
		assertEquals("world 0.0 64.0 0.0", where("Carol"));
	}

	@Test
	public void teleporthereMovesTargetToSender() throws Exception {
		type("join Alice 0 64 0 mini.teleporthere", "join Bob 100 70 -50", "Alice /teleporthere Bob");
		assertEquals("world 0.0 64.0 0.0", where("Bob"));
	}

	@Test
	public void dayAndNightSetTheTime() throws Exception {
		type("join Alice 0 64 0 mini.day mini.night", "Alice /day");
		assertEquals(1000, player("Alice").getWorld().getTime());
		type("Alice /night");
		assertEquals(20000, player("Alice").getWorld().getTime());
	}

	@Test
	public void sunEndsTheStorm() throws Exception {
		type("join Alice 0 64 0 mini.sun");
		// The storm is set straight on the world, so a false result can only come from /sun.
		player("Alice").getWorld().setStorm(true);
		type("Alice /sun");
		assertFalse(player("Alice").getWorld().hasStorm());
	}

	@Test
	public void gmSetsEachModeWithATitle() throws Exception {
		type("join Alice 0 64 0 mini.gm");
		// The /gm argument is the enum ordinal (SURVIVAL 0, CREATIVE 1, ADVENTURE 2, SPECTATOR 3);
		// players start in SURVIVAL, so it is tested last, when the mode really has to change
		// back.
		for (GameMode mode : new GameMode[] { GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR, GameMode.SURVIVAL }) {
			String printed = type("Alice /gm " + mode.ordinal());
			assertEquals(mode, player("Alice").getGameMode());
			// Only checks that some title was shown, not its text.
			assertTrue(printed.contains("Alice title "));
		}
	}

	@Test
	public void buildTogglesCreativeAndAdventure() throws Exception {
		type("join Alice 0 64 0 mini.build", "Alice /build");
		assertEquals(GameMode.CREATIVE, player("Alice").getGameMode());
		assertTrue(player("Alice").hasPotionEffect(PotionEffectType.BLINDNESS));
		assertTrue(player("Alice").hasPotionEffect(PotionEffectType.SLOW));
		type("Alice /build");
		assertEquals(GameMode.ADVENTURE, player("Alice").getGameMode());
	}

	@Test
	public void withoutPermissionEveryCommandOnlyRefuses() throws Exception {
		// Alice is online so the teleport targets exist, and every refusal must come from Bob's
		// missing permissions.
		type("join Alice 0 64 0", "join Bob 100 70 -50");
		String printed = type("Bob /v", "Bob /teleport Alice", "Bob /teleportall", "Bob /teleporthere Alice", "Bob /day",
				"Bob /night", "Bob /sun", "Bob /gm 1", "Bob /build");
		String noRights = "§cDu hast dazu keine Rechte!";
		// /v has its own refusal text, the three teleport commands share one, and the remaining
		// five use Main.fehler.
		assertMessages(printed, "Bob", "§cDu hast keine Rechte!", noRights, noRights, noRights, Main.fehler,
				Main.fehler, Main.fehler, Main.fehler, Main.fehler);
	}

	@Test
	public void consoleIsRefusedWherePlayersAreNeeded() throws Exception {
		type("join Alice 0 64 0");
		// The console passes every permission check in this server, so these messages come only
		// from the player check; /gm refuses with different text from the teleport commands.
		String printed = type("console /gm 1", "console /teleport Alice", "console /teleportall", "console /teleporthere Alice");
		String notPlayer = "\ufffdcDu musst ein Spieler sein, um diesen Befehl nutzen zu k?nnen.";
		assertMessages(printed, "console", "Du musst ein Spieler sein!", notPlayer, notPlayer, notPlayer);
	}

	@Test
	public void wrongArgumentsOnlyExplain() throws Exception {
		type("join Alice 0 64 0 mini.gm mini.teleport mini.teleportall mini.teleporthere", "join Bob 100 70 -50");
		String printed = type("Alice /gm", "Alice /gm 5", "Alice /teleportall Bob", "Alice /teleporthere", "Alice /teleport",
				"Alice /teleport Nobody", "Alice /teleporthere Nobody");
		// One message per typed line, in order; "/gm 5" is outside 0 to 3 and gets the /gamemode
		// usage, and "Nobody" is not online.
		assertMessages(printed, "Alice", "Benutze /gm 0|1|2|3", "Benutze /gamemode 0|1|2|3", "§7Verwendung: §e/teleportall",
				"§7Verwendung: §e/teleporthere <Spieler>", "§7Verwendung: §e/teleport <Spieler>",
				"§7Der Spieler ist §cnicht online§7!", "§7Der Spieler ist §cnicht online§7!");
	}
}
