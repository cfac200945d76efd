/*
 * Room callback that, when the database is first created, starts a CacheClearTask on a background
 * scheduler instead of running it on the thread that opens the database.
 */
package downloads;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CacheClearAction extends RoomDatabase.Callback {
    public final Context context;

    public CacheClearAction(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase database) {
        final Context context = this.context;
        CacheClearTask cacheClearTask = new CacheClearTask(context);
        // subscribeOn(Schedulers.io()) moves the task's run() to an I/O thread; the returned
        // Disposable is not kept, so nothing here cancels the work.
        new CompletableFromAction(cacheClearTask).subscribeOn(Schedulers.io()).subscribe();
    }
}
