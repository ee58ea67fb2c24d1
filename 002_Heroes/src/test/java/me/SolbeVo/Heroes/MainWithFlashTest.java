/*
 * Reruns every inherited test against the plug-in that has Flash, then adds the Flash checks. The
 * initializer sets usage and hint when each instance is built, before any test runs on it.
 */
package me.SolbeVo.Heroes;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Part 001's tests, run on this part's plug-in with its usage and hint, and the Flash ones. */
class MainWithFlashTest extends MainTest {
	/**
	 * Amplifiers count from zero, so JUMP 0 is the first jump level and SPEED 10 the eleventh.
	 */
	static final String FLASH = "  flight=false effects=[SPEED 10/100000, INCREASE_DAMAGE 1/100000, REGENERATION 1/100000,"
			+ " JUMP 0/100000, DAMAGE_RESISTANCE 1/100000] slots=[]\n";

	{
		usage = "[to player] /hero thor|hulk|flash|deform\n";
		hint = "§6Choose your hero by using the command: /hero (hero). Current supported heroes: §bThor/Hulk/Flash.\n";
	}

	@Test
	void flashThenThorOrHulkIsRefused() throws Exception {
		String out = run("op", "/hero flash", "/hero thor", "/hero hulk");
		assertTrue(out.contains("§6You are now the hero Flash!\n" + FLASH));
		// The expected text for the hulk refusal includes the bold [HEROES] prefix that comes
		// before REFUSED on the player's line, so REFUSED alone matches only the end of such a
		// line.
		assertTrue(out.endsWith(REFUSED + FLASH + "> /hero hulk\n[to player] §l[HEROES] " + REFUSED + FLASH));
	}

	@Test
	void hulkThenFlashIsRefused() throws Exception {
		assertTrue(run("op", "/hero hulk", "/hero flash").endsWith(REFUSED + HULK));
	}

	@Test
	void thorThenFlashIsRefused() throws Exception {
		assertTrue(run("op", "/hero thor", "/hero flash").endsWith(REFUSED + THOR));
	}

	@Test
	void flashNeedsOp() throws Exception {
		assertTrue(run("/hero flash").endsWith(usage + HUMAN));
	}
}
