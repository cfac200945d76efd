/*
 * Action that gets the AppDatabase instance, runs a CacheClearTransaction inside one database
 * transaction, and then flags the database as cleared.
 */
package downloads;

import android.content.Context;

import com.lordalix.ui.downloadmanager.core.storage.AppDatabase;

import transactions.CacheClearTransaction;
import io.reactivex.rxjava3.functions.Action;

public final class CacheClearTask implements Action {
    public final Context context;

    @Override
    public final void run() {
        Context context = this.context;
        AppDatabase db = AppDatabase.getInstance(context);
        db.runInTransaction(new CacheClearTransaction(context, db, 4));
        // Posted only after runInTransaction returns; ObserverAdapter type 0 forwards attachment
        // lists only once cleared holds a value.
        db.cleared.postValue(Boolean.TRUE);
    }

    public CacheClearTask(Context context) {
        this.context = context;
    }
}
