/*
 * Turns a loaded episode response into playback. When the quality-dialog preference is 1, the user
 * picks a server from a list. Otherwise the episode's own fields choose the route: an embed page,
 * a host-link dialog, a bottom sheet of players, direct playback, or casting when a cast session
 * is connected. The non-dialog route first writes shared state: the access token and app name in
 * AppConstants, and the host's genre.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.DialogHelpers;
import app.common.AppConstants;
import app.home.DialogActionClickListener;
import dialogs.AlertDialogHelper;
import app.model2.Episode;
import app.model2.VideoLink;
import responses.CommentsResponse;
import app.ui.callbacks.WebCastClickListener;
import com.google.android.gms.cast.framework.Session;
import com.lordalix.R;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.ui.player.activities.EmbedActivity;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class EpisodeLinkObserver implements Observer {
	public final LatestEpisodesAdapter.AnimeDetailsActions parent;
	/**
	 * holder and parent are the same object, assigned from one argument.
	 */
	public final LatestEpisodesAdapter.AnimeDetailsActions holder;
	public final android.content.Context context;
	public final LatestEpisodes episode;

	public EpisodeLinkObserver(LatestEpisodesAdapter.AnimeDetailsActions parent, LatestEpisodes episode) {
		this.parent = parent;
		this.holder = parent;
		this.context = parent.host.context;
		this.episode = episode;
	}

	@Override
	public void onNext(@NotNull Object obj) {
		CommentsResponse episodeModel = (CommentsResponse) obj;
		// The choice list is built from the first item only. Each video's server value becomes one
		// row, in getVideos() order, so three videos give three rows.
		if (this.parent.host.settings.getPreferences().getQualityDialog() == 1) {
			final String[] arrayOfQuality = new String[((Episode) episodeModel.getItems().get(0)).getVideos().size()];
			for (int i = 0; i < ((Episode) episodeModel.getItems().get(0)).getVideos().size(); i++) {
				String quality = String.valueOf(((VideoLink) ((Episode) episodeModel.getItems().get(0)).getVideos().get(i)).getServer());
				arrayOfQuality[i] = quality;
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(this.parent.host.context, R.style.MyAlertDialogTheme);
			builder.setTitle(R.string.source_quality);
			final LatestEpisodes finalEpisode = this.episode;
			builder.setCancelable(true);
			// StreamChoiceListener receives the full response and the episode; the tapped row
			// index matches the video index in the first item.
			StreamChoiceListener choiceListener = new StreamChoiceListener(this, episodeModel, finalEpisode);
			builder.setItems(arrayOfQuality, choiceListener);
			builder.show();
		} else {
			// A null or empty value leaves the previous AppConstants value in place, so a token
			// set by an earlier episode stays in effect.
			if (!(this.episode.getAccessToken() == null || this.episode.getAccessToken().isEmpty())) {
				AppConstants.accessToken = this.episode.getAccessToken();
			}
			if (!(this.episode.getAppName() == null || this.episode.getAppName().isEmpty())) {
				AppConstants.appName = this.episode.getAppName();
			}
			String str = this.episode.getLink();
			// Each pass overwrites host.genre, so it ends with the last genre's name. With no
			// genres it keeps its previous value.
			for (Genre gen : this.episode.getGenres()) {
				this.parent.host.genre = gen.getName();
			}
			// The embed check runs first, so an embed episode opens EmbedActivity even when
			// supportedHosts is 1.
			if (this.episode.getEmbed().equals("1")) {
				Intent intent = new Intent(this.parent.host.context, EmbedActivity.class);
				intent.putExtra("link", str);
				this.parent.host.context.startActivity(intent);
			} else if (this.episode.getSupportedHosts() == 1) {
				LatestEpisodesAdapter.AnimeDetailsActions anime = this.parent;
				LatestEpisodes episode = this.episode;
				// The dialog helper is given the first video link of the first item, and its
				// listener is a QualitySelectionListener for this episode.
				String link = ((VideoLink) ((Episode) episodeModel.getItems().get(0)).getVideos().get(0)).getLink();
				Objects.requireNonNull(anime);
				AlertDialogHelper alertDialogHelper = new AlertDialogHelper(anime.host.context);
				alertDialogHelper.listener = new QualitySelectionListener(anime, episode);
				alertDialogHelper.show(link);
			} else {
				Session castSession = com.google.ads.interactivemedia.v3.impl.data.CastSessionUtils.currentCastSession(this.parent.host.context);
				// Without a connected cast session the episode is played on the device; with one
				// it is cast, using the episode's own link.
				if (castSession == null || !castSession.isConnected()) {
					if (this.parent.host.settings.getPreferences().getStreamDialog() == 1) {
						Dialog dialog = new Dialog(this.parent.host.context);
						// The dialog is set up with the bottom stream layout. Its window
						// attributes are copied into params, which are then anchored at the bottom
						// and sized -1 by -1 (the MATCH_PARENT value) in both directions.
						WindowManager.LayoutParams params = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
								androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
						DialogHelpers.copyWindowAttributes(dialog, params);
						params.gravity = Gravity.BOTTOM;
						params.width = -1;
						params.height = -1;
						LinearLayout vlc = dialog.findViewById(R.id.vlc);
						LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
						LinearLayout easy = dialog.findViewById(R.id.easyplexPlayer);
						LinearLayout cast = dialog.findViewById(R.id.webCast);
						LatestEpisodes episode3 = this.episode;
						// Each of the four player rows gets its own listener, built from this
						// observer, the episode, the dialog and a 0 or 1 argument.
						vlc.setOnClickListener(new ActionClickListener2(this, episode3, dialog, 0));
						LatestEpisodes episode4 = this.episode;
						cast.setOnClickListener(new WebCastClickListener(this, episode4, dialog, 1));
						LatestEpisodes episode5 = this.episode;
						mx.setOnClickListener(new OptionClickListener2(this, episode5, dialog, 0));
						LatestEpisodes episode6 = this.episode;
						easy.setOnClickListener(new DialogActionClickListener(this, episode6, dialog, 1));
						dialog.show();
						// The params reach the window only after show() has run.
						dialog.getWindow().setAttributes(params);
						DialogHelpers.showDialogWithDismissClick(dialog, 7, dialog.findViewById(R.id.bt_close), params);
					} else {
						LatestEpisodesAdapter.AnimeDetailsActions anime2 = this.parent;
						LatestEpisodes episode7 = this.episode;
						// With the stream dialog preference off, the episode plays straight from
						// its own link.
						LatestEpisodesAdapter.AnimeDetailsActions.playEpisode(anime2, episode7, episode7.getLink());
					}
				} else {
					LatestEpisodesAdapter.AnimeDetailsActions anime3 = this.parent;
					LatestEpisodes episode2 = this.episode;
					LatestEpisodesAdapter.AnimeDetailsActions.castEpisode(anime3, episode2, episode2.getLink());
				}
			}
		}
	}

	/**
	 * A failed lookup shows the user a short message.
	 */
	@Override
	public void onError(@NotNull Throwable th) {
		Toast.makeText(this.context, "Unable to load the episode", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSubscribe(@NotNull Disposable disposable) {
	}

	@Override
	public void onComplete() {
	}
}
