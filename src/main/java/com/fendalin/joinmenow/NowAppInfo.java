/*
 * Supplies fixed application metadata to the framework through the ITiAppInfo interface. Every
 * getter returns a constant chosen at build time, so nothing changes while the app runs. The
 * application passed to the constructor is neither used nor stored.
 */
package com.fendalin.joinmenow;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class NowAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	public NowAppInfo(TiApplication app) {
	}
	
	/**
	 * The deploy type is hard-wired to the test value, so any framework behaviour keyed on it
	 * follows the test path until this constant is changed.
	 */
	public String getDeployType() {
		return "test";
	}
	public String getId() {
		return "com.fendalin.joinmenow";
	}
	public String getName() {
		return "Now";
	}
	public String getVersion() {
		return "1.0.2";
	}
	public String getPublisher() {
		return "Example Publisher";
	}
	public String getUrl() {
		return "http://publisher.example";
	}
	public String getCopyright() {
		return "2015 by Example Publisher";
	}
	public String getDescription() {
		return "undefined";
	}
	public String getIcon() {
		return "appicon.png";
	}
	
	/**
	 * Analytics is switched off here, and the GUID and build type below are fixed strings that are
	 * never recomputed.
	 */
	public boolean isAnalyticsEnabled() {
		return false;
	}	
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}
	public boolean isFullscreen() {
		return false;
	}
	public String getBuildType() {
		return "";
	}
}
