// Stand-in for androidx.recyclerview.selection.MutableSelection (recyclerview-selection, served
// by no registry here): the selected keys, in the order they were added.
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class MutableSelection<K> implements Iterable<K> {
    final Set<K> keys = new LinkedHashSet<>();

    public MutableSelection() {
    }

    public boolean add(K key) {
        return keys.add(key);
    }

    public boolean remove(K key) {
        return keys.remove(key);
    }

    public boolean contains(K key) {
        return keys.contains(key);
    }

    public int size() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public void clear() {
        keys.clear();
    }

    @Override
    public Iterator<K> iterator() {
        return keys.iterator();
    }
}
