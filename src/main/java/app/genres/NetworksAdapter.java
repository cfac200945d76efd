/*
 * RecyclerView adapter over a list of Network items. Each row loads the network logo and gets an
 * ActionClickListener for that network. The adapter also holds state that other classes read:
 * itemAdapter, which GridSetupObserver kind 0 fills with paged results, and listAdapter.session
 * with pagingConfig, which PagedSourceFactory kind 0 uses to build those pages.
 */
package app.genres;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.databinding.RippleCardBinding2;
import app.media.ContentManager;
import app.ui.actions.ActionClickListener;
import app.ui.handlers.GenreMoviesAdapter;

import com.lordalix.R;
import com.lordalix.data.model.networks.Network;

import java.util.List;

import androidx.paging.PagedList;

public class NetworksAdapter  extends RecyclerView.Adapter {
    public final MutableLiveData<String> selectedName = new MutableLiveData<>();
    public Context context;
    public GenreMoviesAdapter itemAdapter;
    public ContentManager listAdapter;

    /**
     * May be null. getItemCount then reports 0, so binding never indexes a missing list.
     */
    public List<Network> networks;

    public int spanCount = 2;

    /**
     * Loads 12 items per page, prefetches when 12 items remain, shows no placeholders, starts with
     * 12 items and never drops loaded pages.
     */
    public PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12)
            .setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();

    @Override
    public int getItemCount() {
        if (networks != null)
            return networks.size();
        else return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RippleCardBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.item_network, parent, false);
        return new NetworkViewHolder(binding);
    }

    /**
     * Not static, so each holder is tied to the adapter that created it. outer and adapter both
     * point to that same instance.
     */
    public class NetworkViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        public final RippleCardBinding2 binding;

        public NetworkViewHolder(RippleCardBinding2 dataBinding) {
            super(dataBinding.getRoot());
            binding = dataBinding;
        }

        public final NetworksAdapter outer = NetworksAdapter.this;
        public final NetworksAdapter adapter = NetworksAdapter.this;

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        NetworksAdapter.NetworkViewHolder mHolder = (NetworksAdapter.NetworkViewHolder) holder;
        // Reads through outer, which is this adapter, so position indexes the same list
        // getItemCount measured.
        Network network = mHolder.outer.networks.get(position);
        AppUtils.loadPoster(mHolder.outer.context, mHolder.binding.posterImage,network.getLogo());

        // The click listener receives the holder and this row's network, with kind 5 selecting its
        // action.
        mHolder.binding.rippleLayout.setOnClickListener(new ActionClickListener(
               mHolder, network, 5
        ));

    }


}
