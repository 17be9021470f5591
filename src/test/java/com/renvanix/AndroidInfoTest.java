/*
 * Checks that AndroidInfo formats display metrics as JSON and reads manifest entries by key, after
 * setUp puts an activity in UnityPlayer.
 */
package com.renvanix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.unity3d.player.UnityPlayer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AndroidInfoTest
{
	@Before
	public void setUp()
	{
		UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
	}

	@Test
	@Config(qualifiers = "de-w400dp-h600dp-xhdpi")
	public void displayMetrics()
	{
		// At xhdpi the density is 2, so 400dp by 600dp gives 800 by 1200 pixels and 320 dpi.
		assertEquals("{\"density\": \"2.000000\",\"densityDpi\": \"320\",\"scaledDensity\": \"2.000000\",\"heightPixels\": \"1200\",\"widthPixels\": \"800\",\"xdpi\": \"320.000000\",\"ydpi\": \"320.000000\"}", AndroidInfo.GetDisplayMetricsJSON());
	}

	@Test
	public void manifestEntry()
	{
		assertEquals("game-7", AndroidInfo.GetManifestEntry("app_id"));
		assertEquals("42", AndroidInfo.GetManifestEntry("build"));
		// A missing key must give an empty string, not null.
		assertEquals("", AndroidInfo.GetManifestEntry("absent"));
	}
}
