/*
 * Starts the app under Robolectric and checks the start. The Robolectric application is the
 * TiApplication instance, with NowAppInfo as its app info. The V8Runtime holds six external
 * modules in a fixed order, and each has registered module info. The manifest declares the two
 * custom permissions. Launching NowActivity verifies the modules and then hands app.js to the
 * runtime.
 */
package com.fendalin.joinmenow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NowApplicationTest
{
	@Test
	public void startPostsAppInfoAndRegistersEveryModule()
	{
		TiApplication app = TiApplication.getInstance();
		assertTrue(app instanceof NowApplication);
		assertSame(RuntimeEnvironment.getApplication(), app);
		assertTrue(app.getAppInfo() instanceof NowAppInfo);
		assertEquals("com.fendalin.joinmenow", app.getAppInfo().getId());
		assertEquals("test", app.getAppInfo().getDeployType());
		Map<String, Class<?>> modules = ((V8Runtime) KrollRuntime.getInstance()).getExternalModules();
		// getExternalModules is backed by a LinkedHashMap, so the key order checked here is the
		// order in which the modules were added.
		assertEquals(Arrays.asList("ti.map", "net.iamyellow.tiws", "net.iamyellow.gcmjs", "analytics.google",
			"ti.imagefactory", "bencoding.android.tools"), Arrays.asList(modules.keySet().toArray()));
		for (String id : modules.keySet()) {
			// A module with no registered info would make getCustomModuleInfo return null, and
			// this line would then fail with a NullPointerException.
			assertEquals(id, KrollModule.getCustomModuleInfo(id).getId());
		}
	}

	@Test
	public void manifestDeclaresTheCustomPermissions() throws Exception
	{
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		for (String name : new String[] { Manifest.permission.C2D_MESSAGE, Manifest.permission.MAPS_RECEIVE }) {
			assertEquals("com.fendalin.joinmenow", pm.getPermissionInfo(name, 0).packageName);
		}
	}

	@Test
	public void launchVerifiesModulesAndHandsAppJsToTheRuntime()
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fendalin.joinmenow");
		assertEquals(NowActivity.class.getName(), launch.getComponent().getClassName());
		// setup drives TiRootActivity.onCreate, which calls verifyCustomModules and then
		// runModule; runModule only records the script's name and length.
		Robolectric.buildActivity(NowActivity.class, launch).setup();
		assertEquals("app.js", KrollRuntime.getInstance().getScriptName());
		assertEquals(800, KrollRuntime.getInstance().getScriptLength());
	}

	@Test
	public void verifyNamesAModuleWithoutInfo()
	{
		((V8Runtime) KrollRuntime.getInstance()).addExternalModule("com.example.unregistered", Object.class);
		// TiVerify.verify throws IllegalStateException at the first external module id that has no
		// registered info, and the message names that id.
		IllegalStateException e = assertThrows(IllegalStateException.class,
			() -> Robolectric.buildActivity(NowActivity.class).setup());
		assertTrue(e.getMessage().contains("com.example.unregistered"));
	}
}
