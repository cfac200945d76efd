/*
 * Lists playable sources by server name and turns a tap into playback. Each row's label click goes
 * through the click dispatcher with code 11, and playSource routes the source by its embed and
 * supported flags, with QualityPickerCallback building the final media item. host, config and
 * context are not set here, so whoever creates the adapter must assign them before rows are bound
 * or tapped; selected receives the item the callback builds.
 */
package player.ads;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.common.AppConstants;
import app.data.MediaItem2;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import app.databinding.EpisodeItemBinding5;
import repository.MediaRepository;
import sources.MediaSource2;

import java.util.List;

public class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.QualityViewHolder> {

    /**
     * The sources in row order; a null list shows no rows.
     */
    public List<MediaSource2> items;
    public MediaItem2 selected;
    public PlayerHost host;
    public MediaRepository config;
    public Context context;

    @Override
    public QualityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EpisodeItemBinding5 binding =
                EpisodeItemBinding5.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);
        return new QualityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(QualityViewHolder holder, int position) {
        MediaSource2 info = this.items.get(position);
        holder.binding.label.setText(info.getServer());
        holder.binding.label.setOnClickListener((new com.stripe.android.stripe3ds2.views.MediaItemClickDispatcher(holder, info,11)));
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, so the adapter can be attached before items are assigned.
        return this.items != null ? this.items.size() : 0;
    }

    public class QualityViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        // Lets the quality callbacks reach the adapter that created this holder.
        public final QualityAdapter outer = QualityAdapter.this;

        public final EpisodeItemBinding5 binding;

        public QualityViewHolder(EpisodeItemBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Plays the source the user tapped: an embedded one opens in the web view, a hosted one is
         * resolved first, and any other plays at once, the way a single resolved quality does.
         */
        public final void playSource(MediaSource2 info) {
            QualityPickerCallback callback = new QualityPickerCallback(this, info);
            if (info.getEmbed() == 1) {
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", info.getLink());
                context.startActivity(intent);
            } else if (info.getSupported() == 1) {
                AlertDialogHelper helper = new AlertDialogHelper(context);
                // The host URL goes into a static field shared by every AlertDialogHelper, so it
                // also applies to other resolves.
                AlertDialogHelper.hostUrl = AppConstants.hostApiUrl;
                helper.listener = callback;
                helper.resolve(info.getLink());
            } else {
                // A direct link is wrapped as one QualityOption with only its url set and handed
                // to the callback's showSources with false.
                QualityOption link = new QualityOption();
                link.url = info.getLink();
                ArrayList<QualityOption> links = new ArrayList<>();
                links.add(link);
                callback.showSources(links, false);
            }
        }

    }
}
