/*
 * Stand-in for the Titanium SDK's KrollRuntime (the host framework is not rebuilt): holds the
 * current runtime. There is no JavaScript engine: a script handed to it is logged and kept, not run.
 */
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public class KrollRuntime
{
	private static final String TAG = "KrollRuntime";
	private static KrollRuntime instance;

	private String scriptName;
	private int scriptLength;

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
		Log.i(TAG, "Runtime initialized: " + runtime.getClass().getSimpleName());
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	public void runModule(String source, String filename)
	{
		scriptName = filename;
		scriptLength = source.length();
		Log.i(TAG, "Handed " + filename + " (" + scriptLength + " chars)");
	}

	public String getScriptName()
	{
		return scriptName;
	}

	public int getScriptLength()
	{
		return scriptLength;
	}
}
