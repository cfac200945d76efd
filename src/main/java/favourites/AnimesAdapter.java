/*
 * Shows the locally stored anime favourites as a grid of poster rows. The owning fragment assigns
 * context and animes directly before attaching the adapter. Each bind reads the row's item, wires
 * two click listeners built from the holder, the item and a numeric code, and loads the poster
 * into the row's right image. The MediaLoader passed in is only stored here.
 */
package favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.Animes;

import app.databinding.ItemFavBinding;
import app.common.AppUtils;
import app.media.MediaLoader;
import app.ui.actions.ActionClickListener;
import app.ui.callbacks.ActionClickListener3;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

public class AnimesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<Animes> animes;

    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Both names point to the same CompositeDisposable, so adding to or clearing either one
     * affects the other.
     */
    public final CompositeDisposable compositeDisposable = disposables;

    public final MediaLoader dataSource;

    public AnimesAdapter(MediaLoader dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first assignment, counts as zero rows, so RecyclerView
        // requests no bind while animes is unset.
        return (animes != null) ? animes.size() : 0 ;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnimesViewHolder animesViewHolder = (AnimesViewHolder) holder;
        // Reads through the holder's adapter reference, which is this adapter, so position indexes
        // the same animes list that getItemCount counted.
        Animes item = animesViewHolder.adapter.animes.get(position);

        // The listeners are created again on every bind and replace the ones from the item the
        // recycled holder showed before.
        animesViewHolder.binding.leftImage.setOnClickListener(new ActionClickListener
                (animesViewHolder, item, 7));
        animesViewHolder.binding.itemFrame.setOnClickListener(new ActionClickListener3
                (animesViewHolder, item, 9));



        // Needs context to be set; the anime fragment assigns the hosting activity before
        // attaching this adapter.
        AppUtils.loadPoster(animesViewHolder.adapter.context, animesViewHolder.binding.rightImage,
                item.getPosterPath());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The parent supplies layout parameters only; RecyclerView adds the row view itself, so it
        // must not be attached here.
        ItemFavBinding itemFavBinding = ItemFavBinding.inflate(inflater, parent, false);
        return new AnimesViewHolder(itemFavBinding);
    }

    public class AnimesViewHolder extends RecyclerView.ViewHolder {
        /**
         * outer and adapter both hold the enclosing adapter instance.
         */
        public final AnimesAdapter outer = AnimesAdapter.this;
        public static final int DEFAULT_VIEW_TYPE = 0;
        public final ItemFavBinding binding;
        // The adapter that created this holder
        public final AnimesAdapter adapter = AnimesAdapter.this;
        public AnimesViewHolder(ItemFavBinding itemFavBinding)
        {
            super(itemFavBinding.getRoot());
            binding = itemFavBinding;

        }

    }
}
