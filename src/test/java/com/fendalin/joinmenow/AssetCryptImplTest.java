/*
 * Checks, under Robolectric, that KrollAssetHelper returns each known asset's full text and
 * returns null for a path it does not hold.
 */
package com.fendalin.joinmenow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest
{
	@Test
	public void knownPathGivesItsWholeRangeAndUnknownGivesNull()
	{
		// Lengths count characters of the returned string; KrollAssetHelper.readAsset needs an
		// asset crypt set beforehand.
		assertEquals(80, KrollAssetHelper.readAsset("alloy/CFG.js").length());
		assertEquals(1072, KrollAssetHelper.readAsset("_app_props_.json").length());
		assertNull(KrollAssetHelper.readAsset("missing.js"));
	}
}
