/*
 * Lists the playable sources of an episode as rows and starts playback of the chosen one. Each row
 * shows server and language, marks embedded sources with a badge, and gets a click listener built
 * from its holder and source. playSource then branches on the source: embedded links open
 * EmbedActivity, supported ones are resolved through AlertDialogHelper, whose results reach a
 * QualityDialogListener, and the rest are handed to that listener as a single option. context,
 * player and items are public fields assigned outside the adapter and must be set before rows are
 * bound or tapped.
 */
package player.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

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

public class EpisodeAdapter extends RecyclerView.Adapter {

    /**
     * Used both to start activities and as the player activity the quality listener casts it to.
     */
    public Context context;
    public MediaRepository settings;
    /**
     * Cast to EasyPlexMainPlayer by QualityDialogListener to report that a source was picked.
     */
    public PlayerHost player;
    public List<MediaSource2> items;
    /**
     * Holds the item built from the last resolved quality, set by QualityDialogListener before
     * playback.
     */
    public MediaItem2 selectedStream;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows until items is assigned.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder p_holder, int position) {
        EpisodeViewHolder holder = (EpisodeViewHolder) p_holder;
        // Reads through the holder's adapter, which is this adapter, so it is the same list as
        // items.
        MediaSource2 item = holder.adapter.items.get(position);
        // Title is server and language joined by " - ", e.g. a server "S1" with language "en"
        // shows "S1 - en".
        holder.binding.title.setText(item.getServer() + " - " + item.getLang());

        // Only an embed value of exactly 1 shows the badge; any other value, e.g. 0 or 2, hides
        // it, so recycled rows never keep a stale badge.
        if (item.getEmbed() == 1)
            holder.binding.badge.setVisibility(View.VISIBLE);
        else
            holder.binding.badge.setVisibility(View.GONE);

        // The listener gets this holder, the row's source and the number 13; a new listener
        // replaces the old one on every bind.
        holder.binding.title.setOnClickListener(new com.stripe.android.view.DetailsActionClickListener(holder, item, 13));

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EpisodeItemBinding5 binding = EpisodeItemBinding5.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EpisodeViewHolder(binding);
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public final EpisodeItemBinding5 binding;
        // The adapter that made this row, as its click listeners read it.
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        // The adapter that created this holder, read by the quality dialog listener
        public final EpisodeAdapter adapter = EpisodeAdapter.this;

        public EpisodeViewHolder(EpisodeItemBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Plays the source the user tapped: an embedded one opens in the web view, a hosted one is
         * resolved first, and any other plays at once, the way a single resolved quality does.
         */
        public final void playSource(MediaSource2 item) {
            // Built before the branch so the resolve path and the single-option path share one
            // listener bound to this holder and source.
            QualityDialogListener listener = new QualityDialogListener(this, item);
            if (item.getEmbed() == 1) {
                // An embed value of 1 wins even if the source is also marked supported.
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", item.getLink());
                context.startActivity(intent);
            } else if (item.getSupported() == 1) {
                AlertDialogHelper helper = new AlertDialogHelper(context);
                // The host URL is a static field shared by all helpers, so it is assigned before
                // each resolve.
                AlertDialogHelper.hostUrl = AppConstants.hostApiUrl;
                helper.listener = listener;
                // Resolution finishes through the listener's onQualitiesLoaded or onError.
                helper.resolve(item.getLink());
            } else {
                QualityOption link = new QualityOption();
                // Only the url is set; the option's quality label is left unset.
                link.url = item.getLink();
                ArrayList<QualityOption> links = new ArrayList<>();
                links.add(link);
                listener.showSources(links, false);
            }
        }
    }

}
