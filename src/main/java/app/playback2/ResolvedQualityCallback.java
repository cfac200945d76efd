/*
 * Handles resolved quality options for a stream option (a CommentsResponse) rather than a media
 * item. When no choice is needed it plays the first option: cast through the catalog when the
 * current session is connected, a bottom chooser when the external-player setting is 1, or in-app
 * stream playback with the stored history and position. When a choice is needed it lists the
 * quality names and hands taps to CastQualityItemClickListener, which repeats this routing for the
 * tapped index and reaches the entry through this object's owner field. A null list in the picker
 * branch, and any error, only show a toast.
 */
package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;

import app.callbacks.DialogHelpers;
import app.ui.callbacks.ActionClickListener7;
import app.ui.callbacks.RewardedAdClickListener3;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.PlayMediaClickListener;

import app.dialogs.DialogAnimator;
import quality.QualityOption;
import responses.CommentsResponse;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;

/**
 * Unlike the media callbacks, no cast session is stored; it is read from the context each time
 * qualities arrive.
 */
public class ResolvedQualityCallback implements AlertDialogHelper.ActivityHolder {
    /**
     * owner, parent and holder all refer to the single entry passed in; the stream listeners reach
     * it through owner.
     */
    public final DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB owner;
    public final DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB parent;
    public final DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB holder;
    public final CommentsResponse option;
    public final History history;
    public final int position;

    public ResolvedQualityCallback(
            DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB owner,
            final CommentsResponse option,
            final History history,
            final int position) {
        this.owner = owner;
        this.parent = owner;
        this.holder = owner;
        this.option = option;
        this.history = history;
        this.position = position;
    }

    @Override
    public void onQualitiesResolved(ArrayList<QualityOption> qualities, boolean needsReqQualities) {
        // With no choice needed, the first element is used, so the list must be non-null and
        // non-empty; get(0) on an empty list throws.
        if (!needsReqQualities) {
            // Cast when a session is connected, otherwise offer the player chooser or play directly
            final CastSession castSession = com.google.ads.interactivemedia.v3.impl.data.CastSessionUtils.currentCastSession(this.owner.entry.catalog.context);

            // A null or disconnected session falls through to local playback.
            if (castSession != null && castSession.isConnected()) {

                // Casting goes through the catalog with the first quality's URL, the cast button
                // from the entry's binding and the stored history.
                DetailsCatalog.castStream(this.owner.entry.catalog, this.option, qualities.get(0).url, castSession, this.owner.entry.binding.castButton, this.history);

            } else {

                // Only a setting value of 1 opens the chooser; any other value plays the first
                // quality in-app.
                if (this.owner.entry.catalog.settingsManager.getSettings().getExternalPlayer() == 1) {

                    final Dialog bottomDialog = new Dialog(this.owner.entry.catalog.context);
                    // prepare the chooser layout on the dialog and get the window params for it
                    WindowManager.LayoutParams layoutParams = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                            androidx.appcompat.widget.DialogSetupUtils.prepareDialog(bottomDialog, 1, R.layout.dialog_bottom_stream, false));
                    DialogHelpers.copyWindowAttributes(bottomDialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = bottomDialog.findViewById(R.id.vlc);
                    LinearLayout mx = bottomDialog.findViewById(R.id.mxPlayer);
                    LinearLayout webCast = bottomDialog.findViewById(R.id.webCast);
                    LinearLayout easyPlexPlayer = bottomDialog.findViewById(R.id.easyplexPlayer);
                    // These row listeners get the whole list and no index; only the fourth row
                    // also gets the history and position, for in-app playback.
                    vlc.setOnClickListener(new ActionClickListener7(this, qualities, this.option, bottomDialog, 11));
                    mx.setOnClickListener(new RewardedAdClickListener3(this, qualities, this.option, bottomDialog, 5));
                    webCast.setOnClickListener(new ActionClickListener(this, qualities, this.option, bottomDialog, 4));
                    easyPlexPlayer.setOnClickListener(new PlayMediaClickListener(this, this.option, this.history, this.position, qualities, bottomDialog, 1));
                    bottomDialog.show();
                    bottomDialog.getWindow().setAttributes(layoutParams);
                    // The close button is bound through DialogAnimator here, where the media
                    // callbacks use DialogUtils.
                    DialogAnimator.bindCloseButton(bottomDialog, 17, bottomDialog.findViewById(R.id.bt_close), layoutParams);
                } else {
                    //play selected url
                    DetailsCatalog.DetailsCatalogEntry.playStream(this.owner.entry, this.option, this.history, this.position, qualities.get(0).url);

                }

            }

        } else {

            // A null list here shows a toast instead of the picker.
            if (qualities != null) {
                CharSequence[] titles = getCharSequences(qualities);

                final AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.entry.catalog.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.entry.catalog.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                // The tap listener gets this callback, so it reaches the entry through owner and
                // casts, chooses or plays the tapped quality with the same history and position.
                final DialogInterface.OnClickListener onClickListener = new CastQualityItemClickListener(this, this.option, qualities, this.history, this.position);
                builder.setItems(titles, onClickListener);

                builder.show();
            } else {
                Toast.makeText(this.owner.entry.catalog.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Titles follow list order, so the tapped position indexes qualities directly; an empty list
     * gives an empty picker.
     */
    private CharSequence[] getCharSequences(ArrayList<QualityOption> qualities) {
        CharSequence[] titles = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            titles[i] = qualities.get(i).quality;
        }
        return titles;
    }

    @Override
    public void onError() {
        // A failed resolve only shows a toast; nothing is retried or played.
        Toast.makeText(this.owner.entry.catalog.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
