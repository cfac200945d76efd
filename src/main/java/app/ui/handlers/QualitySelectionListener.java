/*
 * Handles the result of a link lookup for one LatestEpisodes entry, following the same flow as the
 * details screen but for an episode-list card. With several qualities it shows a chooser whose
 * pick goes to a StreamChoiceListener. A single result plays links.get(0) by casting when a Cast
 * session is connected, through a bottom sheet of player rows when player selection is 1, or
 * through the host's playStream otherwise. The activity and preferences are always read through
 * host.outer when needed, while context is captured from host.host at construction.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.Session;
import com.lordalix.R;
import com.lordalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.callbacks.DialogHelpers;
import app.clicks.DialogActionClickListener;
import app.ui.callbacks.ActionClickListener4;
import app.ui.callbacks.MovieWatchAdsListener;
import dialogs.AlertDialogHelper;
import quality.QualityOption;

public class QualitySelectionListener implements AlertDialogHelper.ActivityHolder {
	public final LatestEpisodesAdapter.AnimeDetailsActions host;
	public final LatestEpisodes episodes;
	/** The card, under the name the player chooser's rows read. */
	public final LatestEpisodesAdapter.AnimeDetailsActions parent;
	/**
	 * This is a final copy of host.host.context taken at construction; the methods below use
	 * host.outer.activity rather than this field.
	 */
	public final android.content.Context context;

    public QualitySelectionListener(LatestEpisodesAdapter.AnimeDetailsActions host, LatestEpisodes episodes) {
        this.host = host;
        this.episodes = episodes;
        this.parent = host;
        this.context = host.host.context;
	}

	@Override
	public void onLinksLoaded(ArrayList<QualityOption> links, boolean multipleQualities) {
		// With a single quality, links must hold at least one entry, since every path in the else
		// branch reads links.get(0).
		if (multipleQualities) {
			if (links != null) {
				int i = links.size();
				CharSequence[] arrayOfCharSequence = new CharSequence[i];
				// Labels keep list order, so the index of a clicked row maps straight back into
				// links.
				for (int j = 0; j < links.size(); ++j) {
					arrayOfCharSequence[j] = links.get(j).label;
				}
				AlertDialog.Builder localBuilder =
                        new AlertDialog.Builder(host.outer.activity, R.style.MyAlertDialogTheme);
				localBuilder.setTitle(host.outer.activity.getString(R.string.select_qualities));
				localBuilder.setCancelable(true);
				LatestEpisodes episode = episodes;
				// The chooser's listener keeps this object, the episode and the full list, so a
				// pick is resolved against the same links that were shown.
				DialogInterface.OnClickListener listener = new StreamChoiceListener(
                        this, episode, links, 0);
				localBuilder.setItems(arrayOfCharSequence, listener);
				localBuilder.show();
			} else {
				// A null list shows only a short "NULL" toast and opens nothing.
				Toast.makeText(host.outer.activity,
                        "NULL", Toast.LENGTH_SHORT).show();
			}
		} else {
			// The Cast session is looked up from the activity at call time rather than passed in,
			// so a session connected after the card was built still counts.
			Session session = com.google.ads.interactivemedia.v3.impl.data.CastSessionUtils.currentCastSession(host.outer.activity);
			if (session != null && session.isConnected()) {
				LatestEpisodesAdapter.AnimeDetailsActions.castStream(host, episodes, links.get(0).url);
			} else {
				if (host.outer.prefs.getSettings().getPlayerSelection() == 1){
					//Creating Dialog
					final Dialog dialog = new Dialog(host.outer.activity);

					//Configuring Dialog
					WindowManager.LayoutParams layoutParams = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
							androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
					DialogHelpers.copyWindowAttributes(dialog, layoutParams);
					layoutParams.gravity = Gravity.BOTTOM;
					layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
					layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;

					LinearLayout vlc = dialog.findViewById(R.id.vlc);
					LinearLayout mxplayer = dialog.findViewById(R.id.mxPlayer);
					LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
					LinearLayout webcast = dialog.findViewById(R.id.webCast);


					// The rows share links, episodes and dialog but use different listener
					// classes; the webcast row's DialogClickListener2 with case 0 plays the first
					// link and then hides the dialog.
					vlc.setOnClickListener(new ActionClickListener4( this, links, episodes, dialog,1));
					mxplayer.setOnClickListener(new DialogActionClickListener(this, links , episodes, dialog, 1));
					webcast.setOnClickListener(new DialogClickListener2(this, links , episodes, dialog, 0));
					easyplex.setOnClickListener(new MovieWatchAdsListener(this, episodes, links, dialog, 1));
					dialog.show();
					// The attributes are applied after show, once the dialog's window is
					// displayed, as on the details screen.
					dialog.getWindow().setAttributes(layoutParams);

					DialogHelpers.showDialogWithDismissClick(dialog, 0x00000006, dialog.findViewById(R.id.bt_close), layoutParams);
				}else {
					// Any player selection other than 1 plays the first link with no chooser.
					LatestEpisodesAdapter.AnimeDetailsActions.playStream(host, episodes, links.get(0).url);
				}
			}
		}
	}

    @Override
    public void onError() {
        // A failure only shows a short "Error" toast.
        Toast.makeText(host.outer.activity, "Error", Toast.LENGTH_SHORT)
                .show();
    }
}
