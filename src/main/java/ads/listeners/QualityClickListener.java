package ads.listeners;

import android.content.DialogInterface;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;
import quality.QualityOption;
import responses.CommentsResponse;
import sources.MediaSource2;

/**
 * The quality picked in a resolver's quality list: it goes back to the resolver's listener as the
 * one quality to play, which plays it as it plays a single resolved quality.
 */
public final class QualityClickListener implements DialogInterface.OnClickListener {

    public final AlertDialogHelper.ActivityHolder owner;
    public final ArrayList<QualityOption> qualities;

    public QualityClickListener(AlertDialogHelper.ActivityHolder owner, Media media, ArrayList<QualityOption> qualities, int position, MediaSource2 source) {
        this.owner = owner;
        this.qualities = qualities;
    }

    public QualityClickListener(AlertDialogHelper.ActivityHolder owner, ArrayList<QualityOption> qualities, CommentsResponse response, History history, int index) {
        this.owner = owner;
        this.qualities = qualities;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ArrayList<QualityOption> chosen = new ArrayList<>();
        chosen.add(qualities.get(which));
        owner.showSources(chosen, false);
    }
}
