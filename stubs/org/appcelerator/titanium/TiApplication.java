/*
 * Stand-in for the Titanium SDK's TiApplication (the host framework is not rebuilt): keeps the
 * instance and the app info, and logs the steps of the start.
 */
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";
	private static TiApplication instance;

	protected ITiAppInfo appInfo;

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	public static TiApplication getInstance()
	{
		return instance;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	protected void postAppInfo()
	{
		Log.i(TAG, "App " + appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getId() + ", " + appInfo.getDeployType() + ")");
	}

	protected void postOnCreate()
	{
		Log.i(TAG, "Application created");
	}

	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
