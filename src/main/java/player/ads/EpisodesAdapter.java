/*
 * Binds a season's episodes into RecyclerView rows with cover, title, number, overview and resume
 * progress, and on the first bind after attachment sets up the interstitial SDK named by the
 * settings' ad provider. Each row's EpisodeViewHolder carries the play path: playEpisode stops the
 * host player, then offers a server list, opens an embed page, resolves qualities through
 * AlertDialogHelper, or plays the first link directly; startPlayback then builds a MediaItem2 for
 * the host player and a History record. The adLoaded flag is shared by binds and playback, and the
 * context must be the EasyPlexMainPlayer activity, since the casts to it throw otherwise.
 */
package player.ads;

import AC.AdTracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ObserverRouter;
import app.ui.callbacks.EasyPlexOptionClickListener;
import app.ui.handlers.PlayClickListener;
import app.events.CallbackDispatcher;
import app.databinding.EpisodeItemBaseBinding;
import app.media.ContentManager;
import app.model2.Episode;
import app.model2.VideoLink;
import app.data.MediaItem2;
import app.player3.VideoPlayerController;
import app.common.AppConstants;
import app.common.AppUtils;
import app.episodes.EpisodeUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import app.managers.SessionConfig;
import repository.MediaRepository;
import config.AdConfig2;

import com.appnext.ads.interstitial.Interstitial;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.appnext.base.Appnext;
import com.startapp.sdk.adsbase.StartAppAd;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EasyPlexPlayerActivity;
import com.lordalix.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

public class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.EpisodeViewHolder> {
    /**
     * Source of resume progress: its remoteApi serves the remote lookup, and it is passed to the
     * offline resume LiveData.
     */
    public final ContentManager repository;
    /**
     * The player screen; playEpisode casts it to EasyPlexMainPlayer to hide its seasons panel.
     */
    public final PlayerHost host;
    /**
     * Every settings read goes through getSettings() on this object: ad provider and SDK keys,
     * resume mode, server dialog selection and extractor URL.
     */
    public final MediaRepository settingsHolder;
    /**
     * The item most recently built by startPlayback and handed to playNext; each playback replaces
     * it.
     */
    public MediaItem2 mediaData;
    public final AdConfig2 remoteConfig;
    /**
     * Set from outside before rows appear; while it is null getItemCount returns 0, so
     * onBindViewHolder never indexes it.
     */
    public List<Episode> episodes;
    /**
     * seasonId feeds the S/E title prefix; mediaId, showId and groupId are copied into every
     * MediaItem2 and History record built here.
     */
    public final String seasonId, mediaId, groupId, showId;
    /**
     * The History record filled by the last startPlayback call.
     */
    public History history;
    public final SessionConfig playerSettings;
    /**
     * True once ad setup ran in onBindViewHolder; playEpisode and onDetachedFromRecyclerView clear
     * it, so the next bind repeats the setup.
     */
    public boolean adLoaded = false;
    /**
     * Must be the EasyPlexMainPlayer activity: onBindViewHolder, playEpisode and playerActivity
     * cast it and throw ClassCastException otherwise.
     */
    public final Context context;
    public InterstitialAd googleInterstitialAd;
    public Interstitial interstitialAd;
    /**
     * Holds the background subscriptions started by startPlayback.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public MaxInterstitialAd maxInterstitialAd;
    public StartAppAd startAppAd;
    /** The interstitial of maxInterstitialAd, under the name the unlock dialog reads. */
    public MaxInterstitialAd maxAd;
    // The injected objects under the names the row's callbacks read.
    public final SessionConfig authManager;
    public final AdConfig2 tokenManager;
    public final MediaRepository settingsManager;
    public final MediaRepository settings;

    /**
     * Each alias field shares its object: authManager is playerSettings, tokenManager is
     * remoteConfig, and settingsManager and settings are both settingsHolder.
     */
    public EpisodesAdapter(String mediId, String seasId, String shoId, String groupId, PlayerHost host, SessionConfig playerSettings, MediaRepository settingsHolder, AdConfig2 remoteConfig, SharedPreferences sharedPreferences,
                           ContentManager repository, Context context) {
        this.mediaId = mediId;
        this.showId = shoId;
        this.groupId = groupId;
        this.seasonId = seasId;
        this.host = host;
        this.remoteConfig = remoteConfig;
        this.settingsHolder = settingsHolder;
        this.playerSettings = playerSettings;
        this.repository = repository;
        this.context = context;
        this.authManager = playerSettings;
        this.tokenManager = remoteConfig;
        this.settingsManager = settingsHolder;
        this.settings = settingsHolder;
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new EpisodeViewHolder(EpisodeItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        // Rows are recycled, so this bind must overwrite everything the holder showed for its
        // earlier episode.
        Episode episode = episodes.get(position);
        AppUtils.loadImage(this.context, holder.binding.episodeCover, episode.getStillPath());

        // Runs once per attach cycle, on whichever row binds first; the provider is compared
        // against string resources, and a null provider matches none because equals is called on
        // the resource string.
        if (!adLoaded) {
            String adProvider = settingsHolder.getSettings().getAdProvider();


            // Vungle: builds a VungleLoadCallback4 for this row and records the setup through
            // AdTracker.track.
            if (context.getString(R.string.vungle).equals(adProvider)) {
                settingsHolder.getSettings().getVungleInterstitialId();

                new VungleLoadCallback4(holder);
                AdTracker.track();

            }

            if (context.getString(R.string.applovin).equals(adProvider)) {
                // The MaxInterstitialAd is built with the activity, hence the cast; the same
                // object is kept as maxAd as well.
                maxInterstitialAd = new MaxInterstitialAd(settingsHolder.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);

                MaxInterstitialAd ad = maxInterstitialAd;
                maxAd = ad;
                AdTracker.track();

            }

            if (context.getString(R.string.appnext).equals(adProvider)) {
                // Appnext.init runs before the Interstitial is built with the placement id.
                Appnext.init(context);
                interstitialAd = new Interstitial(context, settingsHolder.getSettings().getAppnextPlacementId());

                Interstitial interstitial = interstitialAd;
                AdTracker.track();


            }

            if (context.getString(R.string.ironsource).equals(adProvider)) {
                // IronSource is initialised for the interstitial unit only when an app key is set;
                // a null key skips it.
                if (settingsHolder.getSettings().getIronsourceAppKey() != null) {
                    IronSource.init((EasyPlexMainPlayer) context, settingsHolder.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                }
            }

            if (context.getString(R.string.startapp).equals(adProvider)) {
                if (settingsHolder.getSettings().getStartappId() != null) {
                    if (settingsHolder.getSettings().getStartappId() != null) {
                        // A StartAppAd is created only when a StartApp id is set.
                        startAppAd = new StartAppAd(context);
                    }

                }
            }

            if (context.getString(R.string.appodeal).equals(adProvider)) {
                if (settingsHolder.getSettings().getAppodealAppKey() != null) {
                    // Appodeal setup uses code 3, the same code onDetachedFromRecyclerView passes
                    // to Appodeal.destroy.
                    androidx.compose.ui.platform.AppodealInitUtils.initialize(settingsHolder, (EasyPlexMainPlayer) context, 3);
                }
            }
            // Set even when no provider matched, so later binds skip setup until the flag is
            // cleared.
            adLoaded = true;
        }

        holder.binding.episodeTitle.setText(episode.getName());
        // Example: episode 5 shows "5 -".
        holder.binding.episodeNumber.setText(episode.getEpisodeNumber() + " -");
        holder.binding.episodeOverview.setText(episode.getOverview());

        // A recycled holder may still observe the LiveData of the episode it showed before;
        // removing that observer keeps old progress from overwriting this row.
        if (holder.resumeData != null) {
            holder.resumeData.removeObserver(holder.resumeObserver);
            holder.resumeData = null;
            holder.resumeObserver = null;
        }
        // The remote lookup of the row's earlier episode is dropped too, so it cannot fill this row.
        if (holder.resumeCall != null) {
            holder.resumeCall.dispose();
            holder.resumeCall = null;
        }
        // Mode 1 reads progress from local LiveData tied to the activity lifecycle, through
        // ObserverRouter code 3; any other value asks the remote API on the io scheduler and
        // delivers the Resume to ResumeObserver on the main thread.
        if (settingsHolder.getSettings().getResumeOffline() == 1) {
            holder.resumeObserver = new ObserverRouter(holder, episode, 3);
            holder.resumeData = com.amazon.device.ads.EpisodeResumeUtils.observeResume(episode, repository);
            holder.resumeData.observe((EasyPlexMainPlayer) context, holder.resumeObserver);
        } else {
            // The subscription is reachable only through ResumeObserver, which hands it to the
            // holder so the dispose step above can cancel it on the next bind.
            repository.remoteApi.getMovieResume(String.valueOf(episode.getId()), settingsHolder.getSettings().apiToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResumeObserver(holder, episode));
        }

        // The listener captures this bind's episode and position; a rebind installs a new one.
        holder.binding.episodeLayout.setOnClickListener(new PlayClickListener(holder, episode, position, 2));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing adLoaded lets the next attachment set up the ad SDK again; Appodeal is torn
        // down with the same code 3 it was initialised with.
        adLoaded = false;
        googleInterstitialAd = null;
        Appodeal.destroy(3);
    }

    @Override
    public void onViewDetachedFromWindow(EpisodeViewHolder holder) {
        // This runs for every row that scrolls off screen. Ad state is kept here and is reset only
        // when the adapter is detached from the RecyclerView.
        super.onViewDetachedFromWindow(holder);
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int TYPE = 0;
        public static final int viewType = 0;
        public static final int clickCount = 0;
        public static final int state = 0;
        public final EpisodeItemBaseBinding binding;
        // The adapter that made this row, under the names its click listeners read.
        public final EpisodesAdapter adapter = EpisodesAdapter.this;
        public final EpisodesAdapter outer = EpisodesAdapter.this;
        // The resume progress this row currently observes, dropped when the row is bound again.
        private LiveData resumeData;
        private Observer resumeObserver;
        // The remote resume lookup of the episode now bound, set by ResumeObserver.onSubscribe.
        Disposable resumeCall;

        public EpisodeViewHolder(EpisodeItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The callback of a row's link dialog; the player chooser's rows reach the row through it. */
        public class LinkCallback {
            public final EpisodeViewHolder parent = EpisodeViewHolder.this;
        }

        // Gives callbacks declared outside this class access to the owning adapter.
        public EpisodesAdapter getAdapter() {
            return EpisodesAdapter.this;
        }

        /**
         * Starts an episode, from a row tap or a closed interstitial. It clears adLoaded, hides
         * the host's seasons panel, and stops and clears the player before choosing a source. With
         * server dialog selection 1 the user picks any link; otherwise only the first link is
         * used, so the episode needs at least one video or get(0) throws
         * IndexOutOfBoundsException.
         */
        @SuppressLint("StaticFieldLeak")
        public final void playEpisode(Episode episode, int position, Context context) {
            adLoaded = false;
            // Stored as EasyPlexPlayerActivity, the cast host gives access to that class's binding
            // and its seasons panel.
            EasyPlexPlayerActivity hostActivity = (EasyPlexMainPlayer) host;
            hostActivity.binding.seasonsLayout.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) context).stopPlayback();
            ((EasyPlexMainPlayer) context).clearPlayer();
            int adType = settingsHolder.getSettings().getServerDialogSelection();

            if (adType == 1) {
                // One dialog entry per link, labelled with the server, then " - ", then the
                // language, in getVideos order.
                String[] videos = new String[episode.getVideos().size()];
                for (int index = 0; index < episode.getVideos().size(); index++) {
                    videos[index] = episode.getVideos().get(index).getServer() + " - " + episode.getVideos().get(index).getLang();
                }

                final AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                // Mode 1 of EasyPlexOptionClickListener receives the chosen entry together with
                // this holder, episode, context and position.
                EasyPlexOptionClickListener listener = new EasyPlexOptionClickListener(this, episode, context, position, 1);
                builder.setItems(videos, listener);

                builder.show();


            } else {
                // Embed links (getEmbed() == 1) open in EmbedActivity rather than the player.
                if (episode.getVideos().get(0).getEmbed() == 1) {
                    openEmbed(episode.getVideos().get(0).getLink());
                } else {

                    // Links with getSupportedHosts() == 1 are first resolved into quality options.
                    if (episode.getVideos().get(0).getSupportedHosts() == 1) {
                        AlertDialogHelper alertDialogHelper = new AlertDialogHelper(context);

                        // customUrl and hostUrl are static on AlertDialogHelper, so values set
                        // here stay for later helpers; customUrl is replaced only when an
                        // extractor URL is set and the resolver key check passes.
                        if (settingsHolder.getSettings().getExtractorUrl() != null && !androidx.appcompat.widget.AdRequestUtils.isResolverKeyEmpty(settingsHolder)) {
                            AlertDialogHelper.customUrl = settingsHolder.getSettings().getExtractorUrl();
                        }

                        AlertDialogHelper.hostUrl = AppConstants.hostApiUrl;
                        // The listener is set before loadQualities starts, so the result is
                        // delivered to it.
                        alertDialogHelper.listener = new ChoiceHandler() {
                            @Override
                            public void onTaskCompleted(ArrayList<QualityOption> qualityOptionArrayList, boolean preferedQualityNotFound) {

                                // When the preferred quality is missing, the user picks among all
                                // options by quality label; otherwise the first option's url plays
                                // at once, which needs a non-null, non-empty list.
                                if (preferedQualityNotFound) {
                                    if (qualityOptionArrayList != null) {
                                        final CharSequence[] names = new CharSequence[qualityOptionArrayList.size()];
                                        for (int i = 0; i < qualityOptionArrayList.size(); i++) {
                                            names[i] = qualityOptionArrayList.get(i).quality;

                                        }

                                        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                        builder.setTitle(context.getString(R.string.select_qualities));
                                        builder.setCancelable(true);

                                        final ArrayList<QualityOption> qualityOptions = qualityOptionArrayList;
                                        final int position1 = position;
                                        // Mode 2 receives this ChoiceHandler with the options;
                                        // position1 is a final copy of position for the listener.
                                        EasyPlexOptionClickListener choiceListener = new EasyPlexOptionClickListener(this, episode, qualityOptions, position1, 2);
                                        builder.setItems(names, choiceListener);

                                        builder.show();
                                    } else {
                                        // A null option list only shows a short "NULL" toast and
                                        // plays nothing.
                                        Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    startPlayback(episode, qualityOptionArrayList.get(0).url, position, episode.getVideos().get(0));
                                }
                            }

                            @Override
                            public void onError() {
                                // A failed resolution shows an "Error" toast; the player stays
                                // stopped and cleared from the steps above.
                                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                            }
                        };

                        // Resolves the first link; the outcome arrives in onTaskCompleted or
                        // onError above.
                        alertDialogHelper.loadQualities(episode.getVideos().get(0).getLink());
                    } else {
                        // Plain links play as they are.
                        startPlayback(episode, episode.getVideos().get(0).getLink(), position, episode.getVideos().get(0));
                    }
                }
            }
        }

        /** Plays episode after an interstitial closed: the same as a tap on its row. */
        public final void playAfterAd(Episode episode, int position, Context context) {
            playEpisode(episode, position, context);
        }

        /**
         * Same as playAfterAd: goes straight into playEpisode, which clears adLoaded again.
         */
        public final void onClosed(Episode episode, int position, Context context) {
            playEpisode(episode, position, context);
        }

        /** Plays url, the quality the user chose, of episode's first link. */
        public final void playChoice(Episode episode, String url, int position) {
            startPlayback(episode, url, position, episode.getVideos().get(0));
        }

        /**
         * The listener of the qualities that playEpisode resolves; the choice listeners reach this
         * row through it (as parent or owner).
         */
        public abstract class EpisodeItemHolder implements AlertDialogHelper.ActivityHolder {
            public final EpisodeViewHolder parent = EpisodeViewHolder.this;
            public final EpisodeViewHolder owner = EpisodeViewHolder.this;
        }

        /**
         * playEpisode subclasses this anonymously to receive the resolved qualities.
         */
        public abstract class ChoiceHandler extends EpisodeItemHolder {
        }

        /**
         * Throws ClassCastException when the adapter's context is not EasyPlexMainPlayer.
         */
        private EasyPlexMainPlayer playerActivity() {
            return (EasyPlexMainPlayer) context;
        }

        public final void openEmbed(String link) {
            // The link goes to EmbedActivity as the "link" string extra of an explicit intent.
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", link);
            context.startActivity(intent);
        }

        /**
         * Server, HLS flag and DRM fields always come from the episode's first link, while video
         * supplies only the episode id; each call in this file passes that first link. The
         * show-level fields (IMDb id, series name, poster, backdrop, genre, season name) are read
         * from the host activity's current VideoPlayerController.
         */
        public final void startPlayback(Episode episode, String videoUrl, int position, VideoLink video) {
            // The title is "S" + seasonId + "E" + number + " : " + name. For example, season 2,
            // episode 5 "Pilot" gives "S02E5 : Pilot", and season 12 gives "S12…" because only a
            // single digit gets the "0". A null vote average gives 0; a non-numeric one throws.
            mediaData = (MediaItem2.create(mediaId,
                    null,
                    episode.getVideos().get(0).getServer(),
                    "1",
                    (seasonId != null && seasonId.length() > 1 ? "S" : "S0") + seasonId + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                    videoUrl, episode.getStillPath(),
                    null,
                    EpisodeUtils.parseIntValue(episode),
                    seasonId, video.getEpisodeId(),
                    showId, episode.getName(),
                    groupId,
                    position,
                    video.getEpisodeId(),
                    ((VideoPlayerController) playerActivity().getPlayerController()).getImdbId(),
                    episode.getVideos().get(0).getHls(),
                    null,
                    ((VideoPlayerController) playerActivity().getPlayerController()).getSerieName(),
                    ((VideoPlayerController) playerActivity().getPlayerController()).getPosterPath(),
                    episode.getHasRecap(),
                    episode.getSkipRecapStartIn(),
                    ((VideoPlayerController) playerActivity().getPlayerController()).getBackdropPath(),
                    ((VideoPlayerController) playerActivity().getPlayerController()).getGenre(),
                    (episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage())), episode.getVideos().get(0).getDrmUuid(),
                    episode.getVideos().get(0).getDrmLicenceUri(), episode.getVideos().get(0).getDrm()));
            // playNext receives the new item; the History record below is built afterwards from
            // the same episode.
            playerActivity().playNext(mediaData);
            // mediaId fills both of the first two History arguments; the title built here is set
            // again below with the same string.
            history = new History(mediaId, mediaId, episode.getStillPath(), (seasonId != null && seasonId.length() > 1 ? "S" : "S0") + seasonId + "E" + episode.getEpisodeNumber() + " : " + episode.getName(), "", "");
            history.setVoteAverage(episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage()));
            history.genre = ((VideoPlayerController) playerActivity().getPlayerController()).getGenre();
            history.setPosterPath(((VideoPlayerController) playerActivity().getPlayerController()).getPosterPath());
            history.setTitle(((seasonId != null && seasonId.length() > 1 ? "S" : "S0") + seasonId + "E" + episode.getEpisodeNumber() + " : " + episode.getName()));
            history.setBackdropPath(episode.getStillPath());
            history.episodeNumber = episode.getEpisodeNumber();
            history.showId = showId;
            // "1" matches the value passed to MediaItem2 as its fourth argument.
            history.streamUrl = "1";
            history.setTmdbId(mediaId);
            history.episodePosition = position;
            history.episodeId = video.getEpisodeId();
            history.episodeName = episode.getName();
            history.currentEpisodeId = video.getEpisodeId();
            history.seasonName = ((VideoPlayerController) playerActivity().getPlayerController()).getSeasonName();
            history.seasonId = seasonId;
            history.groupId = groupId;
            history.setSerieName(((VideoPlayerController) playerActivity().getPlayerController()).getSerieName());
            history.setImdbId(((VideoPlayerController) playerActivity().getPlayerController()).getImdbId());

            // CallbackDispatcher code 11 runs as a Completable on the io scheduler; its Disposable
            // is added to disposables.
            disposables.add(new CompletableFromAction(new CallbackDispatcher(this, 11)).subscribeOn(Schedulers.io()).subscribe());
        }
    }
}
