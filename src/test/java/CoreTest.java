/*
 * Tests Core's search through findMatch, plus the Nature boosts and PokemonMethod1 derivation it
 * rests on. Each search test fills a fresh Core's public fields and reads back match strings,
 * often reduced to frame numbers.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import pokemon.Nature;
import pokemon.PokemonMethod1;
import rng.Seed;

public class CoreTest {

	private static Core core(String nature, String trainerId, String start, String end, Integer... stats) {
		Core c = new Core();
		c.nature = nature;
		c.trainerId = trainerId;
		c.startFrame = start;
		c.endFrame = end;
		// Stats are varargs, so a test can pass fewer than six.
		c.stats.addAll(Arrays.asList(stats));
		return c;
	}

	//the frame numbers of the matches.
	private static List<Integer> frames(Core c) {
		List<Integer> out = new ArrayList<Integer>();
		for (String s : c.findMatch()) {
			// Parses the digits between the fixed prefix and the first '!', so "Potential match at
			// frame 6!..." gives 6.
			out.add(Integer.parseInt(s.substring("Potential match at frame ".length(), s.indexOf('!'))));
		}
		return out;
	}

	@Test
	public void mudkipSearch() {
		// The result string prints frame 1's IVs and Hidden Power, not the stats searched for.
		List<String> m = core("naughty", "0", "0", "9", 20, 13, 10, 10, 9, 9).findMatch();
		assertEquals(List.of("Potential match at frame 1!\n"
				+ "HP: 16, ATK: 13, DEF: 12, SPA: 18, SPD: 3, SPE: 2\n"
				+ "Hidden Power Fire 65"), m);
		// Raising DEF and SPA to 11 moves the single match to frame 6.
		assertEquals(List.of(6), frames(core("naughty", "0", "0", "9", 20, 13, 11, 11, 9, 9)));
	}

	@Test
	public void squirtleSearch() {
		// IVs 5/30/11/30/25/27 and 17/19/20/13/12/16: each of HP, ATK, DEF, SPD and SPE has an IV
		// where Squirtle's base stat lifts the level-5 stat.
		Core c = core("adamant", "0", "0", "9", 19, 12, 12, 9, 12, 10);
		c.mudkip = false;
		c.squirtle = true;
		assertEquals(List.of(4), frames(c));
		c = core("naive", "0", "0", "9", 20, 10, 12, 10, 10, 11);
		c.mudkip = false;
		c.squirtle = true;
		assertEquals(List.of(0), frames(c));
	}

	@Test
	public void neitherStarterChecksNatureAlone() {
		Core c = core("naughty", "0", "0", "9", 0, 0, 0, 0, 0, 0);
		c.mudkip = false;
		// With Mudkip off, zero stats block nothing, so only the nature filters and both earlier
		// Mudkip frames match.
		assertEquals(List.of(1, 6), frames(c));
	}

	@Test
	public void inputMistakes() {
		assertTrue(core("naughty", "0", "0", "9", 20, 13, 10, 10, 9).findMatch().isEmpty());
		// A non-numeric trainer ID still gives frame 1.
		assertEquals(List.of(1), frames(core("naughty", "abc", "0", "9", 20, 13, 10, 10, 9, 9)));
		Core c = core("naughty", "0", "x", "9", 0, 0, 0, 0, 0, 0);
		c.mudkip = false;
		// An unreadable start frame gives no matches even though the nature alone would match.
		assertTrue(c.findMatch().isEmpty());
	}

	@Test
	public void natureBoost() {
		// ADAMANT raises ATK and lowers SPA; HARDY changes nothing.
		assertEquals(1.1, Nature.ADAMANT.getNatureBoost(1));
		// ADAMANT is ordinal 3: 3 / 5 = 0 picks ATK as raised, 3 % 5 = 3 picks SPA as lowered.
		assertEquals(0.9, Nature.ADAMANT.getNatureBoost(3));
		assertEquals(1.0, Nature.ADAMANT.getNatureBoost(5));
		assertEquals(1.0, Nature.ADAMANT.getNatureBoost(0));
		// HARDY is ordinal 0, so raised and lowered are both ATK and every boost is 1.0.
		assertEquals(1.0, Nature.HARDY.getNatureBoost(1));
		// TIMID raises SPE and lowers ATK: the game's order puts SPE third.
		assertEquals(1.1, Nature.TIMID.getNatureBoost(5));
		assertEquals(0.9, Nature.TIMID.getNatureBoost(1));
	}

	@Test
	public void method1Pokemon() {
		// Both PIDs have the top bit set, so they must be read unsigned.
		PokemonMethod1 p = new PokemonMethod1(new Seed(0), 0);
		assertEquals(Nature.NAIVE, p.nature);
		assertEquals(List.of(17, 19, 20, 13, 12, 16), List.of(p.hp, p.atk, p.def, p.spa, p.spd, p.spe));
		// Bit 0 of HP 17, ATK 19, DEF 20, SPE 16, SPA 13, SPD 12 sums to 1 + 2 + 16 = 19, and 19 *
		// 15 / 63 = 4 picks Rock; bit 1 sums to 2, and 2 * 40 / 63 + 30 = 31.
		assertEquals("Rock 31", p.hiddenPower);
		p = new PokemonMethod1(new Seed(12345), 7600);
		assertEquals(Nature.MILD, p.nature);
		assertEquals(List.of(23, 19, 0, 14, 4, 20), List.of(p.hp, p.atk, p.def, p.spa, p.spd, p.spe));
		assertEquals("Fighting 42", p.hiddenPower);
	}
}
