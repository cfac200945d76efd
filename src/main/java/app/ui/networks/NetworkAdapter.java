/*
 * A RecyclerView adapter that shows network logos as ripple cards. Binding loads each network's
 * logo with Glide and sets a click listener with code 8, carrying the holder and the network. The
 * context and the network list are public fields that must be set before binding. Reassigning the
 * list needs an adapter notification to take effect.
 */
package app.ui.networks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RippleCardBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.media.ContentManager;
import androidx.paging.PagedList;
import app.ui.actions.ActionClickListener;
import app.ui.handlers.GenreMoviesAdapter;

import com.lordalix.R;
import com.lordalix.data.model.networks.Network;

import java.util.List;

public class NetworkAdapter extends RecyclerView.Adapter {
    public Context context;
    public final MutableLiveData<String> selectedTitle = new MutableLiveData<>();
    public final ContentManager presenter;
    public List<Network> networks;
    public int spanCount = 2;
    /**
     * Paging setup: pages of 12, a prefetch distance of 12, an initial load hint of 12, no
     * placeholders and no size cap.
     */
    public PagedList.Config placeholderConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();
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
        NetworkViewHolder viewHolder = (NetworkViewHolder) holder;
        Network network = networks.get(position);
        // Glide decodes the logo as a bitmap, crops it to fill the image, and caches both the
        // source and the transformed result on disk.
        Glide.with(context)
                .asBitmap()
                .load(network.getLogoUrl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.binding.imageView);

        viewHolder.binding.rippleLayout.setOnClickListener(
                new ActionClickListener(viewHolder, network, 8)
        );
    }

    @Override
    public NetworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated with attachToRoot false because RecyclerView attaches holder views
        // itself.
        RippleCardBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.row_item_category, parent, false);
        return new NetworkViewHolder(binding);
    }

    /**
     * An inner class, so each holder is tied to the adapter that created it.
     */
    public class NetworkViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final RippleCardBinding binding;
        // The adapter that created this holder, under the names its click listener and grid
        // observer read.
        public final NetworkAdapter adapter = NetworkAdapter.this;
        public final NetworkAdapter outer = NetworkAdapter.this;

        public NetworkViewHolder(RippleCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
