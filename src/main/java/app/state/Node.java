/*
 * Holds a labelled node that points to a parent NodeTarget and optionally a child, plus a map of
 * extras and assorted counters. The depth, tag, name and completion getters read from the child
 * when the node is linked and otherwise from the parent. When neither applies, they fall back to
 * fixed defaults.
 */
package app.state;

import java.io.Serializable;
import java.util.HashMap;

public class Node implements Serializable {
    public int stateA = 0;
    public int stateB = 0;
    
    
    public String label;
    /**
     * putExtra and getExtra lock on the node around each access to this map.
     */
    public final HashMap<String, Object> extras = new HashMap<>();
    public int connectTimeoutMs = 10000;
    public NodeTarget parent;
    public int pendingCount = 10000;
    public int readTimeoutMs = 10000;
    public int retries = 0;
    public int errorCount;
    public boolean active;
    public long timestamp;
    public int priority;
    public int retryLimit;

    public NodeTarget child = null;

    public Node(String label, NodeTarget parent, NodeTarget child, int stateA, int stateB) {
        this.label = label;
        this.parent = parent;
        this.child = child;
        this.stateA=stateA;
        this.stateB=stateB;
    }

    public synchronized void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    public boolean isLinked() {
        // Linked means both states equal 1 and a child is set; e.g. stateA 1 and stateB 0 count as
        // unlinked, so the getters fall back to the parent.
        return stateA == 1 && stateB == 1 && child != null;
    }

    public int getDepth() {
        return isLinked() ? child.getDepth() : ((parent != null) ? parent.getDepth() : 0);
    }

    public synchronized Object getExtra(String key) {
        return extras.get(key);
    }

    public String getTag() {
        return isLinked() ? child.tag : ((parent != null) ? parent.tag : null);
    }

    public String getName() {
        return isLinked() ? child.getName() : ((parent != null) ? parent.getName() : null);
    }

    public boolean isComplete() {
        // Status 0 means complete. With no child link and no parent the node counts as complete,
        // whereas getDepth gives 0 and getTag and getName give null.
        return isLinked() ? child.status == 0 : ((parent != null) ? parent.status == 0 : true);
    }
}
