/*
 * Binds the user's online favourite streams, given as Media, into cards built from
 * BaseHistoryCardBinding, each showing a title and poster. Tapping a card's frame fetches
 * streaming details through ContentManager, and StreamingDetailsObserver opens them. Its menu
 * button asks ContentApi to remove the entry from the online favourites, reports the answer via
 * StreamRemovedObserver, and tells the listener to reload. The owning fragment must set medias and
 * context before the grid is laid out.
 */
package favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.databinding.BaseHistoryCardBinding;
import app.media.ContentApi;
import app.media.ContentManager;
import repository.MediaRepository;

import com.lordalix.data.local.entity.Media;

import java.util.List;

public class StreamingMediaAdapter extends RecyclerView.Adapter {

    public final ContentManager dataSource;
    public final MediaRepository userPreferences;
    public final FavouriteChangeListener listener;
    public final ContentApi mediaDataSource;
    /** mediaDataSource, under the name the remove action reads. */
    public final ContentApi contentApi;
    /**
     * Null until the fragment's online observer assigns a list; getItemCount then reports zero.
     */
    public List<Media> medias;
    /**
     * Read through the holder by image loading and both observers, so it must be set before
     * binding.
     */
    public Context context;

    public StreamingMediaAdapter(ContentManager dataSource,
                                 MediaRepository userPreferences,
                                 FavouriteChangeListener listener,
                                 ContentApi mediaDataSource) {
        this.dataSource = dataSource;
        this.userPreferences = userPreferences;
        this.listener = listener;
        this.mediaDataSource = mediaDataSource;
        this.contentApi = mediaDataSource;
    }

    @Override
    public int getItemCount() {
        if (this.medias != null) {
            return medias.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder itemHolder = (MediaViewHolder) holder;

        Media movie = (medias.get(position));

        itemHolder.binding.titleText.setText(movie.getTitle());

        // The lookup uses only the id; the detail screen gets the Media this call returns.
        itemHolder.binding.itemFrame.setOnClickListener(v -> dataSource.getStreamingDetails(movie.getId())
                .subscribe(new StreamingDetailsObserver(itemHolder)));

        itemHolder.binding.menuButton.setOnClickListener(v -> {
            mediaDataSource.removeFavoriteStreaming(movie.getId()).subscribe(new StreamRemovedObserver(itemHolder));
            // The listener is called right after subscribing, not after the removal answer, so the
            // fragment reloads while the request may still be pending.
            listener.onDataChanged(true);
        });

        // An entry with a null id gets an empty path here instead of its getPosterPath(), even if
        // it has a poster path.
        AppUtils.loadImage(itemHolder.adapter.context,itemHolder.binding.posterImage,movie.getId() == null ? "" : movie.getPosterPath() );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        BaseHistoryCardBinding binding = BaseHistoryCardBinding.inflate(layoutInflater, parent, false);
        return new MediaViewHolder(binding);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final BaseHistoryCardBinding binding;
        // the enclosing adapter, read by the observers
        public final StreamingMediaAdapter adapter = StreamingMediaAdapter.this;
        public final StreamingMediaAdapter outer = StreamingMediaAdapter.this;

        public MediaViewHolder(BaseHistoryCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
