/*
 * Stand-in for the Titanium SDK's TiVerify (the host framework is not rebuilt): checks that each
 * external module of the runtime has its registered module info.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.util.Log;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;

public class TiVerify
{
	private static final String TAG = "TiVerify";

	public TiVerify(Activity activity, TiApplication app)
	{
	}

	public void verify()
	{
		for (String id : ((V8Runtime) KrollRuntime.getInstance()).getExternalModules().keySet()) {
			KrollModuleInfo info = KrollModule.getCustomModuleInfo(id);
			if (info == null) {
				throw new IllegalStateException("No module info registered for external module " + id);
			}
			Log.i(TAG, "Verified module " + id + " (" + info.getName() + " " + info.getVersion() + ")");
		}
	}

	/**
	 * Stands for the host's decoder of the packed assets: it decodes nothing and returns the
	 * range's bytes as they are.
	 */
	public static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		byte[] range = new byte[length];
		System.arraycopy(data, offset, range, 0, length);
		return range;
	}
}
