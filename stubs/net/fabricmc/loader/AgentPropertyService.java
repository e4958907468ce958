// Stands in for Fabric Loader's mixin bootstrap (Fabric Loader can't be had): Mixin's global properties, kept in a map.
package net.fabricmc.loader;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public class AgentPropertyService implements IGlobalPropertyService {
	private record Key(String name) implements IPropertyKey {}
	private final Map<IPropertyKey, Object> values = Collections.synchronizedMap(new HashMap<>());

	@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
	@SuppressWarnings("unchecked")
	@Override public <T> T getProperty(IPropertyKey key) { return (T) values.get(key); }
	@Override public void setProperty(IPropertyKey key, Object value) { values.put(key, value); }
	@SuppressWarnings("unchecked")
	@Override public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) values.getOrDefault(key, defaultValue); }
	@Override public String getPropertyString(IPropertyKey key, String defaultValue) { Object v = values.get(key); return v == null ? defaultValue : v.toString(); }
}
