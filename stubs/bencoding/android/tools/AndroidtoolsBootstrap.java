/*
 * Stand-in for the bencoding.android.tools module's bootstrap (an outside Titanium module, not rebuilt): only handed to the runtime as a class.
 */
package bencoding.android.tools;

public final class AndroidtoolsBootstrap
{
}
