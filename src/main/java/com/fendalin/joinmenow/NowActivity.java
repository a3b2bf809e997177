/*
 * Root launch activity, inheriting all its behaviour from the framework's root activity.
 */
package com.fendalin.joinmenow;

import org.appcelerator.titanium.TiRootActivity;

public final class NowActivity extends TiRootActivity
{
}
