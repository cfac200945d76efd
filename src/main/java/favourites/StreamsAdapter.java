/*
 * Binds locally stored Stream entries into cards built from BaseHistoryCardBinding, each showing a
 * name and poster; the favourites screen uses it when it shows the local list. Tapping a card's
 * frame looks up streaming details by id, and StreamingOpenObserver opens them. The menu button
 * asks ContentManager to remove that stream. The fragment sets streams and context, and the
 * observer reads context through the holder.
 */
package favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.databinding.BaseHistoryCardBinding;
import app.media.ContentManager;
import repository.MediaRepository;

import com.lordalix.data.local.entity.Stream;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

public class StreamsAdapter extends RecyclerView.Adapter {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ContentManager dataSource;
    public final MediaRepository userPreferences;
    /**
     * Null until the fragment supplies a non-empty local list; getItemCount then reports zero.
     */
    public List<Stream> streams;
    /**
     * Image loading and StreamingOpenObserver read this through the holder, so it must be set
     * before binding.
     */
    public Context context;

    public StreamsAdapter( ContentManager repository,
                           MediaRepository userPreferences) {
        this.dataSource = repository;
        this.userPreferences = userPreferences;
    }

    @Override
    public int getItemCount() {
        if (this.streams != null) {
            return streams.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StreamViewHolder itemHolder = (StreamViewHolder) holder;

        Stream stream = (streams.get(position));

        itemHolder.binding.titleText.setText(stream.getName());

        // Only the stored id is used; the detail screen receives the Media this lookup returns,
        // not the Stream.
        itemHolder.binding.itemFrame.setOnClickListener(v -> dataSource.getStreamingDetails(stream.getId())
                .subscribe(new StreamingOpenObserver(itemHolder)));
        // Removal goes straight to ContentManager; no answer is observed and no listener is told
        // here.
        itemHolder.binding.menuButton.setOnClickListener(v -> dataSource.removeStream(stream));

        AppUtils.loadImage(itemHolder.adapter.context,itemHolder.binding.posterImage,stream.getPosterPath() );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        BaseHistoryCardBinding binding = BaseHistoryCardBinding.inflate(layoutInflater, parent, false);
        return new StreamsAdapter.StreamViewHolder(binding);
    }

    public class StreamViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultCode = 0;
        public final StreamsAdapter outer = StreamsAdapter.this;

        public static final int VIEW_TYPE = 0;
        public final BaseHistoryCardBinding binding;
        // the enclosing adapter, read by the observers
        public final StreamsAdapter adapter = StreamsAdapter.this;

        public StreamViewHolder(BaseHistoryCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
