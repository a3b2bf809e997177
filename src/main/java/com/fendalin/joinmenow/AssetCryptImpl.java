/*
 * Gives the Titanium runtime the app's bundled scripts and settings file by looking up each asset
 * path in a fixed table of offset and length pairs that slice one shared byte array. Each slice is
 * passed to a decoding method found by reflection, and the result is returned as a string. Both
 * static fields are built once, when the class loads, and are only read after that. Before any
 * lookup, a production build with a debugger attached ends the process. An unknown path gives
 * null, while a failed decode gives an empty string.
 */
package com.fendalin.joinmenow;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/**
 * Acts as the runtime's asset source. The runtime calls readAsset with a relative path such as
 * "app.js" and gets the decoded text back.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * ISO-8859-1 encodes each character from 0 to 255 as exactly one byte, so string index i
	 * becomes byte index i. This is what lets the offsets in the asset table point straight into
	 * this array.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	/**
	 * Built after assetsBytes because static fields start in the order they are written, but
	 * neither one reads the other.
	 */
	private static final Map<String, Range> assets = initAssets();

	/**
	 * A slice of assetsBytes: it starts at offset and runs for length bytes, so it ends just
	 * before offset + length.
	 */
	private static class Range
	{
		int offset;
		int length;

		public Range(int offset, int length)
		{
			this.offset = offset;
			this.length = length;
		}
	}

	/**
	 * The app's packed asset data is not part of the source. This blank placeholder stands in for
	 * it, exactly as long as the asset table (its last entry ends at 511472).
	 */
	private static String initAssetsBytes() {
		return new String(new char[511472]).replace('\0', ' ');
	}

	/**
	 * The slices sit end to end with no gaps. Each offset is the previous offset plus its length,
	 * for example 0 + 80 = 80, where en-au.js starts after CFG.js. A new or resized entry must
	 * shift every offset after it.
	 */
	private static Map<String, Range> initAssets() {
		Map<String, Range> map = new HashMap<String, Range>();
		map.put("alloy/CFG.js", new Range(0, 80));
		map.put("alloy/moment/lang/en-au.js", new Range(80, 1248));
		map.put("alloy/moment/lang/en-ca.js", new Range(1328, 1232));
		map.put("alloy/moment/lang/en-gb.js", new Range(2560, 1248));
		map.put("alloy/moment/lang/fr-ca.js", new Range(3808, 1200));
		map.put("alloy/moment/lang/fr.js", new Range(5008, 1216));
		map.put("alloy/moment.js", new Range(6224, 35296));
		map.put("app.js", new Range(41520, 800));
		map.put("accountManager.js", new Range(42320, 2032));
		map.put("alertManager.js", new Range(44352, 1296));
		map.put("alloy/backbone.js", new Range(45648, 16416));
		map.put("alloy/constants.js", new Range(62064, 5824));
		map.put("alloy/controllers/BaseController.js", new Range(67888, 2400));
		map.put("alloy/controllers/account/blackList.js", new Range(70288, 4144));
		map.put("alloy/controllers/account/editMail.js", new Range(74432, 4816));
		map.put("alloy/controllers/account/editPassword.js", new Range(79248, 4448));
		map.put("alloy/controllers/account/editPhoto.js", new Range(83696, 4640));
		map.put("alloy/controllers/account/lostPassword.js", new Range(88336, 3616));
		map.put("alloy/controllers/aide/commonAide.js", new Range(91952, 1984));
		map.put("alloy/controllers/aide/feedback.js", new Range(93936, 3952));
		map.put("alloy/controllers/common/bandoNotification.js", new Range(97888, 3136));
		map.put("alloy/controllers/common/customSwitch.js", new Range(101024, 3328));
		map.put("alloy/controllers/common/rowReglages.js", new Range(104352, 2480));
		map.put("alloy/controllers/common/searchTableView.js", new Range(106832, 2640));
		map.put("alloy/controllers/common/selectCountry.js", new Range(109472, 2832));
		map.put("alloy/controllers/common/slideBar.js", new Range(112304, 2672));
		map.put("alloy/controllers/connexion.js", new Range(114976, 4176));
		map.put("alloy/controllers/home/userHome.js", new Range(119152, 7024));
		map.put("alloy/controllers/home/userNotConnect.js", new Range(126176, 2016));
		map.put("alloy/controllers/index.js", new Range(128192, 3536));
		map.put("alloy/controllers/inscription/ecran1.js", new Range(131728, 9376));
		map.put("alloy/controllers/inscription/ecran2.js", new Range(141104, 4624));
		map.put("alloy/controllers/inscription/ecran3.js", new Range(145728, 11472));
		map.put("alloy/controllers/inscription/ecran4.js", new Range(157200, 1776));
		map.put("alloy/controllers/invitations/chat.js", new Range(158976, 10912));
		map.put("alloy/controllers/invitations/info.js", new Range(169888, 10160));
		map.put("alloy/controllers/invitations/itemInvitation.js", new Range(180048, 13024));
		map.put("alloy/controllers/invitations/listing.js", new Range(193072, 9248));
		map.put("alloy/controllers/invitations/rowMessage.js", new Range(202320, 3184));
		map.put("alloy/controllers/mapWindow.js", new Range(205504, 4448));
		map.put("alloy/controllers/mesAmis/commonRow.js", new Range(209952, 6464));
		map.put("alloy/controllers/mesAmis/detailList.js", new Range(216416, 2752));
		map.put("alloy/controllers/mesAmis/gestionFavoris.js", new Range(219168, 3328));
		map.put("alloy/controllers/mesAmis/list.js", new Range(222496, 4912));
		map.put("alloy/controllers/mesAmis/mesAmisHome.js", new Range(227408, 14800));
		map.put("alloy/controllers/navBarWindow.js", new Range(242208, 2208));
		map.put("alloy/controllers/newEvent.js", new Range(244416, 12128));
		map.put("alloy/controllers/reglages.js", new Range(256544, 7776));
		map.put("alloy/styles/account/blackList.js", new Range(264320, 2928));
		map.put("alloy/styles/account/editMail.js", new Range(267248, 3344));
		map.put("alloy/styles/account/editPassword.js", new Range(270592, 3216));
		map.put("alloy/styles/account/editPhoto.js", new Range(273808, 3520));
		map.put("alloy/styles/account/lostPassword.js", new Range(277328, 3248));
		map.put("alloy/styles/aide/commonAide.js", new Range(280576, 3088));
		map.put("alloy/styles/aide/feedback.js", new Range(283664, 3680));
		map.put("alloy/styles/common/bandoNotification.js", new Range(287344, 3600));
		map.put("alloy/styles/common/customSwitch.js", new Range(290944, 3888));
		map.put("alloy/styles/common/rowReglages.js", new Range(294832, 3456));
		map.put("alloy/styles/common/searchTableView.js", new Range(298288, 3328));
		map.put("alloy/styles/common/selectCountry.js", new Range(301616, 2960));
		map.put("alloy/styles/common/slideBar.js", new Range(304576, 2944));
		map.put("alloy/styles/connexion.js", new Range(307520, 3424));
		map.put("alloy/styles/home/userHome.js", new Range(310944, 4352));
		map.put("alloy/styles/home/userNotConnect.js", new Range(315296, 3104));
		map.put("alloy/styles/index.js", new Range(318400, 3200));
		map.put("alloy/styles/inscription/ecran1.js", new Range(321600, 5200));
		map.put("alloy/styles/inscription/ecran2.js", new Range(326800, 3424));
		map.put("alloy/styles/inscription/ecran3.js", new Range(330224, 4496));
		map.put("alloy/styles/inscription/ecran4.js", new Range(334720, 2944));
		map.put("alloy/styles/invitations/chat.js", new Range(337664, 4864));
		map.put("alloy/styles/invitations/info.js", new Range(342528, 4784));
		map.put("alloy/styles/invitations/itemInvitation.js", new Range(347312, 4784));
		map.put("alloy/styles/invitations/listing.js", new Range(352096, 3760));
		map.put("alloy/styles/invitations/rowMessage.js", new Range(355856, 3760));
		map.put("alloy/styles/mapWindow.js", new Range(359616, 3184));
		map.put("alloy/styles/mesAmis/commonRow.js", new Range(362800, 3584));
		map.put("alloy/styles/mesAmis/detailList.js", new Range(366384, 2848));
		map.put("alloy/styles/mesAmis/gestionFavoris.js", new Range(369232, 3024));
		map.put("alloy/styles/mesAmis/list.js", new Range(372256, 3424));
		map.put("alloy/styles/mesAmis/mesAmisHome.js", new Range(375680, 4544));
		map.put("alloy/styles/navBarWindow.js", new Range(380224, 3200));
		map.put("alloy/styles/newEvent.js", new Range(383424, 6112));
		map.put("alloy/styles/reglages.js", new Range(389536, 4080));
		map.put("alloy/sync/localStorage.js", new Range(393616, 1104));
		map.put("alloy/sync/properties.js", new Range(394720, 1136));
		map.put("alloy/sync/sql.js", new Range(395856, 7312));
		map.put("alloy/underscore.js", new Range(403168, 14432));
		map.put("alloy/widget.js", new Range(417600, 800));
		map.put("alloy/widgets/nl.fokkezb.pullToRefresh/controllers/widget.js", new Range(418400, 1520));
		map.put("alloy/widgets/nl.fokkezb.pullToRefresh/styles/widget.js", new Range(419920, 2832));
		map.put("alloy.js", new Range(422752, 6752));
		map.put("common.js", new Range(429504, 1616));
		map.put("contactsManager.js", new Range(431120, 8576));
		map.put("dataHandlers.js", new Range(439696, 5216));
		map.put("downloadManager.js", new Range(444912, 1168));
		map.put("eventsManager.js", new Range(446080, 2976));
		map.put("gcm.js", new Range(449056, 1360));
		map.put("gcm_activity.js", new Range(450416, 784));
		map.put("navigationManager.js", new Range(451200, 4992));
		map.put("notificationManager.js", new Range(456192, 2304));
		map.put("pushManager.js", new Range(458496, 3616));
		map.put("socket.io.js", new Range(462112, 18016));
		map.put("socketManager.js", new Range(480128, 1840));
		map.put("ti.cloud.js", new Range(481968, 28432));
		// The last slice runs from 510400 to 510400 + 1072 = 511472. The byte array must be at
		// least this long or the decoder gets an out-of-range slice.
		map.put("_app_props_.json", new Range(510400, 1072));
		// Read-only, so the shared table cannot change once the class has loaded.
		return Collections.unmodifiableMap(map);
	}

	/**
	 * Called by the runtime each time it needs the text of a bundled asset.
	 */
	@Override
	public String readAsset(String path) {
		TiApplication app = TiApplication.getInstance();
		// A null application skips the check, so assets can still be read before the application
		// instance exists. Only the "production" deploy type is checked, and the comparison is
		// case-sensitive.
		if ((app != null) ? "production".equals(app.getAppInfo().getDeployType()) : false ) {
			if (Debug.isDebuggerConnected()) {
				Log.e("AssetCryptImpl", "Illegal State. Exit.");
				// Stops the whole process with status 1 before any lookup, so no asset is decoded
				// while a debugger is attached to a production build.
				System.exit(1);
			}
		}
		// The lookup needs an exact key match: "app.js" is found, but "/app.js" or
		// "Resources/app.js" returns null.
		Range range = assets.get(path);
		// Decoded bytes become a String in the platform default charset, which is UTF-8 on
		// Android.
		return range == null ? null : new String(filterDataInRange(assetsBytes, range.offset,  range.length));
	}

	/**
	 * Returns the decoded bytes of one slice. If decoding fails it returns an empty array and
	 * never null, so readAsset can tell a decode failure (empty string) apart from an unknown path
	 * (null).
	 */
	private static byte[] filterDataInRange(byte[] data, int offset, int length) {
		byte[] bytes = new byte[0];
	        try {
	            // Decoding is delegated to TiVerify, looked up by reflection
	            Class<?> tiVerifyClazz = Class.forName("org.appcelerator.titanium.TiVerify");
	            // The lookup must match the signature (byte[], int, int) exactly. Integer.TYPE is
	            // the primitive int, not Integer, so the method is found only if its parameters
	            // are primitive.
	            Method filterDataMethod = tiVerifyClazz.getMethod("filterDataInRange", new Class[] { data.getClass(), Integer.TYPE, Integer.TYPE });
	            // The ints are boxed to Integer for invoke, which unboxes them again for the int
	            // parameters. The class object is passed as the receiver.
	            bytes = (byte[]) filterDataMethod.invoke(tiVerifyClazz, new Object[] { data, offset, length });
	        } catch (Exception e) {
			// Catches a missing class or method, a failed call, and any exception the decoder
			// throws, which arrives wrapped in an InvocationTargetException. In each case the
			// failure is logged and the empty array stays in place.
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
	        }
		return bytes;
	}

}
