/*
 * Stand-in for the analytics.google module (an outside Titanium module; the analytics service is not rebuilt):
 * its app hook only logs that it was set up for the app.
 */
package analytics.google;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class AnalyticsGoogleModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("AnalyticsGoogleModule", "Set up for " + app.getAppInfo().getId() + "; nothing is sent");
	}
}
