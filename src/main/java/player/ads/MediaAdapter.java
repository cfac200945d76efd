package player.ads;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import app.common.AppUtils;
import app.common.DialogHelper;
import app.data.MediaItem2;
import app.databinding.RowPlayerMoviesBinding;
import app.media.ContentManager;
import repository.MediaRepository;
import app.managers.SessionConfig;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import sources.MediaSource2;

/**
 * The player's list of titles to watch next: one poster per title (row_player_movies_list); a tap
 * plays the title's first link in the player.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {

    public List<Media> items;
    /** The player activity that shows the list, under each name the ad callbacks read. */
    public final Context context;
    public final Context player;
    public final Context playerController;
    public final MediaRepository settingsManager;
    public final MediaRepository appSettings;
    public final ContentManager preferences;
    public final MediaRepository settingsProvider;
    public final MediaRepository config;
    /** The signed-in user, which decides whether premium titles play; set by the player. */
    public SessionConfig settings;
    /** Shows the player's interstitial before a premium title, when one is loaded. */
    public final AdGate linkResolver = new AdGate();
    public MaxInterstitialAd maxInterstitialAd;
    public MaxInterstitialAd maxInterstitial;
    public Interstitial appnextInterstitial;

    /** The item last built for the player (from a quality pick or a resolved link). */
    public MediaItem2 mediaItem;
    public MediaItem2 resolvedItem;
    public String genre;
    public StartAppAd startAppAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobAd;

    public MediaAdapter(Context context, MediaRepository settingsManager, ContentManager preferences) {
        this.context = context;
        this.player = context;
        this.playerController = context;
        this.settingsManager = settingsManager;
        this.appSettings = settingsManager;
        this.preferences = preferences;
        this.settingsProvider = settingsManager;
        this.config = settingsManager;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowPlayerMoviesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_player_movies_list, parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        Media media = items.get(position);
        AppUtils.loadImage(context, holder.binding.movieImage, media.getPosterPath());
        holder.binding.premiumLabel.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.container.setOnClickListener(v -> holder.bindMedia(media));
    }

    /** Plays url for media in the player. */
    public final void playWithLink(Media media, String url) {
        MediaSource2 source = media.getVideos() != null && !media.getVideos().isEmpty() ? media.getVideos().get(0) : null;
        mediaItem = MediaItem2.create(media.getId(), null, source != null ? source.getServer() : null, "0", media.getTitle(), url,
                media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, 0, null, null,
                media.getBackdropPath(), 0, 0, null, media.getTitle(), 0f,
                source != null ? source.getDrmUuid() : null, source != null ? source.getDrmLicenceUri() : null,
                source != null ? source.getDrm() : 0);
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", mediaItem);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /** Plays media's first link (after an ad, or at once). */
    public static void playMedia(MediaAdapter adapter, Media media) {
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(adapter.context);
            return;
        }
        adapter.playWithLink(media, media.getVideos().get(0).getLink());
    }

    /**
     * Clears the interstitial before a premium title plays: premium users see none, so the one
     * the player loaded is dropped.
     */
    public final class AdGate {
        public void reset() {
            maxInterstitialAd = null;
            maxInterstitial = null;
            appnextInterstitial = null;
        }
    }

    /** One title of the list. */
    public class MediaViewHolder extends RecyclerView.ViewHolder implements PlayerMediaRow {
        /** Read by the merged callbacks before they reach this row; no flag rides on them. */
        public static final int VIEW_TYPE = 0;

        public final RowPlayerMoviesBinding binding;
        // The list under each name the row's callbacks read.
        public final MediaAdapter adapter = MediaAdapter.this;
        public final MediaAdapter outer = MediaAdapter.this;
        public final MediaAdapter owner = MediaAdapter.this;
        public final MediaAdapter this$0 = MediaAdapter.this;

        public MediaViewHolder(RowPlayerMoviesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindMedia(Media media) {
            playMedia(MediaAdapter.this, media);
        }

        @Override
        public MediaRepository settingsProvider() {
            return settingsProvider;
        }

        @Override
        public MaxInterstitialAd maxInterstitial() {
            return maxInterstitial;
        }
    }
}
