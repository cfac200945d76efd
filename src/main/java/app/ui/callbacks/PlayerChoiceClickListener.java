/*
 * Reacts to a quality being picked in a list dialog on an anime details screen. When the
 * player-choice setting is 1, it builds a bottom dialog with web cast, external player and in-app
 * player rows; each row gets a listener that carries the same options, the picked index and the
 * history, so the chosen quality reaches whichever player the user taps. With any other setting it
 * skips that dialog and plays the picked option at once through AnimeDetailsActivity.playStream.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.callbacks.DialogHelpers;
import app.callbacks.DialogUtils;
import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.animes.AnimeDetailsFragment;
import responses.CommentsResponse;
import quality.QualityOption;

import java.util.ArrayList;

public final class PlayerChoiceClickListener implements DialogInterface.OnClickListener {
    public final AnimeDetailsFragment owner;
    /**
     * QualityOption entries, indexed by the which value from the list dialog.
     */
    public final ArrayList items;
    public final History history;
    /**
     * Passed through untouched to the in-app player row and to playStream.
     */
    public final CommentsResponse links;
    public final Media media;

    public PlayerChoiceClickListener(AnimeDetailsFragment owner, ArrayList items, History history, CommentsResponse links, Media media) {
        this.owner = owner;
        this.items = items;
        this.history = history;
        this.links = links;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AnimeDetailsFragment animeDetailsFragment = this.owner;
        ArrayList options = this.items;
        History history = this.history;
        CommentsResponse commentsResponse = this.links;
        Media media = this.media;
        // A setting of 1 lets the user pick the player from a bottom dialog.
        if (animeDetailsFragment.parent.this$0.settingsManager.getSettings().getPlayerChoice() == 1) {
            // Built on the activity reached through the owner, so that activity must still be
            // alive.
            Dialog bottomSheetDialog = new Dialog(animeDetailsFragment.parent.this$0);
            WindowManager.LayoutParams layoutParams = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                    androidx.appcompat.widget.DialogSetupUtils.prepareDialog(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
            DialogHelpers.copyWindowAttributes(bottomSheetDialog, layoutParams);
            // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT, so the
            // sheet fills the screen anchored at the bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlc = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
            LinearLayout player = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlex = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) bottomSheetDialog.findViewById(R.id.webCast)).setOnClickListener(new WebCastClickListener(animeDetailsFragment, options, which, history, 0));
            vlc.setOnClickListener(new PlayerIntentClickListener(animeDetailsFragment, options, which, history, bottomSheetDialog, 0));
            player.setOnClickListener(new com.paypal.pyplcheckout.utils.StreamPlayerRowClickListener(animeDetailsFragment, options, which, history, bottomSheetDialog, 1));
            easyPlex.setOnClickListener(new EasyPlexClickListener(animeDetailsFragment, options, which, history, commentsResponse, media, bottomSheetDialog));
            bottomSheetDialog.show();
            // Applied after show so the bottom, full-size params take effect on the window now on
            // screen.
            bottomSheetDialog.getWindow().setAttributes(layoutParams);
            DialogUtils.showDialogWithCloser(bottomSheetDialog, 1, bottomSheetDialog.findViewById(R.id.bt_close), layoutParams);
            return;
        }
        // Any setting other than 1 plays the picked option right away with no second dialog.
        AnimeDetailsActivity.playStream(animeDetailsFragment.parent.this$0, ((QualityOption) options.get(which)).url, history, commentsResponse, media);
    }
}
