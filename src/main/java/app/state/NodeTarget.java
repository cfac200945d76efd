package app.state;

/**
 * The node that a Node links to as its parent or child: its depth, name and tag, and its status
 * (0 when complete).
 */
public class NodeTarget {
    public String tag;
    public String name;
    public int depth;
    public int status;

    public int getDepth() {
        return depth;
    }

    public String getName() {
        return name;
    }
}
