/*
 * Shows one row per media source, with its server and language. Each bound row gets a
 * ClickDispatcher holding the holder, the source and the value 13. The holder exposes this
 * adapter, whose listener, media, presenter and context fields are the state reachable from the
 * row. The class has no setter, so callers assign items and the other fields directly.
 */
package player.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ClickDispatcher;
import app.databinding.EpisodeItemBinding5;

import java.util.List;

import repository.MediaRepository;
import sources.MediaSource2;

public class SourceAdapter extends RecyclerView.Adapter<SourceAdapter.SourceViewHolder> {
    public List<MediaSource2> items;
    public PlayerHost listener;
    public app.data.MediaItem2 media;
    public MediaRepository presenter;
    public Context context;

    @Override
    public SourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EpisodeItemBinding5 binding = EpisodeItemBinding5.inflate(
                LayoutInflater.from(parent.getContext()),  parent, false
        );
        return new SourceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SourceViewHolder holder, int position) {
        MediaSource2 item = items.get(position);
        // Joins server and language: server "S1" and language "EN" give "S1 - EN", and a null part
        // prints as "null".
        holder.binding.title.setText(item.getServer() + " - " + item.getLang());
        holder.binding.title.setOnClickListener(new ClickDispatcher(holder, item, 13));
    }

    @Override
    public int getItemCount() {
        // Until items is assigned, the list shows empty instead of throwing.
        return items != null ? items.size() : 0;
    }

    public class SourceViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final EpisodeItemBinding5 binding;
        // The adapter that made this row, under the names its click listeners read.
        public final SourceAdapter adapter = SourceAdapter.this;
        public final SourceAdapter outer = SourceAdapter.this;

        public SourceViewHolder(EpisodeItemBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
