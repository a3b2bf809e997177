/*
 * Stand-in for the bencoding.android.tools module (an outside Titanium module; its native tooling is not rebuilt):
 * its app hook only logs that it was set up for the app.
 */
package bencoding.android.tools;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class AndroidtoolsModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("AndroidtoolsModule", "Set up for " + app.getAppInfo().getId());
	}
}
