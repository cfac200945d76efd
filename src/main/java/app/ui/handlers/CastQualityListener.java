/*
 * Reacts to a finished link lookup on a details screen by either letting the user pick a quality
 * or playing the first link at once. With several qualities it shows each option's label in a
 * dialog, and the pick goes to a StreamSelectListener that carries all the stored metadata.
 * Otherwise the first link goes to a connected Cast session, to a bottom sheet of player rows, or
 * straight into a MediaItem2 that starts the player activity. Most constructor values are only
 * stored and handed on, and every UI call goes through outer.outer.context, so that object must
 * hold a live context whenever a callback fires.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.callbacks.DialogHelpers;
import app.clicks.DialogActionClickListener;
import app.model2.Episode;
import app.model3.Season;
import app.ui.callbacks.ActionClickListener4;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import app.data.MediaItem2;

public class CastQualityListener implements AlertDialogHelper.ActivityHolder {
	public final CastSession castSession;
	public final Media media;
	public final String tmdbId;
	public final String episodeTitle;
	public final int episodeNumber;
	/**
	 * outer, controller and presenterView all hold the same controller object, assigned together
	 * in the constructor.
	 */
	public final DetailsFragment.MediaDetailsController outer;
	public final DetailsFragment.MediaDetailsController controller;
	public final DetailsFragment.MediaDetailsController presenterView;
	public final String seasonText;
	public final Integer releaseDate;
	public final String episodeId;
	public final String text;
	public final String mediaType;
	public final String episodeTitle2;
	public final String episodeTitle3;
	public final String qualityInfo;
	public final int sourceId;
	public final String title;
	public final Integer durationWithoutMinutes;
	public final Integer yearWithoutBrackets;
	public final float qualityInfo2;
	public final String qualityInfo3;
	public final String qualityInfo4;
	public final int linkResponse;

    /**
     * Stores each argument as given with no checks, so media and outer must be non-null for any
     * branch that reads them, and onError reads outer too.
     */
    public CastQualityListener(DetailsFragment.MediaDetailsController outer, CastSession castSession, Media media, String tmdbId, String cast, String episodeTitle, int episodeNumber, String seasonText, Integer releaseDate, String episodeId, String text, String mediaType, String episodeTitle2, String episodeTitle3, String qualityInfo, int sourceId, String title, Integer durationWithoutMinutes, Integer yearWithoutBrackets, float qualityInfo2, String qualityInfo3, String qualityInfo4, int linkResponse) {
        this.outer = outer;
        this.controller = outer;
        this.presenterView = outer;
        this.castSession = castSession;
        this.media = media;
        this.tmdbId = tmdbId;
        this.episodeTitle = episodeTitle;
        this.episodeNumber = episodeNumber;
        this.seasonText = seasonText;
        this.releaseDate = releaseDate;
        this.episodeId = episodeId;
        this.text = text;
        this.mediaType = mediaType;
        this.episodeTitle2 = episodeTitle2;
        this.episodeTitle3 = episodeTitle3;
        this.qualityInfo = qualityInfo;
        this.sourceId = sourceId;
        this.title = title;
        this.durationWithoutMinutes = durationWithoutMinutes;
        this.yearWithoutBrackets = yearWithoutBrackets;
        this.qualityInfo2 = qualityInfo2;
        this.qualityInfo3 = qualityInfo3;
        this.qualityInfo4 = qualityInfo4;
        this.linkResponse = linkResponse;
	}

	@Override
	public void onLinksLoaded(ArrayList<QualityOption> links, boolean multipleQualities) {
		// multipleQualities picks the route: true shows a chooser over all links, false plays
		// links.get(0) directly, so in that case links must hold at least one entry.
		if (multipleQualities) {
			if (links != null) {
				// Labels are copied in list order, so the index the dialog reports on a click is
				// also the index into links; for example, three options give rows 0, 1 and 2.
				int i = links.size();
				CharSequence[] arrayOfCharSequence = new CharSequence[i];
				for (int j = 0; j < links.size(); ++j) {
					arrayOfCharSequence[j] = ((QualityOption) links.get(j)).label;
				}
				AlertDialog.Builder localBuilder =
                        new AlertDialog.Builder(outer.outer.context, R.style.MyAlertDialogTheme);
				localBuilder.setTitle(outer.outer.context.getString(R.string.select_qualities));
				// Because the dialog is cancelable, closing it with back or an outside tap starts
				// nothing.
				localBuilder.setCancelable(true);
				// The listener gets this object, the full links list and every stored value, with
				// the literal "1" placed after tmdbId, so everything known about the title travels
				// with the choice.
				DialogInterface.OnClickListener listener2 = new StreamSelectListener(this,
                        this.castSession, this.media, links, this.tmdbId, "1", this.episodeTitle,
                        this.episodeNumber, this.seasonText, this.releaseDate, this.episodeId, this.text,
                        this.mediaType, this.episodeTitle2, this.episodeTitle3, this.qualityInfo, this.sourceId,
                        this.title, this.durationWithoutMinutes, this.yearWithoutBrackets, this.qualityInfo2,
                        this.qualityInfo3, this.qualityInfo4, this.linkResponse);
				localBuilder.setItems(arrayOfCharSequence, listener2);
				localBuilder.show();
			} else {
				// A null list when several qualities were reported shows only a short "NULL" toast
				// and opens nothing.
				Toast.makeText(this.outer.outer.context, "NULL", Toast.LENGTH_SHORT).show();
			}
		} else {
			// Casting takes priority over both local playback paths whenever a session exists and
			// reports that it is connected.
			Session session = this.castSession;
			if (session != null && session.isConnected()) {
				// Casting uses the link at index 0, like every other path.
				// The episode sent is always the first of the first season.
				outer.castStream((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), castSession,
						links.get(0).url, media);
			} else {
				// A player selection of 1 opens a bottom sheet of player rows; any other value
				// skips it and opens the player activity with the first link.
				if (outer.outer.appSettings.getSettings().getPlayerSelection() == 1) {
					//Creating Dialog
					final Dialog dialog = new Dialog(outer.outer.context);

					//Configuring Dialog
					WindowManager.LayoutParams layoutParams = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
							androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
					DialogHelpers.copyWindowAttributes(dialog, layoutParams);
					// These three overrides live only in the local layoutParams until
					// setAttributes runs after show below, and they make the sheet fill the window
					// from the bottom.
					layoutParams.gravity = Gravity.BOTTOM;
					layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
					layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;

					LinearLayout vlc = dialog.findViewById(R.id.vlc);
					LinearLayout mxplayer = dialog.findViewById(R.id.mxPlayer);
					LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
					LinearLayout webcast = dialog.findViewById(R.id.webCast);


					vlc.setOnClickListener(new ActionClickListener(this, links, media, dialog, 0));
					mxplayer.setOnClickListener(new ActionClickListener4(this, links , media, dialog, 2));
					webcast.setOnClickListener(new DialogActionClickListener(this, links , media, dialog, 3));
					// The built-in player row gets the stored metadata and this dialog, which
					// PlayerStartClickListener dismisses after it starts the player.
					easyplex.setOnClickListener(new PlayerStartClickListener(this, media, tmdbId, "1", episodeTitle, links, seasonText, releaseDate, episodeId, text,
                            mediaType, episodeTitle2, episodeTitle3, qualityInfo, sourceId, title, durationWithoutMinutes, yearWithoutBrackets,
                            qualityInfo2, qualityInfo3, qualityInfo4, linkResponse, dialog));
					dialog.show();
					// The adjusted attributes are applied only once the dialog is showing, so they
					// land on its displayed window.
					dialog.getWindow().setAttributes(layoutParams);

					com.appnext.ads.fullscreen.CloseableDialogUtils.showWithCloseButton(dialog, 4, dialog.findViewById(R.id.bt_close), layoutParams);
				} else {

					// The new item is kept on the shared outer object as well as sent in the
					// intent, so it stays readable there after the activity starts. Nulls fill the
					// slots this path has no value for, and the stream URL is always
					// links.get(0).url.
					outer.outer.mediaItem = MediaItem2.create(media.getId(), null,  tmdbId,
							"1", episodeTitle, links.get(0).url, seasonText,
							null, this.releaseDate, this.episodeId, this.text,
							this.mediaType, this.episodeTitle2, this.episodeTitle3, null, this.qualityInfo,
							media.getPosterPath(), this.sourceId, null, media.getBackdropPath(),
							this.title, this.durationWithoutMinutes, this.yearWithoutBrackets, outer.outer.sourceIndex, media.getImdbExternalId(),
							this.qualityInfo2, this.qualityInfo3, this.qualityInfo4, this.linkResponse);
					Intent intent = new Intent(outer.outer.context, EasyPlexMainPlayer.class);
					// Both extras use fixed keys, and PlayerStartClickListener uses the same two,
					// so a change here must be made there too.
					intent.putExtra("easyplex_media_key", outer.outer.mediaItem);
					intent.putExtra("movie", media);
					outer.outer.context.startActivity(intent);
				}
			}
		}
	}

    @Override
    public void onError() {
        // Any lookup failure shows only a short "Error" toast; nothing is retried and no dialog
        // opens.
        Toast.makeText(outer.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
