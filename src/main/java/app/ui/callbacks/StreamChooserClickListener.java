/*
 * Handles a pick in a stream list dialog, where the chosen index selects a quality option. If the
 * player chooser mode in settings is 1, it opens a bottom sheet of player choices. Otherwise it
 * starts the stream on the details activity directly. Each sheet button receives the same options
 * list, picked index and history, so the player actually used is decided by a second click.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import responses.CommentsResponse;
import quality.QualityOption;
import app.callbacks.DialogHelpers;

import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.animes.AnimeStreamCallback;

import java.util.ArrayList;

public final class StreamChooserClickListener implements DialogInterface.OnClickListener {
    public final History history;
    public final CommentsResponse source;
    public final AnimeStreamCallback holder;
    public final ArrayList episodes;
    public final Media media;

    public StreamChooserClickListener(AnimeStreamCallback callback, ArrayList episodes, History history, CommentsResponse source, Media media) {
        this.holder = callback;
        this.episodes = episodes;
        this.history = history;
        this.source = source;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AnimeStreamCallback callback = this.holder;
        ArrayList options = this.episodes;
        History history = this.history;
        CommentsResponse commentsResponse = this.source;
        Media media = this.media;
        // Mode 1 shows the chooser sheet. Any other value skips straight to playback with the
        // selected option.
        if (callback.owner.this$0.settingsManager.getSettings().getPlayerChooserMode() == 1) {
            Dialog bottomSheetDialog = new Dialog(callback.owner.this$0);
            WindowManager.LayoutParams params = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                    androidx.appcompat.widget.DialogSetupUtils.prepareDialog(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
            DialogHelpers.copyWindowAttributes(bottomSheetDialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at the bottom
            // and spans the window.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlcButton = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerButton = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexButton = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) bottomSheetDialog.findViewById(R.id.webCast)).setOnClickListener(new ActionClickListener5(callback, options, which, history, 1));
            vlcButton.setOnClickListener(new ActionClickListener(callback, options, which, history, bottomSheetDialog, 0));
            mxPlayerButton.setOnClickListener(new ItemClickListener(callback, options, which, history, bottomSheetDialog, 0));
            // Only this button also gets the comments response and media, which it needs to start
            // playback itself.
            easyplexButton.setOnClickListener(new AnimeOptionClickListener(callback, options, which, history, commentsResponse, media, bottomSheetDialog));
            bottomSheetDialog.show();
            // The prepared layout params are applied once the dialog is showing, after the window
            // sizing above has been filled in.
            bottomSheetDialog.getWindow().setAttributes(params);
            DialogHelpers.showDialogWithDismissClick(bottomSheetDialog, 1, bottomSheetDialog.findViewById(R.id.bt_close), params);
            return;
        }
        // The which argument indexes the options list, so it must be in range for the list this
        // dialog was built from.
        AnimeDetailsActivity.startStream(callback.owner.this$0, ((QualityOption) options.get(which)).url, history, commentsResponse, media);
    }
}
