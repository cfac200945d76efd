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

/**
 * Handles a pick in a stream list dialog. The clicked position is also the index into the episodes
 * list of QualityOption entries.
 */
public final class StreamChooserClickListener implements DialogInterface.OnClickListener {
    public final History history;
    public final CommentsResponse source;
    public final AnimeStreamCallback holder;
    public final ArrayList episodes;
    public final Media media;

    public StreamChooserClickListener(AnimeStreamCallback callback, ArrayList arrayList, History history, CommentsResponse commentsResponse, Media media) {
        this.holder = callback;
        this.episodes = arrayList;
        this.history = history;
        this.source = commentsResponse;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AnimeStreamCallback callback = this.holder;
        ArrayList arrayList = this.episodes;
        History history = this.history;
        CommentsResponse commentsResponse = this.source;
        Media media = this.media;
        if (callback.owner.this$0.settingsManager.getSettings().getPlayerChooserMode() == 1) {
            Dialog dialog = new Dialog(callback.owner.this$0);
            WindowManager.LayoutParams params = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                    androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
            DialogHelpers.copyWindowAttributes(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from the
            // bottom edge.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new ActionClickListener5(callback, arrayList, i, history, 1));
            linearLayout.setOnClickListener(new ActionClickListener(callback, arrayList, i, history, dialog, 0));
            linearLayout2.setOnClickListener(new ItemClickListener(callback, arrayList, i, history, dialog, 0));
            linearLayout3.setOnClickListener(new AnimeOptionClickListener(callback, arrayList, i, history, commentsResponse, media, dialog));
            dialog.show();
            // The params are applied only after show(), once the dialog window exists. Keep this
            // order.
            dialog.getWindow().setAttributes(params);
            DialogHelpers.showDialogWithDismissClick(dialog, 1, dialog.findViewById(R.id.bt_close), params);
            return;
        }
        // Here the position must be a valid index into the list, or get() throws
        // IndexOutOfBoundsException.
        AnimeDetailsActivity.startStream(callback.owner.this$0, ((QualityOption) arrayList.get(i)).url, history, commentsResponse, media);
    }
}
