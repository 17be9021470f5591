/*
 * Prints the display metrics JSON, then one line per manifest key named in the comma-separated
 * keys property.
 */
package com.renvanix;

import android.app.Activity;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Does Unity's part, then calls both jobs as a game script would; not a test.
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	@Test
	public void run()
	{
		UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
		System.out.println(AndroidInfo.GetDisplayMetricsJSON());
		// Without that property the split yields one empty key, so one line is still printed.
		for (String key : System.getProperty("keys", "").split(","))
		{
			System.out.println(key + ": " + AndroidInfo.GetManifestEntry(key));
		}
	}
}
