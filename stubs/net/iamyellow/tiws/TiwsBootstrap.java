/*
 * Stand-in for the net.iamyellow.tiws module's bootstrap (an outside Titanium module, not rebuilt): only handed to the runtime as a class.
 */
package net.iamyellow.tiws;

public final class TiwsBootstrap
{
}
