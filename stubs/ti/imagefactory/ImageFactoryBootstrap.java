/*
 * Stand-in for the ti.imagefactory module's bootstrap (an outside Titanium module, not rebuilt): only handed to the runtime as a class.
 */
package ti.imagefactory;

public final class ImageFactoryBootstrap
{
}
