/*
 * Runs one of three deferred calls selected by type: type 0 passes a query's SQL and bound
 * arguments to a Room query callback, while type 1 and every other value forward their fields to
 * static methods of two other classes.
 */
package app.worker;

import android.content.Context;

import com.my.target.y8_2;
import com.my.tracker.obfuscated.p0_2;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object value;
    public final Object extra;

    /**
     * Unlike the constructor in ApproveReportRunnable, the parameters here follow field order,
     * with type last.
     */
    public DispatchRunnable(Object target, Object value, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DelegateHolder delegateHolder = (DelegateHolder) this.target;
                SupportSQLiteQuery query = (SupportSQLiteQuery) this.value;
                ResultList resultList = (ResultList) this.extra;
                delegateHolder.delegate.onQuery(query.getSql(), resultList.items);
                return;
            case 1:
                y8_2.b((y8_2) this.target, (String) this.value, (Context) this.extra);
                return;
            default:
                p0_2.b((p0_2) this.target, (String) this.value, (String) this.extra);
                return;
        }
    }
}
