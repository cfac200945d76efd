/*
 * Handles a click by playing one chosen stream and hiding the dialog, with ten behaviours picked
 * by kind. The general constructor takes kind as given, and the QualityPickerListener constructor
 * fixes it at 7. In onClick, the kind decides how owner, items and episode are cast, where the
 * context and settings or repository come from, and which method receives the URL. Every kind
 * except 2 reads items as a list of QualityOption and uses position to pick the URL.
 */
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

public final class VlcPlayerClickListener implements View.OnClickListener {
    /**
     * Each kind expects specific runtime types in these fields; a mismatch throws a
     * ClassCastException on click.
     */
    public final Object episode;
    public final Object owner;
    public final Object items;
    /**
     * This indexes the quality list, except in kind 2, where it indexes the media's sources.
     */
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
            // Kind 0 plays a latest episode from a SourceSelectionCallback, using the owner's
            // settings.
            case 0:{
                ArrayList<QualityOption> list = (ArrayList<QualityOption>)  items;
                SourceSelectionCallback callback=(SourceSelectionCallback)owner;
                LatestEpisodes latestEpisode = (LatestEpisodes) this.episode;
                Context context = callback.owner.outer.context;
                String url = list.get(position).url;

                AppUtils.playLatestEpisodeLink(context, url, latestEpisode,callback.owner.outer.settings);
                dialog.hide();}break;
            // In kind 1 the context comes from the holder's chooser field. The link is tied to the
            // first episode of the first season, so the media needs at least one season with at
            // least one episode.
            case 1:{MediaDetailsStreamHandler handler=(MediaDetailsStreamHandler)owner;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>)  items;
                Media media = (Media)  episode;

                Context context = handler.holder.outer.chooser;
                String url = list.get(position).url;
                Episode firstEpisode=media.getSeasons().get(0).getEpisodes().get(0);
                AppUtils.openEpisodeLink(context, url, firstEpisode,handler.holder.outer.repository);
                dialog.hide();}break;
            // In kind 2, items is the Media itself and episode is a String; both go to the
            // activity's playMedia with its session id and the source at position.
            case 2:{MovieNotificationLaunchActivity activity=(MovieNotificationLaunchActivity)owner;
                Media media=(Media) items;
                MediaSource2 source=media.getSources().get(position);
                activity.playMedia(media,position,activity.sessionId,(String) episode,source);
                dialog.hide();}break;
            // Kinds 3 and 4 both target the first episode of the first season; they differ only in
            // owner type and call, openEpisodeLink here and launchEpisodeLink in kind 4.
            case 3: {StreamSelectionCallback callback=(StreamSelectionCallback)owner;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>)  items;
                Media media = (Media)  episode;
                Episode firstEpisode=media.getSeasons().get(0).getEpisodes().get(0);
                Context context = callback.owner.outer.context;
                String url = list.get(position).url;
                AppUtils.openEpisodeLink(context, url, firstEpisode, callback.owner.outer.repository);
                dialog.hide();}break;
            case 4: {ResolutionPickerCallback callback=(ResolutionPickerCallback)owner;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>)  items;
                Media media = (Media)  episode;
                Episode firstEpisode=media.getSeasons().get(0).getEpisodes().get(0);
                Context context = callback.owner.outer.context;
                String url = list.get(position).url;
                AppUtils.launchEpisodeLink(context, url, firstEpisode, callback.owner.outer.repository);
                dialog.hide();}break;
            // Kinds 5 and 6 play a given Episode with the outer settings and differ only in how
            // the owner reaches its context.
            case 5:{ EpisodesAdapter.EpisodeViewHolder.LinkCallback linkCallback=(EpisodesAdapter.EpisodeViewHolder.LinkCallback)owner;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>)  items;
                Episode selectedEpisode = (Episode)  this.episode;
                Context context = linkCallback.parent.outer.context;
                String url = list.get(position).url;

                AppUtils.playEpisodeLink(context, url, selectedEpisode,linkCallback.parent.outer.settings);
                dialog.hide();}break;
            case 6:{QualityListener qualityListener=(QualityListener)owner;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>)  items;
                Episode selectedEpisode = (Episode)  this.episode;
                Context context = qualityListener.outer.outer.context;
                String url = list.get(position).url;
                AppUtils.playEpisodeLink(context, url, selectedEpisode, qualityListener.outer.outer.settings);
                dialog.hide();}break;
            // Kind 7, set by the second constructor, hands the URL straight to the picker's
            // activity with no context lookup.
            case 7:{QualityPickerListener pickerListener=(QualityPickerListener)owner;
                LatestEpisodes latestEpisode=(LatestEpisodes)episode;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>) items;
                pickerListener.activity.playEpisode(latestEpisode,list.get(position).url);

                dialog.hide();}break;
            // Kind 8 passes the whole Media, not an episode, to playMediaLink with the outer
            // repository.
            case 8:{HistoryQualityCallback historyCallback=(HistoryQualityCallback)owner;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>)  items;
                Media media = (Media)  episode;
                Context context = historyCallback.owner.parent.outer.context;
                String url = list.get(position).url;
                MediaSource2 source = media.getSources().get(0);

                AppUtils.playMediaLink(context, url, media, historyCallback.owner.parent.outer.repository);
                dialog.hide();}break;
            // Any other kind reads episode as a CommentsResponse and launches its first data item
            // with the chosen URL.
            default:{ ResolvedQualityCallback resolvedCallback=(ResolvedQualityCallback)owner;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>)  items;
                CommentsResponse response = (CommentsResponse)  this.episode;
                Context context = resolvedCallback.owner.parent.outer.context;
                String url = list.get(position).url;
                AppUtils.launchEpisodeLink(context, url, response.getData().get(0), resolvedCallback.owner.parent.outer.repository);
                dialog.hide();
                break;
            }
        }
    }

    /**
     * Here the argument order differs from the general constructor: episode comes before items.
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
