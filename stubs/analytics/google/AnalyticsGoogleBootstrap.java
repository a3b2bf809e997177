/*
 * Stand-in for the analytics.google module's bootstrap (an outside Titanium module, not rebuilt): only handed to the runtime as a class.
 */
package analytics.google;

public final class AnalyticsGoogleBootstrap
{
}
