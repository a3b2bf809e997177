/*
 * Stand-in for the Titanium SDK's V8Runtime (the host framework and its JS engine are not rebuilt):
 * keeps the external modules, id to bootstrap class, in order.
 */
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	private final Map<String, Class<?>> externalModules = new LinkedHashMap<String, Class<?>>();

	public void addExternalModule(String id, Class<?> bootstrap)
	{
		externalModules.put(id, bootstrap);
	}

	public Map<String, Class<?>> getExternalModules()
	{
		return externalModules;
	}
}
