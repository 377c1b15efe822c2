/*
 * Holds one parsed item: a title, a subtitle and up to eighteen section strings, each with
 * newlines turned into spaces and trimmed. The constructor writes the cleaned sections back into
 * the caller's array as well as into the fields.
 */
package com.soltanex.recipes;

import android.util.Log;

public class RecipeRecord {

	/**
	 * title, subtitle and each element of sections must be non-null, since all are cleaned with
	 * replace and trim.
	 */
	RecipeRecord(String title, String subtitle, String[] sections) {
		title = title.replace('\n', ' ');
		title = title.trim();
		subtitle = subtitle.replace('\n', ' ');
		subtitle = subtitle.trim();
		this.title = title;
		this.subtitle = subtitle;
		
		// Only indices 0 to 17 reach a field; longer arrays are cleaned but extra elements are
		// dropped, and with three sections section4 to section18 stay null.
		for(int i = 0 ; i < sections.length; i++) {
			sections[i] = sections[i].replace('\n', ' ');
			sections[i] = sections[i].trim();
			switch(i) {
			case 0:
				section1 = sections[i]; break;
			case 1:
				section2 = sections[i]; break;
			case 2:
				section3 = sections[i]; break;
			case 3:
				section4 = sections[i]; break;
			case 4:
				section5 = sections[i]; break;
			case 5:
				section6 = sections[i]; break;
			case 6:
				section7 = sections[i]; break;
			case 7:
				section8 = sections[i]; break;
			case 8:
				section9 = sections[i]; break;
			case 9:
				section10 = sections[i]; break;
			case 10:
				section11 = sections[i]; break;
			case 11:
				section12 = sections[i]; break;
			case 12:
				section13 = sections[i]; break;
			case 13:
				section14 = sections[i]; break;
			case 14:
				section15 = sections[i]; break;
			case 15:
				section16 = sections[i]; break;
			case 16:
				section17 = sections[i]; break;
			case 17:
				section18 = sections[i]; break;
				
			}
		}
		Log.d("SSSSS","SET="+section1);
	}

	public String title;
	public String subtitle;
	public String section1;
	public String section2;
	public String section3;
	public String section4;
	public String section5;
	public String section6;
	public String section7;
	public String section8;
	public String section9;
	public String section10;
	public String section11;
	public String section12;
	public String section13;
	public String section14;
	public String section15;
	public String section16;
	public String section17;
	public String section18;
}
