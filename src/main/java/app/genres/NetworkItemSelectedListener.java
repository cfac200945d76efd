/*
 * Reacts to a network being chosen in the picker. It hides the picker, shows the chosen name,
 * replaces any earlier observation, and observes a paged list built by switchMap from the network
 * id stored in the view model.
 */
package app.genres;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.lordalix.data.model.networks.Network;
import com.lordalix.ui.viewmodels.NetworksViewModel;

import livedata.GenresNetworksPagingFunction;

public class NetworkItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final NetworkFilterFragment fragment;
    private LiveData networkMovies;

    public NetworkItemSelectedListener(NetworkFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // GONE takes the picker out of the layout, unlike the genre listener, which keeps its
        // picker laid out.
        fragment.binding.firstSpinner.setVisibility(View.GONE);
        fragment.binding.firstLayout.setVisibility(View.VISIBLE);
        Network network = (Network) adapterView.getItemAtPosition(i);
        fragment.binding.emptyText.setText(network.getName());
        // Drop the chain built for an earlier pick so only the current network is observed.
        if (networkMovies != null) {
            networkMovies.removeObservers(fragment.getViewLifecycleOwner());
        }
        // The id is stored as a string before switchMap is built. Once observed, the new chain
        // immediately maps this current value to a paged list.
        fragment.viewModel.messageLiveData.setValue(String.valueOf(network.getId()));
        NetworksViewModel viewModel = fragment.viewModel;
        // A new switchMap is created on every pick, which is why the previous chain's observers
        // are removed above.
        networkMovies = Transformations.switchMap(viewModel.messageLiveData, new GenresNetworksPagingFunction(viewModel, 1));
        networkMovies.observe(fragment.getViewLifecycleOwner(), new com.stripe.android.a_2(this, 7));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
