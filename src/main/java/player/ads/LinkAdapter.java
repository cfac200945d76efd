/*
 * Lists stream links as tappable rows for the player. setItems supplies the list, the PlayerHost
 * and the context. Each bound row shows the link's label and gets an ActionClickListener carrying
 * the holder, the link and its URL, label and language. The holder exposes this adapter, so its
 * fields stay reachable from the row.
 */
package player.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ActionClickListener;
import app.databinding.EpisodeItemBinding5;

import java.util.List;

import stream.StreamSource;

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.LinkViewHolder> {
    /**
     * Null until setItems runs; getItemCount then reports 0 rather than failing.
     */
    public List<StreamSource> links;
    public String label;
    public PlayerHost listener;
    public app.data.MediaItem2 media;
    public Context context;

    @Override
    public LinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EpisodeItemBinding5 binding = EpisodeItemBinding5.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new LinkViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LinkViewHolder holder, int position) {
        StreamSource item = links.get(position);
        String l = item.getLang();
        // This local shadows the label field, so binding leaves that field untouched.
        String label = item.getLabel();
        String url = item.getUrl();

        holder.binding.title.setText(item.getLabel());
        holder.binding.title.setOnClickListener(
                new ActionClickListener(holder, item, url, label, l));
    }

    @Override
    public int getItemCount() {
        return links != null ? links.size() : 0;
    }

    public void setItems(List<StreamSource> links, PlayerHost listener, Context context) {
        this.links = links;
        // Binding itself reads neither listener nor context, so assigning them after
        // notifyDataSetChanged doesn't change what the rows display.
        notifyDataSetChanged();
        this.listener = listener;
        this.context = context;
    }

    public class LinkViewHolder extends RecyclerView.ViewHolder {
        /**
         * Matches the default view type 0, as the adapter doesn't override getItemViewType.
         */
        public static final int VIEW_TYPE = 0;
        public final EpisodeItemBinding5 binding;
        // The adapter that made this row, under the names its click listeners read.
        public final LinkAdapter outer = LinkAdapter.this;
        public final LinkAdapter adapter = LinkAdapter.this;

        public LinkViewHolder(EpisodeItemBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
