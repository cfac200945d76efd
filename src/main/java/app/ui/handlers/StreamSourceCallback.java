/*
 * Receives the result of resolving a video's stream qualities and decides how playback starts.
 * When a picker is requested, it lists the quality labels in a dialog. Otherwise it casts to a
 * connected session, shows a player-chooser sheet when the settings ask for one, or opens the
 * in-app player directly with the first quality's URL. The episode details captured at
 * construction are passed on to each click handler or playback item.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;
import quality.QualityOption;
import app.misc.DialogUtils;
import app.callbacks.DialogHelpers;
import app.data.MediaItem2;
import app.ui.callbacks.ActionClickListener7;
import app.ui.callbacks.DialogClickListener3;
import app.ui.callbacks.RewardedAdClickListener3;

public class StreamSourceCallback implements AlertDialogHelper.ActivityHolder {
    public final FeaturedAdapterFactory.MediaPresenterView presenterView;
    /**
     * controller and holder refer to the same presenter as presenterView.
     */
    public final FeaturedAdapterFactory.MediaPresenterView controller;
    public final FeaturedAdapterFactory.MediaPresenterView holder;
    public final CastSession session;
    public final Media media;
    public final int index;
    public final String episodeName;
    public final String episodeImage;
    public final Integer episodeNumber;
    public final String seasonName;
    public final String seasonNumber;
    public final String seasonId;
    public final String episodeId;
    public final String serieName;
    public final String subtitle;
    public final String externalId;
    public final Integer recapStart;
    public final Integer recapEnd;
    public final float rating;

    public StreamSourceCallback(FeaturedAdapterFactory.MediaPresenterView presenterView, CastSession session, Media media, int index, String type, String episodeName, String episodeImage, Integer episodeNumber, String seasonName, String seasonNumber, String seasonId, String episodeId, String serieName, String subtitle, String externalId, Integer recapStart, Integer recapEnd, float rating) {
        this.presenterView = presenterView;
        this.controller = presenterView;
        this.holder = presenterView;
        this.session = session;
        this.media = media;
        this.index = index;
        this.episodeName = episodeName;
        this.episodeImage = episodeImage;
        this.episodeNumber = episodeNumber;
        this.seasonName = seasonName;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
        this.serieName = serieName;
        this.subtitle = subtitle;
        this.externalId = externalId;
        this.recapStart = recapStart;
        this.recapEnd = recapEnd;
        this.rating = rating;
    }

    @Override
    public void onError() {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.presenterView.factory.context, "Error", 0).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean z2) {
        // z2 true means the user picks a quality; false means the first option is used without
        // asking.
        if (z2) {
            if (arrayList != null) {
                // One label per option, in list order, so dialog row i maps to arrayList.get(i);
                // with three options, the second row picks index 1.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.presenterView.factory.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.presenterView.factory.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The click handler receives the whole option list and the episode details, with
                // the type fixed to anime.
                builder.setItems(charSequenceArr, new StreamChoiceClickListener(this.presenterView, this.session, this.media, arrayList, this.index, "anime", this.episodeName, this.episodeImage, this.episodeNumber, this.seasonName, this.seasonNumber, this.seasonId, this.episodeId, this.serieName, this.subtitle, this.externalId, this.recapStart, this.recapEnd, this.rating));
                builder.show();
            } else {
                // A null list while a picker is requested only shows a toast.
                Toast.makeText(this.presenterView.factory.context, "NULL", 0).show();
            }
        } else if (this.session != null && this.session.isConnected()) {
            // A connected cast session wins over any player setting: the first option's URL is
            // cast together with the first episode of the first season.
            this.presenterView.playSource(this.media.getSeasons().get(0).getEpisodes().get(0), this.session, arrayList.get(0).url, this.media);
        } else if (this.presenterView.factory.session.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(this.presenterView.factory.context);
            WindowManager.LayoutParams params = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0, androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
            DialogHelpers.copyWindowAttributes(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window and is
            // anchored to its bottom edge.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each row's handler gets this callback, the option list, the media and the dialog so
            // it can close the sheet; the in-app player row also gets the episode details needed
            // to build the playback item.
            linearLayout.setOnClickListener(new DialogClickListener3(this, arrayList, this.media, dialog, 4));
            linearLayout2.setOnClickListener(new ActionClickListener7(this, arrayList, this.media, dialog, 3));
            linearLayout4.setOnClickListener(new RewardedAdClickListener3(this, arrayList, this.media, dialog, 1));
            linearLayout3.setOnClickListener(new StreamMediaClickListener(this, this.media, this.index, "anime", this.episodeName, arrayList, this.episodeImage, this.episodeNumber, this.seasonName, this.seasonNumber, this.seasonId, this.episodeId, this.serieName, this.subtitle, this.externalId, this.recapStart, this.recapEnd, this.rating, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            DialogUtils.showDialogWithClick(dialog, 8, dialog.findViewById(R.id.bt_close), params);
        } else {
            // Plays the first option's URL with server, hls and DRM data from the video at index
            // in season 0, episode 0; with two options, only the first one's URL is used, and an
            // empty list or an out-of-range index throws here.
            this.presenterView.factory.mediaItem = MediaItem2.create(this.media.getId(), null, this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getServer(), "anime", this.episodeName, arrayList.get(0).url, this.episodeImage, null, this.episodeNumber, this.seasonName, this.seasonNumber, this.seasonId, this.episodeId, this.serieName, null, this.subtitle, this.media.getPremium(), this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getHls(), null, null, this.externalId, this.recapStart, this.recapEnd, this.presenterView.factory.sessionToken, this.media.getName(), this.rating, this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getDrmUuid(), this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getDrmLicenceUri(), this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getDrm());
            Intent intent = new Intent(this.presenterView.factory.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", this.presenterView.factory.mediaItem);
            intent.putExtra("movie", this.media);
            this.presenterView.factory.context.startActivity(intent);
        }
    }
}
