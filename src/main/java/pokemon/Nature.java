package pokemon;

/**
 * The 25 natures in the game's order, so PID mod 25 is the ordinal.
 */
public enum Nature {
	HARDY, LONELY, BRAVE, ADAMANT, NAUGHTY,
	BOLD, DOCILE, RELAXED, IMPISH, LAX,
	TIMID, HASTY, SERIOUS, JOLLY, NAIVE,
	MODEST, MILD, QUIET, BASHFUL, RASH,
	CALM, GENTLE, SASSY, CAREFUL, QUIRKY;

	// Core's stat index (0 HP, 1 ATK, 2 DEF, 3 SPA, 4 SPD, 5 SPE) of each stat in the game's
	// order ATK, DEF, SPE, SPA, SPD.
	private static final int[] GAME_ORDER = {1, 2, 5, 3, 4};

	//1.1 for the raised stat, 0.9 for the lowered one, 1.0 otherwise and for HP.
	public double getNatureBoost(int stat) {
		int raised = GAME_ORDER[ordinal() / 5];
		int lowered = GAME_ORDER[ordinal() % 5];
		if (raised == lowered) {
			return 1.0;
		}
		if (stat == raised) {
			return 1.1;
		}
		if (stat == lowered) {
			return 0.9;
		}
		return 1.0;
	}
}
