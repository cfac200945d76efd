// Stand-in for androidx.recyclerview.selection.SelectionTracker (recyclerview-selection, served by
// no registry here): the selection of a list, changed by select and deselect. Only the members the
// program calls are here; the gesture handling and the Builder of the library are left out.
package androidx.recyclerview.selection;

public abstract class SelectionTracker<K> {
    public abstract boolean select(K key);

    public abstract boolean deselect(K key);

    public abstract boolean isSelected(K key);

    public abstract boolean hasSelection();

    public abstract boolean clearSelection();

    /** Copies the current selection into dest, replacing what it held. */
    public abstract void copySelection(MutableSelection<K> dest);
}
