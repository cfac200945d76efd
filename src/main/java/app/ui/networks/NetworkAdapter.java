package app.ui.networks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.g0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RippleCardBinding;
import app.images.ImageLoader;
import app.images.cache.ImageOptions;
import app.media.ContentManager;
import app.paging.GenreList;
import app.ui.actions.ActionClickListener;
import app.ui.handlers.GenreMoviesAdapter;

import com.lordalix.R;
import com.lordalix.data.model.networks.Network;

import java.util.List;

/**
 * Grid adapter that shows one logo card per network. The list and context are assigned from
 * outside after construction.
 */
public class NetworkAdapter extends RecyclerView.Adapter {
    public Context context;
    public final g0_2<String> selectedTitle = new g0_2<>();
    public final ContentManager presenter;
    public List<Network> networks;
    public int spanCount = 2;
    public GenreList.PlaceholderConfig placeholderConfig = new GenreList.PlaceholderConfig(12, 12, false, 12, Integer.MAX_VALUE);
    public GenreMoviesAdapter binding;

    public NetworkAdapter(ContentManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return networks != null ? networks.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates NetworkViewHolder.
        NetworkViewHolder viewHolder = (NetworkViewHolder) holder;
        Network network = networks.get(position);
        // The context must be set before binding, because the image loader is built from it.
        ImageLoader.with(context)
                .asBitmap()
                .load(network.getLogoUrl())
                .centerCrop()
                .diskCacheStrategy(ImageOptions.ALL)
                .into(viewHolder.binding.imageView);

        // The listener is rebuilt on every bind so that a recycled row points at the network now
        // at this position.
        viewHolder.binding.rippleLayout.setOnClickListener(
                new ActionClickListener(viewHolder, network, 8)
        );
    }

    @Override
    public NetworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attach lets RecyclerView add the row itself. Attaching here as well
        // would give the view two parents.
        RippleCardBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.row_item_category, parent, false);
        return new NetworkViewHolder(binding);
    }

    public class NetworkViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final RippleCardBinding binding;

        public NetworkViewHolder(RippleCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
