package app.download;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A single instance is created lazily on first access to Holder.instance. Class initialization
 * makes that thread-safe. ConcurrentHashMap rejects null keys and values.
 */
public final class TaskRegistry {
    public static class Holder {
        public static final TaskRegistry instance = new TaskRegistry();
        /** The same registry, under the name the dispatcher reads. */
        public static final TaskRegistry INSTANCE = instance;
    }
    public ConcurrentHashMap<String, TaskProvider> tasks = new ConcurrentHashMap<>();

    private TaskRegistry() {
    }
}
