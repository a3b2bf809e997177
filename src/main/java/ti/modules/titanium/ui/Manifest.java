package ti.modules.titanium.ui;

/**
 * Custom permissions for this application.
 *
 */
public final class Manifest
{
	/**
	 * Same strings as com.fendalin.joinmenow.Manifest.permission; a change there needs the same
	 * change here.
	 */
	public static final class permission 
	{
		public static final String C2D_MESSAGE = "com.fendalin.joinmenow.permission.C2D_MESSAGE"; 
		public static final String MAPS_RECEIVE = "com.fendalin.joinmenow.permission.MAPS_RECEIVE";
	}
}
