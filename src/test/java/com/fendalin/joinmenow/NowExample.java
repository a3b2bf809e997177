package com.fendalin.joinmenow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: run with `mvn -q test -Dtest=NowExample`. Starts the app, launches NowActivity and
 * prints the log.
 */
@RunWith(RobolectricTestRunner.class)
public class NowExample
{
	@BeforeClass
	public static void logToStdout()
	{
		ShadowLog.stream = System.out;
	}

	@Test
	public void launch()
	{
		Robolectric.setupActivity(NowActivity.class);
	}
}
