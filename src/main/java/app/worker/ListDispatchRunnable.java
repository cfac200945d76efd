/*
 * Deferred dispatch selected by type: type 0 passes a SQL string and an argument list to the
 * owner's Room query callback, and any other value forwards owner, name and list to a static
 * method.
 */
package app.worker;

import com.my.tracker.obfuscated.m_2;

import java.util.List;

public final class ListDispatchRunnable implements Runnable {
    public final int type;
    public final Object owner;
    public final Object name;
    public final List items;

    public ListDispatchRunnable(Object obj, Object obj2, List list, int type) {
        this.type = type;
        this.owner = obj;
        this.name = obj2;
        this.items = list;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((DelegateHolder) this.owner).delegate.onQuery((String) this.name, this.items);
                return;
            default:
                m_2.o((m_2) this.owner, (m_2.b_2) this.name, this.items);
                return;
        }
    }
}
