package com.fendalin.joinmenow;

/**
 * Custom permissions for this application.
 *
 */
public final class Manifest
{
	/**
	 * Both permission names are prefixed with the application id, com.fendalin.joinmenow.
	 */
	public static final class permission 
	{
		public static final String C2D_MESSAGE = "com.fendalin.joinmenow.permission.C2D_MESSAGE"; 
		public static final String MAPS_RECEIVE = "com.fendalin.joinmenow.permission.MAPS_RECEIVE";
	}
}
