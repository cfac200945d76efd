/*
 * Receives the resolved quality options for a media item and decides how to play them. When no
 * choice is needed it uses the first option: cast over a connected session, a bottom chooser when
 * the external-player setting is 1, or in-app playback from position 0 with the entry's history.
 * When a choice is needed it shows a list dialog of quality names whose taps go to
 * QualityItemClickListener, which repeats the same three-way routing for the tapped index. A null
 * list in the picker branch, and any error, only show a short toast.
 */
package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.DialogHelpers;
import app.misc.DialogUtils;
import app.ui.callbacks.ActionClickListener7;
import app.ui.callbacks.DialogActionListener2;
import app.ui.callbacks.DialogClickListener3;
import app.ui.callbacks.RewardedAdClickListener3;

import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

import quality.QualityOption;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;

/**
 * The cast session is captured at construction, so this callback and the listeners it creates test
 * that one session object rather than looking up the current one.
 */
public class HistoryQualityCallback implements AlertDialogHelper.ActivityHolder {
    /**
     * owner, observer and holder all refer to the single entry passed to the constructor.
     */
    public final DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA owner;
    /** The owner, under the name the in-app player option reads. */
    public final DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA observer;
    public final DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA holder;
    public final CastSession castSession;
    public final Media media;

    public HistoryQualityCallback(final DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA owner, final CastSession castSession, final Media media) {
        this.owner = owner;
        this.observer = owner;
        this.holder = owner;
        this.castSession = castSession;
        this.media = media;
    }

    @Override
    public void onQualitiesResolved(ArrayList<QualityOption> qualities, boolean needsReqQualities) {
        // With no choice needed, the first element is used without asking, so the list must be
        // non-null and non-empty here; get(0) on an empty list throws, and only the other branch
        // checks for null.
        if (!needsReqQualities) {
            // Cast when a session is connected, otherwise offer the player chooser or play directly
            if (this.castSession != null && castSession.isConnected()) {
                DetailsCatalog.DetailsCatalogEntry.castMedia(this.owner.entry, this.castSession, qualities.get(0).url, this.media);

            } else {

                // Only a setting value of 1 opens the chooser; any other value plays the first
                // quality in-app at position 0.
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
                    // These row listeners get this callback, the whole list and the dialog but no
                    // index; only the last row also gets the owner's history for in-app playback.
                    vlc.setOnClickListener(new DialogClickListener3(this, qualities, media, bottomDialog, 11));
                    mx.setOnClickListener(new ActionClickListener7(this, qualities, media, bottomDialog, 10));
                    webCast.setOnClickListener(new RewardedAdClickListener3(this, qualities, media, bottomDialog, 4));
                    easyPlexPlayer.setOnClickListener(new DialogActionListener2(this, media, this.owner.history, qualities, bottomDialog));
                    bottomDialog.show();
                    bottomDialog.getWindow().setAttributes(layoutParams);
                    DialogUtils.showDialogWithClick(bottomDialog, 17, bottomDialog.findViewById(R.id.bt_close), layoutParams);
                } else {
                    //play selected url
                    DetailsCatalog.DetailsCatalogEntry.playMedia(this.owner.entry, media, 0, this.owner.history, qualities.get(0).url);

                }

            }

        } else {

            // A null list here shows a toast instead of the picker.
            if (qualities != null) {
                CharSequence[] titles = getCharSequences(qualities);

                final AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.entry.catalog.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.entry.catalog.context.getString(R.string.select_qualities));
                // Cancelable, so back or an outside tap closes the picker with no playback
                // started.
                builder.setCancelable(true);

                // The picker listener gets the captured session and the owner's history, so a tap
                // routes with the same state this callback used.
                final DialogInterface.OnClickListener onClickListener = new QualityItemClickListener(this, castSession, qualities, media, this.owner.history);
                builder.setItems(titles, onClickListener);

                builder.show();
            } else {
                Toast.makeText(this.owner.entry.catalog.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the titles in list order, so title i names qualities.get(i) and a tapped position
     * indexes the list directly; an empty list gives an empty array and an empty picker.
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
