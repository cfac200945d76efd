/*
 * Closes the options sheet and, if a player exists, offers every audio track of the current item
 * in a dialog. The picked track becomes an override for the audio type, so the player switches to
 * it. The dialog's entries line up with two parallel lists that remember each track's group and
 * index.
 */
package app.playerlisteners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.lordalix.R;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The options sheet's "audio" row: closes the sheet and lists the audio tracks of the current
 * item (by language, else by label); the picked one plays.
 */
public final class AudioClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public AudioClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.bottomSheetDialog.dismiss();
        // With no player the sheet still closes, but no dialog appears.
        if (player.player == null) {
            return;
        }
        final List<Tracks.Group> groups = new ArrayList<>();
        final List<Integer> indexes = new ArrayList<>();
        final List<String> names = new ArrayList<>();
        for (Tracks.Group group : player.player.getCurrentTracks().getGroups()) {
            if (group.getType() != C.TRACK_TYPE_AUDIO) {
                continue;
            }
            for (int i = 0; i < group.length; i++) {
                Format format = group.getTrackFormat(i);
                groups.add(group);
                indexes.add(i);
                // Language is preferred, then label, then a 1-based count taken before the add: a
                // third track with neither a language nor a label gets "3".
                names.add(format.language != null ? format.language : format.label != null ? format.label : String.valueOf(names.size() + 1));
            }
        }
        // which indexes groups, indexes and names alike, since all three grew together in the loop
        // above.
        new AlertDialog.Builder(player, R.style.MyAlertDialogTheme)
                .setTitle(R.string.label_audio)
                .setItems(names.toArray(new String[0]), (dialog, which) -> player.player.setTrackSelectionParameters(
                        player.player.getTrackSelectionParameters().buildUpon()
                                .setOverrideForType(new TrackSelectionOverride(groups.get(which).getMediaTrackGroup(), indexes.get(which)))
                                .build()))
                .show();
    }
}
