package com.criteo.publisher;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The program's stateless lambdas (not a Criteo class), one instance per use: banner revenue
 * listeners (ANIME_BANNER_REVENUE, SERIES_BANNER_REVENUE) and Google sign-out completion
 * listeners (HOME_MENU_SIGN_OUT, HOME_NAV_SIGN_OUT), which have nothing to do, and the search
 * query filter (NON_EMPTY_QUERY).
 */
public final class StatelessListeners implements MaxAdRevenueListener, OnCompleteListener, Predicate {
    public static final StatelessListeners ANIME_BANNER_REVENUE = new StatelessListeners();
    public static final StatelessListeners HOME_MENU_SIGN_OUT = new StatelessListeners();
    public static final StatelessListeners HOME_NAV_SIGN_OUT = new StatelessListeners();
    public static final StatelessListeners NON_EMPTY_QUERY = new StatelessListeners();
    public static final StatelessListeners SERIES_BANNER_REVENUE = new StatelessListeners();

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
