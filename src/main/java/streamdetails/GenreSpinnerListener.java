package streamdetails;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import app.ui.callbacks.ResultObserver;
import app.worker.StreamingGenresMapper;

import com.lordalix.data.model.genres.Genre;
import com.lordalix.ui.viewmodels.StreamingGenresViewModel;

public class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final StreamingFragment fragment;

    public GenreSpinnerListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // If no item is selected, do nothing
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // A chosen genre swaps the spinner out for the filter button. The spinner stays laid out
        // (invisible, not gone), so a later pick from its list, opened by the button, reaches here.
        fragment.binding.planetsSpinner.setVisibility(View.INVISIBLE);
        fragment.binding.filterButton.setVisibility(View.VISIBLE);

        // Get the selected item (genre) from the spinner
        Genre selectedGenre = (Genre) parent.getItemAtPosition(position);
        // The spinner's items must be Genre objects, or the cast above throws ClassCastException.
        int genreId = selectedGenre.getId();
        String selectedGenreName = selectedGenre.getName();

        // Update the selected genre display
        fragment.binding.selectedGenreText.setText(selectedGenreName);

        // Drop the chain built for the first load or an earlier pick so only the current genre is
        // observed
        if (fragment.genreContent != null) {
            fragment.genreContent.removeObservers(fragment.getViewLifecycleOwner());
        }

        // Set the selected genre ID to the ViewModel
        fragment.viewModel.message.setValue(String.valueOf(genreId));

        // Observe changes in the genre streaming content
        StreamingGenresViewModel viewModel = fragment.viewModel;
        // The message is set before observing, so the new observer gets the current value at once.
        // Each selection replaces the previous pick's observer.
        fragment.genreContent = Transformations.switchMap(viewModel.message, new StreamingGenresMapper(viewModel, 1));
        fragment.genreContent.observe(fragment.getViewLifecycleOwner(), new ResultObserver(this, selectedGenreName, 2));
    }

}
