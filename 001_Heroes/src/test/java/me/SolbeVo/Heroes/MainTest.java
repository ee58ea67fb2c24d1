/*
 * Drives the plug-in end to end: run feeds scripted lines to Server.main over standard input and
 * returns all that was printed, and each test checks that text. After every step the server prints
 * the player's flight, potion effects and occupied slots. An expected output is therefore a
 * message followed by one of the state lines HUMAN, THOR or HULK.
 */
package me.SolbeVo.Heroes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

/** The plug-in as the start runs it: loaded by its plugin.yml on the stand-in server, fed typed lines; part 002 runs these too. */
class MainTest {
	/**
	 * These are instance fields rather than constants so that a subclass can set its own usage and
	 * hint and still inherit every test that checks them.
	 */
	String usage = "[to player] /hero thor|hulk|deform\n";
	String hint = "§6Choose your hero by using the command: /hero Hulk/Thor.\n";
	/**
	 * State line of a player with no hero: no flight, no effects and an empty inventory.
	 */
	static final String HUMAN = "  flight=false effects=[] slots=[]\n";
	static final String THOR = "  flight=true effects=[SPEED 2/100000, INCREASE_DAMAGE 1/100000, REGENERATION 1/100000]"
			+ " slots=[0=IRON_AXE x1 \"§6Thor's Axe\"]\n";
	static final String HULK = "  flight=false effects=[SPEED 1/100000, INCREASE_DAMAGE 7/100000, REGENERATION 2/100000,"
			+ " JUMP 3/100000, DAMAGE_RESISTANCE 1/100000] slots=[]\n";
	static final String REFUSED = "§cUse /hero deform before changing heroes!\n";

	/**
	 * The lines are joined with newlines to form standard input; after the last one readLine gives
	 * null, the loop ends and onDisable runs. With no lines only onEnable and onDisable run.
	 */
	static String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			// Loads plugin.yml and the main class from target/classes, relative to the working
			// directory.
			Server.main(new String[] { "target/classes" });
		} finally {
			// Standard output is restored even if the server throws, so the following tests and
			// the test runner print normally.
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	@Test
	void enableWritesConfigOnlyWhenAbsent() throws Exception {
		// This is the data folder Server.main sets, plugins/ plus the name from plugin.yml.
		Path config = Paths.get("plugins/Heroes/config.yml");
		Files.deleteIfExists(config);
		run();
		assertTrue(Files.exists(config));
		// Writing other content here shows that the second run keeps an existing config rather
		// than copying the default over it.
		Files.write(config, "kept: true\n".getBytes());
		run();
		assertEquals("kept: true\n", new String(Files.readAllBytes(config)));
	}

	@Test
	void wrongArgumentCountAndConsoleAreRefused() throws Exception {
		// The first line has two arguments and gets the hint; the second has no slash, so it comes
		// from the console and is refused.
		String out = run("/hero thor hulk", "hero thor");
		assertTrue(out.contains(hint + HUMAN));
		assertTrue(out.endsWith("[to console] §c[HEROES] You must be in-game to run that command!\n" + HUMAN));
	}

	@Test
	void thor() throws Exception {
		assertTrue(run("op", "/hero thor").endsWith("§6You are now the hero Thor!\n" + THOR));
	}

	@Test
	void hulkThenThorIsRefused() throws Exception {
		String out = run("op", "/hero hulk", "/hero thor");
		assertTrue(out.contains("§6You are now the hero Hulk!\n" + HULK));
		assertTrue(out.endsWith(REFUSED + HULK));
	}

	@Test
	void thorThenHulkIsRefused() throws Exception {
		assertTrue(run("op", "/hero thor", "/hero hulk").endsWith(REFUSED + THOR));
	}

	@Test
	void deformRemovesEveryAxeThenFallsToUsage() throws Exception {
		// The given axe has no name, yet the first deform leaves no slots, so axes are removed by
		// material. The second deform, with no hero, makes onCommand return false, and the server
		// prints the usage.
		String out = run("op", "give IRON_AXE", "/hero thor", "/hero deform", "/hero deform");
		assertTrue(out.endsWith("§7You have reverted to your human form!\n" + HUMAN + "> /hero deform\n" + usage + HUMAN));
	}

	@Test
	void heroesNeedOp() throws Exception {
		// Without op, hasPermission is false, so both commands end in the usage line and the
		// player stays human.
		assertTrue(run("/hero thor", "/hero hulk").endsWith(usage + HUMAN + "> /hero hulk\n" + usage + HUMAN));
	}

	@Test
	void axeCannotBeDroppedButOtherItemsCan() throws Exception {
		// The dirt goes into slot 1 behind Thor's axe in slot 0. Dropping slot 1 clears it, while
		// the drop from slot 0 is cancelled, so the state matches THOR again.
		assertTrue(run("op", "/hero thor", "give DIRT 2", "drop 1", "drop 0").endsWith(THOR + "> drop 0\n" + THOR));
	}

	@Test
	void colorsignTurnsAmpersandsIntoColourSigns() {
		assertEquals("§6Gold §lBold", Main.colorsign("&6Gold &lBold"));
	}
}
