package downloads;

import android.content.Context;

import app.worker.w_2;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CacheClearAction extends w_2.b_2 {
    public final Context context;

    public CacheClearAction(Context context) {
        this.context = context;
    }

    /**
     * The passed database is ignored. The task fetches its own instance and is scheduled here.
     */
    @Override
    public void a(h4.b_2 database) {
        final Context context = this.context;
        CacheClearTask cacheClearTask = new CacheClearTask(context);
        new CompletableFromAction(cacheClearTask).I(Schedulers.io()).F();
    }
}
