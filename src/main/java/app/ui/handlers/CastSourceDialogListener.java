/*
 * Handles a click in a quality-list dialog, where the clicked index picks a QualityOption from
 * qualities. With a connected cast session, it casts the first episode of the first season at that
 * quality's URL. Otherwise, when the external-player setting is 1, it opens a full-screen bottom
 * sheet of player rows that each hold the same quality index and the sheet dialog. In the
 * remaining case it builds a MediaItem2 from the stored metadata and starts EasyPlexMainPlayer
 * with it.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Objects;

import app.data.MediaItem2;
import app.model2.Episode;
import app.model3.Season;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ItemClickListener;
import app.ui.callbacks.ListItemClickListener;
import app.ui.callbacks.PlayerIntentClickListener;
import quality.QualityOption;

public final class CastSourceDialogListener implements DialogInterface.OnClickListener {
    public final MediaAdapter.MediaPresenterView.EpisodeStreamOwner owner;
    public final CastSession castSession;
    public final Media media;
    /**
     * The list is untyped and every read casts its element to QualityOption. The index passed to
     * onClick must be within its bounds, or get throws IndexOutOfBoundsException.
     */
    public final ArrayList qualities;
    public final String streamType;
    public final String mediaName;
    public final String serverName;
    public final String artwork;
    public final Integer episodeId;
    public final String episodeNumber;
    public final String episodeName;
    public final String seasonNumber;
    public final String seasonName;
    public final String seasonId;
    public final String serieName;
    public final int premium;
    public final String imdbId;
    public final Integer hls;
    public final Integer drm;
    public final float voteAverage;
    public final String drmUuid;
    public final String drmLicenseUri;
    public final int episodeIndex;

    /**
     * The positional arguments map one-to-one onto the fields in declaration order, ending with
     * episodeIndex.
     */
    public CastSourceDialogListener(MediaAdapter.MediaPresenterView.EpisodeStreamOwner episodeStreamOwner, CastSession castSession, Media media, ArrayList arrayList, String str, String str2, String str3, String str4, Integer num, String str5, String str6, String str7, String str8, String str9, String str10, int i, String str11, Integer num2, Integer num3, float f, String str12, String str13, int i2) {
        this.owner = episodeStreamOwner;
        this.castSession = castSession;
        this.media = media;
        this.qualities = arrayList;
        this.streamType = str;
        this.mediaName = str2;
        this.serverName = str3;
        this.artwork = str4;
        this.episodeId = num;
        this.episodeNumber = str5;
        this.episodeName = str6;
        this.seasonNumber = str7;
        this.seasonName = str8;
        this.seasonId = str9;
        this.serieName = str10;
        this.premium = i;
        this.imdbId = str11;
        this.hls = num2;
        this.drm = num3;
        this.voteAverage = f;
        this.drmUuid = str12;
        this.drmLicenseUri = str13;
        this.episodeIndex = i2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Throws NullPointerException here if no owner was given, before any branch runs.
        Objects.requireNonNull(this.owner);
        // A null session and a disconnected session both fall through to the local-player choices.
        if (this.castSession != null && this.castSession.isConnected()) {
            // Always casts the first episode of the first season, whatever episodeId holds. Empty
            // seasons or episodes throw.
            this.owner.outer.castEpisode((Episode) ((Season) this.media.getSeasons().get(0)).getEpisodes().get(0), this.castSession, ((QualityOption) this.qualities.get(i)).url, this.media);
        } else if (this.owner.outer.outer.repository.getSettings().getExternalPlayer() == 1) {
            Dialog dialog = new Dialog(this.owner.outer.outer.context);
            // The window params returned here are kept so they can be changed and applied once the
            // dialog is showing.
            WindowManager.LayoutParams params = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                    androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
            cb.DialogParamsCopier.copyWindowAttributes(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the screen and is
            // anchored at the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each external-player row gets the same qualities, index and sheet dialog, and its
            // trailing int picks that listener's action.
            vlc.setOnClickListener(new ActionClickListener(this.owner, this.qualities, i, this.media, dialog, 3));
            mxPlayer.setOnClickListener(new ItemClickListener(this.owner, this.qualities, i, this.media, dialog, 3));
            webCast.setOnClickListener(new ListItemClickListener(this.owner, this.qualities, i, this.media, dialog, 2));
            // The built-in player row is given every stored metadata field, so that path has the
            // full episode details along with the chosen quality.
            easyplexPlayer.setOnClickListener(new MediaPlayerClickListener(this.owner, this.media, this.streamType, this.mediaName, this.serverName, this.qualities, i, this.artwork, this.episodeId, this.episodeNumber, this.episodeName, this.seasonNumber, this.seasonName, this.seasonId, this.serieName, this.premium, this.imdbId, this.hls, this.drm, this.voteAverage, this.drmUuid, this.drmLicenseUri, this.episodeIndex,
                    dialog));
            dialog.show();
            // The adjusted attributes take effect only after show(), when the window is in place.
            dialog.getWindow().setAttributes(params);
            com.criteo.publisher.logging.RequestHeaderUtils.showDialogWithCloseButton(dialog, 7, dialog.findViewById(R.id.bt_close), params);
        } else if (this.castSession != null && this.castSession.isConnected()) {
            this.owner.outer.castEpisode((Episode) ((Season) this.media.getSeasons().get(0)).getEpisodes().get(0), this.castSession, ((QualityOption) this.qualities.get(i)).url, this.media);
        } else if (this.owner.outer.outer.repository.getSettings().getExternalPlayer() == 1) {
            Dialog dialog = new Dialog(this.owner.outer.outer.context);
            WindowManager.LayoutParams params = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                    androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
            cb.DialogParamsCopier.copyWindowAttributes(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            vlc.setOnClickListener(new PlayerIntentClickListener(this.owner, this.qualities, i, this.media, dialog, 3));
            mxPlayer.setOnClickListener(new com.paypal.pyplcheckout.utils.StreamPlayerRowClickListener(this.owner, this.qualities, i, this.media, dialog, 4));
            webCast.setOnClickListener(new ListItemClickListener(this.owner, this.qualities, i, this.media, dialog, 2));
            easyplexPlayer.setOnClickListener(new StreamPlayerClickListener(this.owner, this.media, this.streamType, this.mediaName, this.serverName, this.qualities, i, this.artwork, this.episodeId, this.episodeNumber, this.episodeName, this.seasonNumber, this.seasonName, this.seasonId, this.serieName, this.premium, this.imdbId, this.hls, this.drm, this.voteAverage, this.drmUuid, this.drmLicenseUri, this.episodeIndex,
                    dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            com.criteo.publisher.logging.RequestHeaderUtils.showWithCloseButton(dialog, 1, dialog.findViewById(R.id.bt_close), params);
        } else {
            // The item is stored on the outer object and also passed in the intent. Slots this
            // listener has no data for are null. Poster, backdrop and original name come from
            // media, and the genre comes from the outer object.
            this.owner.outer.outer.mediaStream = MediaItem2.create(this.media.getId(), null, this.streamType, this.mediaName, this.serverName, ((QualityOption) this.qualities.get(i)).url, this.artwork, null, this.episodeId, this.episodeNumber, this.episodeName, this.seasonNumber, this.seasonName, this.seasonId,
                    null, this.serieName, this.media.getPosterPath(), this.premium, null, this.media.getBackdropPath(), this.imdbId, this.hls, this.drm, this.owner.outer.outer.mediaGenre, this.media.getOriginalName(), this.voteAverage, this.drmUuid, this.drmLicenseUri, this.episodeIndex);
            Intent intent = new Intent(this.owner.outer.outer.context, EasyPlexMainPlayer.class);
            // The stream item goes under "easyplex_media_key" and the whole Media goes under
            // "movie".
            intent.putExtra("easyplex_media_key", this.owner.outer.outer.mediaStream);
            intent.putExtra("movie", this.media);
            this.owner.outer.outer.context.startActivity(intent);
        }
    }
}
