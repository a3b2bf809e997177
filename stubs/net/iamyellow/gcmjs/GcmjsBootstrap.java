/*
 * Stand-in for the net.iamyellow.gcmjs module's bootstrap (an outside Titanium module, not rebuilt): only handed to the runtime as a class.
 */
package net.iamyellow.gcmjs;

public final class GcmjsBootstrap
{
}
