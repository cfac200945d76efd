package com.criteo.publisher;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The program's stateless lambdas (not a Criteo class), one instance per use: banner revenue
 * listeners (m, s) and Google sign-out completion listeners (p, q), which have nothing to do, and
 * the search query filter (r).
 */
public final class StatelessListeners implements MaxAdRevenueListener, OnCompleteListener, Predicate {
    public static final StatelessListeners m = new StatelessListeners();
    public static final StatelessListeners p = new StatelessListeners();
    public static final StatelessListeners q = new StatelessListeners();
    public static final StatelessListeners r = new StatelessListeners();
    public static final StatelessListeners s = new StatelessListeners();

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
    }

    @Override
    public void onComplete(Task task) {
    }

    /**
     * Lets only non-empty queries through to the search.
     */
    @Override
    public boolean test(Object query) {
        return !((String) query).isEmpty();
    }
}
