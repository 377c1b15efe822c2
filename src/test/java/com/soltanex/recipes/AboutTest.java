/*
 * Reaches the About screen through the category grid's "About us" tile, as a user would, then
 * checks its support text, the intent each button starts, and that the back image closes it.
 */
package com.soltanex.recipes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

public class AboutTest extends AppTest {

	/**
	 * Clicks the view with this id and returns the intent that click recorded; a click that starts
	 * nothing gives null.
	 */
	private Intent tap(CAboutActivity about, int button) {
		about.findViewById(button).performClick();
		return next();
	}

	@Test
	public void aboutShowsSupportTextAndEachButtonOpensWhatItNames() throws Exception {
		loadRecipes();
		CAboutActivity about = open(tapTile(openGrid(), "About us"));
		String text = ((TextView) about.findViewById(R.id.supporttxt)).getText().toString();
		assertTrue(text, text.contains("Support us by rating the app"));

		// The rate button carries the id login.
		Intent rate = tap(about, R.id.login);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.soltanex.recipes", rate.getDataString());
		Intent others = tap(about, R.id.otherapp);
		assertEquals(Intent.ACTION_VIEW, others.getAction());
		assertEquals("market://search?q=pub:BLUEPINE", others.getDataString());
		Intent facebook = tap(about, R.id.facebook);
		assertEquals(Intent.ACTION_VIEW, facebook.getAction());
		assertTrue(facebook.getDataString().startsWith("https://facebook.example/"));
		// The mail button's started intent wraps the ACTION_SENDTO one in its EXTRA_INTENT extra.
		Intent mail = tap(about, R.id.maildeveloper).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertArrayEquals(new String[] {"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

		about.findViewById(R.id.backImg).performClick();
		assertTrue(about.isFinishing());
	}
}
