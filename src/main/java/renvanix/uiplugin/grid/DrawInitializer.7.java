package renvanix.uiplugin.grid;

import renvanix.util.UipluginInterface;

// Accessors that return the script arrays for the grid plugin and the build date.
public class DrawInitializer implements UipluginInterface{

	long buildDate = 1395991573748l;
	
	/**
	 * Same array as getJavaScript(1).
	 */
	public String[] getJavaScript() {
		return this.source1;
	}

	public String[] getJavaScript(int mode) {
		switch(mode){
		case 1: return this.source1;
		case 2: return this.source2;
		case 3: return this.source3;
		case 4: return this.source4;
		case 5: return this.source5;
		case 6: return this.source6;
		case 7: return this.source7;
		case 8: return this.source8;
		}
		// Any mode outside 1 to 8, including zero and negatives, falls back to the first array.
		return this.source1;
	}

	public long getBuildDate() {
		return this.buildDate;
	}
}
