package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.common.AppUtils;
import app.model2.Episode;
import app.model3.Season;
import app.playback.StreamSelectionCallback;
import app.playback2.DetailsCatalog;
import quality.QualityOption;
import responses.CommentsResponse;

/**
 * The program's click listener (not a PayPal class) for one row of a stream's player sheet: the
 * chosen quality plays in an outside player (VLC, MX Player, Web Video Caster) or in the app's
 * own player, then the sheet closes. The arguments are the sheet's owner, the quality list (or
 * media), the chosen index, the media, episode or history, and the sheet.
 */
public final class StreamPlayerRowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Dialog dialog;

    public StreamPlayerRowClickListener(Object owner, Object first, Object second, Object third, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = dialog.getContext();
        switch (kind) {
            case 1:
                // An anime's history entry in MX Player.
                AppUtils.streamFromMxPlayer(context, url(first, second), (Media) third, null);
                break;
            case 2:
                // A latest episode in Web Video Caster.
                AppUtils.streamLatestEpisodeInWebcast(context, url(first, second), (LatestEpisodes) third, null);
                break;
            case 3:
                // A series plays its first episode, as casting does, here in VLC.
                AppUtils.streamEpisodeInVlc(context, url(first, second), firstEpisode((Media) third), null);
                break;
            case 4:
                AppUtils.streamEpisodeInMxPlayer(context, url(first, second), firstEpisode((Media) third), null);
                break;
            case 5: {
                // The app's own player, as when no outside player is offered.
                StreamSelectionCallback callback = (StreamSelectionCallback) owner;
                Media media = (Media) first;
                callback.owner.startPlayer(media, url(second, third), media.getTitle());
                break;
            }
            case 6:
                AppUtils.openWebCaster(context, url(first, second), (Media) third, null);
                break;
            case 8: {
                // The app's own player, as when no outside player is offered.
                DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA entryCallback = (DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA) owner;
                Media media = (Media) first;
                int which = (Integer) second;
                DetailsCatalog.DetailsCatalogEntry.startPlayer(entryCallback.entry, media, which, (com.lordalix.data.local.entity.History) third, media.getVideos().get(which).getLink());
                break;
            }
            case 9:
                // The episode list's first episode in Web Video Caster.
                AppUtils.startWebCast(context, url(first, second), (Episode) ((CommentsResponse) third).getEpisodes().get(0), null);
                break;
            case 11:
                AppUtils.streamEpisodeInMxPlayer(context, url(first, second), (Episode) ((CommentsResponse) third).getEpisodes().get(0), null);
                break;
            default:
                return;
        }
        // hide() keeps the sheet, as the other rows of the sheet do.
        dialog.hide();
    }

    private static String url(Object qualities, Object index) {
        return ((QualityOption) ((ArrayList) qualities).get((Integer) index)).url;
    }

    private static Episode firstEpisode(Media media) {
        return (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0);
    }
}
