/*
 * Stand-in for the ti.map module's bootstrap (an outside Titanium module, not rebuilt): only handed to the runtime as a class.
 */
package ti.map;

public final class MapBootstrap
{
}
