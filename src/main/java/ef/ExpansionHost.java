package ef;

/**
 * The list that holds a comment's expandable header, as its header click (MainClickListener)
 * names it.
 */
public final class ExpansionHost {
    public static final int INIT_MARKER = 0;

    private ExpansionHost() {
    }
}
