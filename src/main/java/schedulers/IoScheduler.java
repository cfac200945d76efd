package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The program's holder of RxJava's IO scheduler, under each name its callers read.
 */
public final class IoScheduler {
    public static final Scheduler INSTANCE = Schedulers.io();
    public static final Scheduler IO = INSTANCE;
    public static final Scheduler io = INSTANCE;
    public static final Scheduler SCHEDULER = INSTANCE;
    public static final Scheduler scheduler = INSTANCE;
    public static final Scheduler BACKGROUND = INSTANCE;
    public static final Scheduler background = INSTANCE;
    public static final Scheduler WORKER = INSTANCE;

    private IoScheduler() {
    }
}
