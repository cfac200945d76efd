package app.genres;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.lordalix.data.model.genres.Genre;
import com.lordalix.ui.viewmodels.GenresViewModel;

public class GenreItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment2 fragment;
    private LiveData genreMovies;

    public GenreItemSelectedListener(GenresFragment2 fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Hidden but still laid out, so a later pick from its list (opened by the genre box) reaches this listener.
        fragment.binding.firstSpinner.setVisibility(View.INVISIBLE);
        fragment.binding.firstLayout.setVisibility(View.VISIBLE);
        // Adapter items must be Genre objects, or this cast throws.
        Genre genre = (Genre) adapterView.getItemAtPosition(i);
        int genreId = genre.getId();
        String genreName = genre.getName();
        fragment.binding.emptyText.setText(genreName);
        // Drop the chain built for an earlier pick so only the current genre is observed.
        if (genreMovies != null) {
            genreMovies.removeObservers(fragment.getViewLifecycleOwner());
        }
        // The id is stored as a string before the chain is built and observed.
        fragment.viewModel.query.setValue(String.valueOf(genreId));
        GenresViewModel viewModel = fragment.viewModel;
        // The genre's movies, paged by GenresPagingFunction. The genre name is also handed to the observer.
        genreMovies = Transformations.switchMap(viewModel.query, new livedata.GenresPagingFunction(viewModel));
        genreMovies.observe(fragment.getViewLifecycleOwner(), new com.stripe.android.paymentsheet.PayloadResultObserver(this, genreName, 3));


    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
