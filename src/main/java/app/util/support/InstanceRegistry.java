/*
 * Keeps one NamedInstance per resolved key in a static map and creates each one lazily on first
 * lookup; the default instance is whatever key a null name resolves to.
 */
package app.util.support;

import java.util.HashMap;
import java.util.Map;

public class InstanceRegistry {
    public static final Map<String, NamedInstance> instances = new HashMap();

    public static NamedInstance getDefault() {
        return getOrCreate(null);
    }

    /**
     * Synchronized so that two threads asking for the same key cannot both miss the map and create
     * separate instances.
     */
    public static synchronized NamedInstance getOrCreate(String str) {
        String key = StartAppCallback.resolveKey(str);
        Map<String, NamedInstance> map = instances;
        NamedInstance instance = map.get(key);
        if (instance == null) {
            instance = new NamedInstance(key);
            map.put(key, instance);
        }
        return instance;
    }
}
