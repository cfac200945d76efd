/*
 * Binds locally stored Series into grid cells built from ItemFavBinding; the favourites screen
 * uses it when it shows the local list. Tapping the left image asks ContentManager to remove that
 * series. Tapping the frame looks up its details by id, and SeriesOpenObserver opens them. The
 * fragment sets series and context before the grid is laid out, and the observers read context
 * through the holder.
 */
package favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.databinding.ItemFavBinding;
import app.media.ContentManager;

import com.lordalix.data.local.entity.Series;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ContentManager dataSource;
    /**
     * Null until the fragment supplies a list; getItemCount then reports zero.
     */
    public List<Series> series;
    /**
     * Read through the holder by image loading and SeriesOpenObserver, so it must be set before
     * binding.
     */
    public Context context;

    public SeriesAdapter( ContentManager repository) {
        this.dataSource = repository;
    }

    @Override
    public int getItemCount() {
        if (this.series != null) {
            return series.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeriesViewHolder itemHolder = (SeriesViewHolder) holder;

        Series serie = (series.get(position));

        // Removal goes straight to ContentManager; no result is observed here and no listener is
        // told.
        itemHolder.binding.leftImage.setOnClickListener(v -> dataSource.removeSeries(serie));

        // Only the stored id is used; the detail screen receives the Media fetched by this lookup,
        // not the stored Series.
        itemHolder.binding.itemFrame.setOnClickListener(v -> dataSource.getSerieDetails(serie.getId())
                .subscribe(new SeriesOpenObserver(itemHolder)));
        AppUtils.loadImage(itemHolder.adapter.context,itemHolder.binding.rightImage,serie.getPosterPath() );

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemFavBinding binding = ItemFavBinding.inflate(layoutInflater, parent, false);
        return new SeriesAdapter.SeriesViewHolder(binding);
    }

    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultCode = 0;

        public static final int VIEW_TYPE = 0;
        public final ItemFavBinding binding;
        // the enclosing adapter, read by the observers
        public final SeriesAdapter adapter = SeriesAdapter.this;

        public SeriesViewHolder(ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
