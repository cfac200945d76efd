/*
 * Drives the section spinner of GenresFragment2. Each position from 0 to 4 sets the heading to the
 * matching filterNames entry, lays the recycler out as a three-column grid, switches observation
 * to one of five view-model lists, and attaches the fragment's shared adapter. observeSection
 * keeps exactly one source observed at a time, so lists from sections picked earlier stop feeding
 * the adapter.
 */
package app.genres;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;

public class SectionSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment2 fragment;
    /**
     * Holds the one LiveData currently observed, paired with currentObserver. The two are always
     * replaced together.
     */
    private LiveData currentData;
    private Observer currentObserver;

    public SectionSelectedListener(GenresFragment2 fragment2) {
        this.fragment = fragment2;
    }

    @SuppressWarnings("unchecked")
    private void observeSection(LiveData data, Observer observer) {
        if (currentData != null) {
            currentData.removeObserver(currentObserver);
        }
        currentData = data;
        currentObserver = observer;
        data.observe(fragment.getViewLifecycleOwner(), observer);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i , long l) {
        // Read from the fragment's binding, so this runs only correctly while the fragment's view
        // exists.
        RecyclerView recyclerView = fragment.binding.itemRecycler;
        // Positions follow the order of filterNames. A position outside 0 to 4 matches no case and
        // leaves the grid unchanged.
        switch (i) {
            case 0: {
                String name = fragment.filterNames.get(0);
                fragment.binding.resultText.setText(name);
                // A new layout manager is installed on every pick, replacing the previous one.
                recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                // The decoration is added only if none exists, so switching sections repeatedly
                // does not pile up spacing.
                if (recyclerView.getItemDecorationCount() == 0)
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.toPixels(fragment.requireActivity(), 0), true));
                recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                // Observation starts before the adapter is attached. Each section passes its own
                // observer type, built with this listener.
                observeSection(fragment.viewModel.allGenres, new com.stripe.android.a_2(this, 8));
                recyclerView.setAdapter(fragment.adapter);
            }
            break;

            case 1: {
                String name = fragment.filterNames.get(1);
                fragment.binding.resultText.setText(name);
                recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                if (recyclerView.getItemDecorationCount() == 0)
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.toPixels(fragment.requireActivity(), 0), true));
                recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                // Same grid setup as position 0. Only the source list and its observer change.
                observeSection(fragment.viewModel.latestAdded, new com.stripe.android.paymentsheet.ListContentObserver(this, 4));
                recyclerView.setAdapter(fragment.adapter);
            }
            break;

            case 2: {
                String name = fragment.filterNames.get(2);
                fragment.binding.resultText.setText(name);
                recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                if (recyclerView.getItemDecorationCount() == 0)
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.toPixels(fragment.requireActivity(), 0), true));
                recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                // The by-rating list is observed with its own observer, constructed with this
                // listener and kind 6.
                observeSection(fragment.viewModel.byRating, new com.paypal.pyplcheckout.home.view.activities.a_2(this, 6));
                recyclerView.setAdapter(fragment.adapter);
            }
            break;

            case 3: {
                String name = fragment.filterNames.get(3);
                fragment.binding.resultText.setText(name);
                recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                if (recyclerView.getItemDecorationCount() == 0)
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.toPixels(fragment.requireActivity(), 0), true));
                recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                // By-year section. The heading text comes from filterNames index 3.
                observeSection(fragment.viewModel.byYear, new com.stripe.android.stripe3ds2.views.YearSectionObserver(this, 4));
                recyclerView.setAdapter(fragment.adapter);
            }
            break;
            case 4: {
                String name = fragment.filterNames.get(4);
                fragment.binding.resultText.setText(name);
                recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                if (recyclerView.getItemDecorationCount() == 0)
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.toPixels(fragment.requireActivity(), 0), true));
                recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                // By-views section, the last label added in GenresFragment2.
                observeSection(fragment.viewModel.byViews, new com.stripe.android.paymentsheet.DetailsSectionObserver(this, 7));
                recyclerView.setAdapter(fragment.adapter);
            }
            break;

        }

    }



    /**
     * With nothing selected, the grid keeps showing the last section.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
