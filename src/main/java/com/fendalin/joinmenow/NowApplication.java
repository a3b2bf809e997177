/*
 * Sets up the application when the process starts. It installs the app info, sets an asset crypt
 * helper, and builds a V8 runtime with six external modules registered. It then starts the Kroll
 * runtime and publishes descriptive info for each custom module. The order matters: module
 * bootstraps and the asset helper are attached before KrollRuntime.init. Two modules get their
 * onAppCreate hook before their info is added.
 */
package com.fendalin.joinmenow;

import analytics.google.AnalyticsGoogleBootstrap;
import analytics.google.AnalyticsGoogleModule;

import bencoding.android.tools.AndroidtoolsBootstrap;
import bencoding.android.tools.AndroidtoolsModule;

import net.iamyellow.gcmjs.GcmjsBootstrap;
import net.iamyellow.tiws.TiwsBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.TiVerify;

import ti.imagefactory.ImageFactoryBootstrap;
import ti.map.MapBootstrap;

public final class NowApplication extends TiApplication
{
	private static final String TAG = "NowApplication";
	
	@Override
	public void onCreate()
	{
		// The superclass setup runs first, so everything below builds on an initialised
		// TiApplication.
		super.onCreate();

		// The inherited appInfo field is assigned before postAppInfo runs, so that step sees this
		// app's metadata rather than an unset value.
		appInfo = new NowAppInfo(this);

		postAppInfo();
                // The asset crypt helper is set before the runtime exists, so script assets loaded
                // during and after init go through it.
                KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());                V8Runtime v8Runtime = new V8Runtime();
// Each module id is bound to its bootstrap class on the runtime object; all six bindings are made
// before KrollRuntime.init receives that runtime.
v8Runtime.addExternalModule("ti.map", MapBootstrap.class);
v8Runtime.addExternalModule("net.iamyellow.tiws", TiwsBootstrap.class);
v8Runtime.addExternalModule("net.iamyellow.gcmjs", GcmjsBootstrap.class);
v8Runtime.addExternalModule("analytics.google", AnalyticsGoogleBootstrap.class);
v8Runtime.addExternalModule("ti.imagefactory", ImageFactoryBootstrap.class);
v8Runtime.addExternalModule("bencoding.android.tools", AndroidtoolsBootstrap.class);

// Starts the Kroll runtime with this application and the configured V8 runtime; postOnCreate
// follows only once the runtime is initialised.
KrollRuntime.init(this, v8Runtime);
		postOnCreate();

		// custom module registration
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"map",
			"ti.map",
			"f0d8fd44-86d2-4730-b67d-bd454577aeee",
			"2.3.4",
			"External version of Map module to support new Google Map v2 sdk",
			"Author One",
			"Apache Public License v2",
			"Copyright (c) 2013 by Appcelerator, Inc."
		));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"tiws",
			"net.iamyellow.tiws",
			"bdcab75e-de6f-44b6-8b01-00a1c80d04e7",
			"0.1.2",
			"TiWS is a very simple Titanium module (iOS / Android) for creating native websockets.",
			"Author Two",
			"Apache License, Version 2.0",
			"Copyright (c) 2012 by Author Two <author.two@mail.example>"
		));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"gcmjs",
			"net.iamyellow.gcmjs",
			"f8fb3245-37b8-4de1-98b3-1c58074dec29",
			"0.2",
			"Simple yet powerful API for Android GCM push notifications",
			"Author Two",
			"Apache License, Version 2.0",
			"Copyright (c) 2013 by modules.example"
		));
		// The analytics module gets its application-level hook before its descriptive info is
		// registered; the Androidtools module follows the same pattern further down.
		AnalyticsGoogleModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"analytics.google",
			"analytics.google",
			"6bdae9d9-4154-4d21-aacf-c0f95b193dae",
			"3.1.0",
			"Google Analytics for Titanium Appcelerator",
			"Author Three",
			"MIT",
			"Copyright (c) 2012 by Author Three"
		));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"imagefactory",
			"ti.imagefactory",
			"0aab25d7-0486-40ab-94a3-ed4f9a293414",
			"2.2.2",
			"Image Factory",
			"Author Four",
			"Apache License, Version 2.0",
			"Copyright (c) 2013 by Appcelerator,  Inc."
		));
		AndroidtoolsModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"AndroidTools",
			"bencoding.android.tools",
			"c8a9f567-5923-4534-a567-cefcc17a0a7d",
			"0.4",
			"A collection of utilities designed to make working with Titanium on Android alittle easier.",
			"Author Five",
			"Apache 2 see attached licensing file",
			"Copyright (c) 2013 by Author Five"
		));
	}
	
	/**
	 * Wraps the given root activity and this application in a TiVerify and runs its check; the
	 * method returns nothing.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
		TiVerify verify = new TiVerify(rootActivity, this);
		verify.verify();
	}
	
}
