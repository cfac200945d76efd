package com.stripe.android.stripe3ds2.views;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.genres.SectionSelectedListener;

/**
 * The program's LiveData observer (not a Stripe class). Kind 4 hands the genres screen's titles
 * by year to its adapter, as the other sections do.
 */
public final class YearSectionObserver implements Observer {
    public final int kind;
    public final Object target;

    public YearSectionObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        if (kind == 4) {
            ((SectionSelectedListener) target).fragment.adapter.setGenres((PagedList) obj);
        }
    }
}
