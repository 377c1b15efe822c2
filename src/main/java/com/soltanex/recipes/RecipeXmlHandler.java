/*
 * SAX handler that turns a document of item elements into RecipeRecord objects in a static list.
 * startElement resets the per-item strings at each item and opens a fresh text buffer at kural,
 * kuralp and s1 to s18; characters appends text only while a buffer is open. endElement copies the
 * buffer into title, subtitle or the matching section and builds a record when an item closes. The
 * list is static, so all handler instances share it, and each new document clears it.
 */
package com.soltanex.recipes;

import java.util.List;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class RecipeXmlHandler extends DefaultHandler{

	/**
	 * Static, so results from one parse are shared by every instance and replaced when the next
	 * document starts.
	 */
	public static List recipes = new Vector();
	/**
	 * True only between the start and end of a tracked element, so other text is dropped.
	 */
	boolean inText = false;
	StringBuffer textBuffer = null;
	/**
	 * Reused for every item; RecipeRecord copies the strings into its own fields, so resetting
	 * this array for the next item leaves earlier records intact.
	 */
	String[] sections = new String[18];
	String subtitle;
	String title;
	
	/**
	 * A parser may deliver one element's text in several calls, which is why it accumulates in a
	 * buffer.
	 */
	public void characters(char[] ch, int start, int length) {
		if (inText) 
			textBuffer.append(ch, start, length);
	}

	public void endDocument() {
		// DECODING COMPLETE
	}

	/**
	 * Tracked end tags close the buffer and copy its text; sN goes to sections[N-1], so s3 fills
	 * sections[2].
	 */
	public void endElement(String uri, String name, String qName) {

		if (name.equals("item")) {
			// Sections absent from the item stay as the empty strings set when the item started.
			RecipeRecord prod = new RecipeRecord(title, subtitle, sections);
			recipes.add(prod);
		}else if(name.equals("kural")) {
			inText = false;
			title = textBuffer.toString();
		}else if(name.equals("kuralp")) {
			inText = false;
			subtitle = textBuffer.toString();
		}else if (name.equals("s1")) {
				inText = false;
				sections[0] = textBuffer.toString();
		}else if (name.equals("s2")) {
			inText = false;
			sections[1] = textBuffer.toString();
		}else if (name.equals("s3")) {
			inText = false;
			sections[2] = textBuffer.toString();
		}else if (name.equals("s4")) {
			inText = false;
			sections[3] = textBuffer.toString();
		}else if (name.equals("s5")) {
			inText = false;
			sections[4] = textBuffer.toString();
		}else if (name.equals("s6")) {
			inText = false;
			sections[5] = textBuffer.toString();
		}else if (name.equals("s7")) {
			inText = false;
			sections[6] = textBuffer.toString();
		}else if (name.equals("s8")) {
			inText = false;
			sections[7] = textBuffer.toString();
		}
		else if (name.equals("s9")) {
			inText = false;
			sections[8] = textBuffer.toString();
		}
		else if (name.equals("s10")) {
			inText = false;
			sections[9] = textBuffer.toString();
		}
		else if (name.equals("s11")) {
			inText = false;
			sections[10] = textBuffer.toString();
		}
		else if (name.equals("s12")) {
			inText = false;
			sections[11] = textBuffer.toString();
		}
		else if (name.equals("s13")) {
			inText = false;
			sections[12] = textBuffer.toString();
		}
		else if (name.equals("s14")) {
			inText = false;
			sections[13] = textBuffer.toString();
		}
		else if (name.equals("s15")) {
			inText = false;
			sections[14] = textBuffer.toString();
		}
		else if (name.equals("s16")) {
			inText = false;
			sections[15] = textBuffer.toString();
		}
		else if (name.equals("s17")) {
			inText = false;
			sections[16] = textBuffer.toString();
		}
		else if (name.equals("s18")) {
			inText = false;
			sections[17] = textBuffer.toString();
		}
	}

	/**
	 * Clearing here keeps records from an earlier document out of the new list.
	 */
	public void startDocument() {
	  // CLEAR VECTOR
	  recipes.clear();
	}

	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) {

		// An item without kural gets an empty title rather than the previous item's title.
		if (localName.equals("item")) {
			title = "";
			subtitle = "";
			for(int i = 0 ; i < 18; i++) {
				sections[i] = "";
			}
		}
		else if (localName.equals("kural")) {
			// A new buffer for each element keeps one field's text out of the next.
			textBuffer = new StringBuffer("");
			inText = true;
		}else if (localName.equals("kuralp")) {
			textBuffer = new StringBuffer("");
			inText = true;
		}
		else if (	   localName.equals("s1")
				|| localName.equals("s2")
				|| localName.equals("s3")
				|| localName.equals("s4")
				|| localName.equals("s5")
				|| localName.equals("s6")
				|| localName.equals("s7")
				|| localName.equals("s8")
				|| localName.equals("s9")
				|| localName.equals("s10")
				|| localName.equals("s11")
				|| localName.equals("s12")
				|| localName.equals("s13")
				|| localName.equals("s14")
				|| localName.equals("s15")
				|| localName.equals("s16")
				|| localName.equals("s17")
				|| localName.equals("s18")) {
			textBuffer = new StringBuffer("");
			inText = true;
		}
	}

}
