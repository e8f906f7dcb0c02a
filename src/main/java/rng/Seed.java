package rng;

/**
 * Seed - the Gen 3 linear congruential generator.
 * state is the 32-bit seed; int overflow keeps it mod 2^32.
 */
public class Seed {
	public int state;

	public Seed(int s) {
		state = s;
	}

	//steps the state and returns its upper 16 bits.
	public int next() {
		state = state * 0x41C64E6D + 0x6073;
		return state >>> 16;
	}
}
