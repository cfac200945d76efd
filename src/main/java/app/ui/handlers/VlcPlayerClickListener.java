package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;

import java.util.ArrayList;

import quality.QualityOption;
import sources.MediaSource2;
import app.model2.Episode;
import responses.CommentsResponse;
import app.playback.StreamSelectionCallback;
import app.playback.ResolutionPickerCallback;
import player.ads.EpisodesAdapter;
import app.ads2.QualityPickerListener;
import app.ads2.QualityListener;
import app.playback2.HistoryQualityCallback;
import app.playback2.ResolvedQualityCallback;
import app.common.AppUtils;

/**
 * Click on a player row or quality row. `kind` selects the owner type and how `items` and
 * `episode` are cast. A wrong combination fails with ClassCastException.
 */
public final class VlcPlayerClickListener implements View.OnClickListener {
    public final Object episode;
    public final Object owner;
    public final Object items;
    public final int position;
    public final Dialog dialog;
    public  final int kind;


    public VlcPlayerClickListener(Object owner, Object items, int position, Object episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:{
                int which = position;
                Dialog dialog = this.dialog;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>)  items;
                SourceSelectionCallback a_=(SourceSelectionCallback)owner;
                LatestEpisodes episode = (LatestEpisodes) this.episode;
                Context v = a_.owner.outer.context;
                String url = list.get(which).url;

                AppUtils.playLatestEpisodeLink(v, url, episode,a_.owner.outer.settings);
                // hide() keeps the dialog instance alive rather than dismissing it.
                dialog.hide();}break;
            case 1:{MediaDetailsStreamHandler a_=(MediaDetailsStreamHandler)owner;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>)  items;
                Media media = (Media)  episode;

                int which = position;
                Dialog dialog = this.dialog;
                Context v = a_.holder.outer.chooser;
                String url = list.get(which).url;
                // Only the first episode of the first season is played. An empty seasons or
                // episodes list throws here.
                Episode s=media.getSeasons().get(0).getEpisodes().get(0);
                AppUtils.openEpisodeLink(v, url, s,a_.holder.outer.repository);
                dialog.hide();}break;
            case 2:{MovieNotificationLaunchActivity a_=(MovieNotificationLaunchActivity)owner;
                // In this case `items` holds the Media and `episode` holds a String. `position`
                // indexes the media's sources, not a quality list.
                Media m=(Media) items;
                MediaSource2 source=m.getSources().get(position);
                a_.playMedia(m,position,a_.sessionId,(String) episode,source);
                dialog.hide();}break;
            case 3: {StreamSelectionCallback a_=(StreamSelectionCallback)owner;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>)  items;
                Media media = (Media)  episode;
                Episode s=media.getSeasons().get(0).getEpisodes().get(0);
                Context v = a_.owner.outer.context;
                String url = list.get(position).url;
                AppUtils.openEpisodeLink(v, url, s, a_.owner.outer.repository);
                dialog.hide();}break;
            case 4: {ResolutionPickerCallback a_=(ResolutionPickerCallback)owner;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>)  items;
                Media media = (Media)  episode;
                Episode s=media.getSeasons().get(0).getEpisodes().get(0);
                Context v = a_.owner.outer.context;
                String url = list.get(position).url;
                AppUtils.launchEpisodeLink(v, url, s, a_.owner.outer.repository);
                dialog.hide();}break;
            case 5:{ EpisodesAdapter.EpisodeViewHolder.LinkCallback a_=(EpisodesAdapter.EpisodeViewHolder.LinkCallback)owner;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>)  items;
                Episode episode = (Episode)  this.episode;
                Dialog dialog = this.dialog;
                int which = position;
                Context v = a_.parent.outer.context;
                String url = list.get(which).url;

                AppUtils.playEpisodeLink(v, url, episode,a_.parent.outer.settings);
                dialog.hide();}break;
            case 6:{QualityListener a_=(QualityListener)owner;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>)  items;
                Episode episode = (Episode)  this.episode;
                Dialog dialog = this.dialog;
                int which = position;
                Context v = a_.outer.outer.context;
                String url = list.get(which).url;
                AppUtils.playEpisodeLink(v, url, episode, a_.outer.outer.settings);
                dialog.hide();}break;
            case 7:{QualityPickerListener a_=(QualityPickerListener)owner;
                LatestEpisodes latestEpisode=(LatestEpisodes)episode;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>) items;
                Dialog v1 = dialog;
                // Kind 7 is set only by the dedicated constructor below.
                a_.activity.playEpisode(latestEpisode,list.get(position).url);

                v1.hide();}break;
            case 8:{HistoryQualityCallback a_=(HistoryQualityCallback)owner;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>)  items;
                Media media = (Media)  episode;
                int which = position;
                Dialog dialog = this.dialog;
                Context v = a_.owner.parent.outer.context;
                String url = list.get(which).url;
                MediaSource2 source = media.getSources().get(0);

                AppUtils.playMediaLink(v, url, media, a_.owner.parent.outer.repository);
                dialog.hide();}break;
            default:{ ResolvedQualityCallback a_=(ResolvedQualityCallback)owner;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>)  items;
                CommentsResponse response = (CommentsResponse)  this.episode;
                Dialog dialog = this.dialog;
                int which = position;
                Context v = a_.owner.parent.outer.context;
                String url = list.get(which).url;
                // Only the first data entry of the response is passed on. An empty data list
                // throws.
                AppUtils.launchEpisodeLink(v, url, response.getData().get(0), a_.owner.parent.outer.repository);
                dialog.hide();
                break;
            }
        }
    }

    /**
     * Fixes kind to 7. Note that the argument order differs from the general constructor.
     */
    public VlcPlayerClickListener(QualityPickerListener owner, LatestEpisodes episode, ArrayList items, int position, Dialog dialog) {
        kind = 7;
        this.owner = owner;
        this.episode = episode;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }
}
