package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.lordalix.ui.seriedetails.SerieDetailsHandler;

import java.util.ArrayList;

import app.common.AppUtils;
import quality.QualityOption;
import responses.CommentsResponse;

/**
 * The web caster option (kind 9) of the player sheet that an episode's quality choice opens on the
 * series page: the chosen quality of the episode opens in the web caster, and the sheet hides.
 */
public final class PlayerOptionClickListener implements View.OnClickListener {
    public final SerieDetailsHandler owner;
    public final CommentsResponse response;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public PlayerOptionClickListener(SerieDetailsHandler owner, CommentsResponse response, ArrayList qualities, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.response = response;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.streamEpisodeFromWebcast(owner.holder.activity, ((QualityOption) qualities.get(index)).url,
                response.getEpisodes().get(0), owner.holder.activity.settingsManager);
        dialog.hide();
    }
}
