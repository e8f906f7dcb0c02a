import java.util.ArrayList;

import pokemon.PokemonMethod1;

import rng.Seed;

/**
 * Core - contains the main functionality of the program.
 * attributes - public: nature as a string - lowercase (ie, adamant)
 *            - public: stats, in the format HP ATK DEF SpA SpD Speed.
 *            - public: trainerId, the Trainer ID that seeds the RNG.
 *            - stored as ints, so hexadecimal isn't supported
 *            - startFrame and endFrame: string, gets converted to start and end range for frames.
 *            - public: mudkip and squirtle. If mudkip is true, use mudkip stats. If squirtle is true, use
 *              squirtle. if both are false, don't worry about stats.
 * 
 * functions - public: findMatch. Spits out array of string containing possible matches.
 * */
public class Core {
	public String nature = "";
	public ArrayList<Integer> stats = new ArrayList<Integer>();
	public String trainerId = "";
	
	String startFrame = "";
	String endFrame = "";
	
	public boolean mudkip = true;
	public boolean squirtle = false;
	
	//runs through and determines matches to input.
	public ArrayList<String> findMatch(){
		ArrayList<String> matches = new ArrayList<String>();
		// Only the first six entries are read.
		if (stats.size() < 6) {
			System.out.println("ERROR not enough stats");
			return matches;
		}
		int seedValue = 0;
		
		//see if there's a proper Trainer ID input
		try {
			// On a non-numeric trainerId, seedValue stays 0 and the search still runs.
			seedValue = Integer.parseInt(trainerId);
		} catch(NumberFormatException E) {
			System.out.println("ERROR bad pid");
		}
		
		
		int start = 0;
		int end = 0;
		
		//get the frame values
		try {
			// If either parse fails, end stays 0, so the loop runs only for a negative start.
			start = Integer.parseInt(startFrame);
			end = Integer.parseInt(endFrame);
		}catch(NumberFormatException E) {
			System.out.println("ERROR bad frame value");
		}
		
		// End is exclusive. Every frame starts a fresh Seed from the same seedValue, so frame i
		// alone sets the result.
		for (int i = start; i < end; i++) {
			PokemonMethod1 pm1 = new PokemonMethod1(new Seed(seedValue), i);
			int[] pm1a = new int[6];
			pm1a[0] = pm1.hp;
			pm1a[1] = pm1.atk;
			pm1a[2] = pm1.def;
			pm1a[3] = pm1.spa;
			pm1a[4] = pm1.spd;
			pm1a[5] = pm1.spe;
			// The input nature must be lowercase to match.
			boolean match = pm1.nature.name().toLowerCase().equals(nature);
			
			//if nature's a match, see if the stats are a match.
			if (match) {
				if (mudkip) {
		        	// Mudkip is tested first, so if both flags are true the squirtle values are
		        	// never used. Integer division by 20 adds 0 for 0 to 19 and 1 for 20 to 39.
		        	// For example, hp 25 gives 25/20 = 1, plus 20 = 21, times the boost, truncated
		        	// by the int cast.
		        	if((stats.get(0) != (int)(((pm1a[0] / 20) + 20) * pm1.nature.getNatureBoost(0))) ||
		        		stats.get(1) != (int)(((pm1a[1] / 20) + 12) * pm1.nature.getNatureBoost(1)) ||
		        		stats.get(2) != (int)(((pm1a[2] / 20) + 10) * pm1.nature.getNatureBoost(2)) ||
		        		stats.get(3) != (int)(((pm1a[3] / 20) + 10) * pm1.nature.getNatureBoost(3)) ||
		        		stats.get(4) != (int)(((pm1a[4] / 20) + 10) * pm1.nature.getNatureBoost(4)) ||
		        		stats.get(5) != (int)(((pm1a[5] / 20) + 9)  * pm1.nature.getNatureBoost(5))) {
		        		match = false;	            			
		        	}				
				} else if (squirtle){
					// Squirtle's doubled base stats (88, 96, 130, 100, 128, 86) are not multiples of
					// 20, so each one's remainder over 20 is added to the IV before the division.
					if((stats.get(0) != (int)((((pm1a[0] + 8) / 20) + 19) * pm1.nature.getNatureBoost(0))) ||
			        		stats.get(1) != (int)((((pm1a[1] + 16) / 20) + 9) * pm1.nature.getNatureBoost(1)) ||
			        		stats.get(2) != (int)((((pm1a[2] + 10) / 20) + 11) * pm1.nature.getNatureBoost(2)) ||
			        		stats.get(3) != (int)(((pm1a[3] / 20) + 10) * pm1.nature.getNatureBoost(3)) ||
			        		stats.get(4) != (int)((((pm1a[4] + 8) / 20) + 11) * pm1.nature.getNatureBoost(4)) ||
			        		stats.get(5) != (int)((((pm1a[5] + 6) / 20) + 9)  * pm1.nature.getNatureBoost(5))) {
	            			match = false;	            			
	            		}					
				}
        	}
			
			//record the match with its stats and hidden power
	    	if (match) {
	    		matches.add("Potential match at frame " + i + "!\n" + 
	    				    "HP: " + pm1a[0] + ", ATK: " + pm1a[1] + ", DEF: " + pm1a[2]+ ", SPA: " + 
	    				    pm1a[3] + ", SPD: " + pm1a[4] + ", SPE: " + pm1a[5] + "\n" +
	    				    "Hidden Power " + pm1.hiddenPower);
	    	}
		}
		
		return matches;
	}
}
