/*
 * Decides what happens once the stream qualities for an episode have been fetched. When the flag
 * is true it shows a dialog listing each quality's label and passes the choice to a download
 * listener. When the flag is false it either opens a bottom sheet of external players, if the
 * player mode setting is 1, or plays the first quality at once. A load failure only shows an error
 * toast.
 */
package app.ads2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.DialogHelpers;
import app.ui.callbacks.ActionClickListener7;
import app.ui.callbacks.ConfirmClickListener;
import app.ui.callbacks.DialogClickListener3;
import app.ui.callbacks.DialogDispatchClickListener;

import com.lordalix.R;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;

import quality.QualityOption;

import dialogs.AlertDialogHelper;

import ui.downloads.DownloadQualityListener;

import java.util.ArrayList;

public class QualityPickerListener implements AlertDialogHelper.ActivityHolder {
    public final EpisodeDetailsActivity activity;
    /**
     * Set from the same constructor argument as activity, so the two fields always refer to the
     * same object.
     */
    public final EpisodeDetailsActivity host;
    public final LatestEpisodes episodes;

    public QualityPickerListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.host = activity;
        this.episodes = episodes;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean b) {
        if (b) {
            // A null list with the flag set only shows a short NULL toast; no dialog opens.
            if (qualities != null) {
                // Labels are copied in list order, so the index AlertDialog reports on a tap is
                // also the index into qualities. For example, three options give three rows, and
                // tapping the last one reports 2.
                CharSequence[] list = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); ++i) {
                    list[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                DownloadQualityListener selectedAction = new DownloadQualityListener(this, qualities, episodes);
                builder.setItems(list, selectedAction);
                builder.show();
            } else Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // Mode 1 goes through the player picker. Any other value skips it and plays the URL of
            // the first quality, so qualities must be non-null and non-empty on that path.
            if (activity.settingsManager.getSettings().getExternalPlayerMode() == 1) {
                final Dialog popUpDialog = new Dialog(activity);
                WindowManager.LayoutParams wmlp = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                        androidx.appcompat.widget.DialogSetupUtils.prepareDialog(popUpDialog, 1, R.layout.dialog_bottom_stream, false));
                DialogHelpers.copyWindowAttributes(popUpDialog, wmlp);
                wmlp.gravity = Gravity.BOTTOM;
                wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = popUpDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = popUpDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlex = popUpDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = popUpDialog.findViewById(R.id.webCast);
                // Each player row's listener receives the same qualities, episodes and dialog; the
                // rows differ only in the listener class and the trailing number passed.
                vlc.setOnClickListener(new ConfirmClickListener(this, qualities, episodes, popUpDialog, 4));
                mxPlayer.setOnClickListener(new DialogDispatchClickListener(this, qualities, episodes, popUpDialog, 9));
                webCast.setOnClickListener(new DialogClickListener3(this, qualities, episodes, popUpDialog, 10));
                easyPlex.setOnClickListener(new ActionClickListener7(this, episodes, qualities, popUpDialog, 8));
                popUpDialog.show();
                // The layout params are applied after show(), so the bottom gravity and
                // full-screen size set above take effect on the displayed window.
                popUpDialog.getWindow().setAttributes(wmlp);
                android.support.v4.media.session.RatingAndDialogUtils.showWithCloseButton(popUpDialog, 10, popUpDialog.findViewById(R.id.bt_close), wmlp);
            } else activity.playEpisode(episodes, qualities.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
