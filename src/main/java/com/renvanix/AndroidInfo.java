/*
 * Static helpers, called from Unity's player, read the display metrics and the manifest meta-data
 * through the activity that UnityPlayer currently holds. Display metrics come back as a flat JSON
 * object whose values are all strings. Manifest lookups return the entry's string form, or log an
 * error and return an empty string.
 */
package com.renvanix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Locale;

public class AndroidInfo
{
	@SuppressLint("DefaultLocale")
	public static String GetDisplayMetricsJSON()
	{
		DisplayMetrics displayMetrics = new DisplayMetrics();
		// getMetrics fills the supplied object in place, so it is allocated first.
		UnityPlayer.currentActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Every value is written as a quoted string; %f always uses a dot.
		final String json = String.format(Locale.US, "{\"density\": \"%f\",\"densityDpi\": \"%d\",\"scaledDensity\": \"%f\",\"heightPixels\": \"%d\",\"widthPixels\": \"%d\",\"xdpi\": \"%f\",\"ydpi\": \"%f\"}",
				displayMetrics.density,
				displayMetrics.densityDpi,
				displayMetrics.scaledDensity,
				displayMetrics.heightPixels,
				displayMetrics.widthPixels,
				displayMetrics.xdpi,
				displayMetrics.ydpi);
		return json;
	}

	public static String GetManifestEntry(String key)
	{
		return AndroidInfo.FindMetaValue(UnityPlayer.currentActivity, key);
	}
	
	/**
	 * A missing key and a failed package lookup both yield an empty string, so callers cannot tell
	 * either apart from an entry whose value is itself empty.
	 */
	static String FindMetaValue(Context context, String key) 
    {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            // metaData is null when the manifest declares no meta-data entries
            if(applicationInfo.metaData != null && applicationInfo.metaData.containsKey(key))
            {
                Object value = applicationInfo.metaData.get(key);
                // String.valueOf accepts any stored type: an integer entry 42 yields "42" and a
                // boolean true yields "true".
                return String.valueOf(value);
            }
            Log.e("ManifestReader", "Failed to find meta value from key: " + key);
            return "";
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ManifestReader", "Failed to find meta value from key: " + key + " Msg: " + e.getMessage());
            return "";
        }
    }
}
