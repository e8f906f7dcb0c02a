package pokemon;

import rng.Seed;

/**
 * PokemonMethod1 - the Pokemon that Method 1 makes at a frame.
 * The seed is stepped frame times, then four draws give the PID's low half, its high half
 * and the two IV words.
 */
public class PokemonMethod1 {
	private static final String[] TYPES = {"Fighting", "Flying", "Poison", "Ground", "Rock", "Bug",
			"Ghost", "Steel", "Fire", "Water", "Grass", "Electric", "Psychic", "Ice", "Dragon", "Dark"};

	public int hp, atk, def, spa, spd, spe;
	public Nature nature;
	//"Type Power", ie "Rock 31"
	public String hiddenPower;

	public PokemonMethod1(Seed seed, int frame) {
		for (int i = 0; i < frame; i++) {
			seed.next();
		}
		long low = seed.next();
		long high = seed.next();
		int iv1 = seed.next();
		int iv2 = seed.next();

		hp = iv1 & 31;
		atk = (iv1 >> 5) & 31;
		def = (iv1 >> 10) & 31;
		spe = iv2 & 31;
		spa = (iv2 >> 5) & 31;
		spd = (iv2 >> 10) & 31;

		nature = Nature.values()[(int) (((high << 16) | low) % 25)];
		hiddenPower = TYPES[ivBits(0) * 15 / 63] + " " + (ivBits(1) * 40 / 63 + 30);
	}

	//the given bit of the HP, ATK, DEF, SPE, SPA and SPD IVs, weighted 1, 2, 4, 8, 16 and 32.
	private int ivBits(int bit) {
		return (hp >> bit & 1) + 2 * (atk >> bit & 1) + 4 * (def >> bit & 1)
				+ 8 * (spe >> bit & 1) + 16 * (spa >> bit & 1) + 32 * (spd >> bit & 1);
	}
}
