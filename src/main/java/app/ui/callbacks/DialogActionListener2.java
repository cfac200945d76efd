/*
 * Runs one of several dialog-button actions, chosen by the int kind, with the four Object slots
 * holding that action's arguments; onClick casts them back to concrete types. Kind 0 resumes
 * playback from a history entry. Kind 1 opens a downloaded video URL in an external player app.
 * Kind 2 plays a media URL through AppUtils.playMedia, and any other kind starts history playback
 * with the first quality option. Callers must fill the slots with the types that their kind's
 * branch casts to, or onClick throws ClassCastException.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lordalix.data.local.entity.Download;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;
import com.lordalix.ui.animes.AnimeDetailsActivity.AnimeDetailsObserver;

import java.util.ArrayList;

import app.clicks.DownloadObserver;
import app.common.AppUtils;
import app.ui.handlers.FeaturedAdapterFactory;
import app.ui.handlers.FeaturedAdapterFactory.MediaPresenterView;
import quality.QualityOption;
import app.playback2.DetailsCatalog.DetailsCatalogEntry;
import app.playback2.HistoryQualityCallback;
import responses.CommentsResponse;
import sources.MediaSource2;

public final class DialogActionListener2 implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0, 1 and 2 have their own cases, and any other value, such as
     * the 3 set by the history-quality constructor, falls to the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object value;
    public final Object extra;
    public final Object target;
    public final Dialog dialog;

    /**
     * General constructor, used for kinds 0 and 1; no check ties the slot objects to the kind.
     */
    public DialogActionListener2(Object owner, Object value, Object extra, Object target, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AnimeDetailsObserver animeDetailsObserver = (AnimeDetailsObserver) this.owner;
                History history = (History) this.value;
                CommentsResponse commentsResponse = (CommentsResponse) this.extra;
                Media media = (Media) this.target;
                // The observer supplies only its activity, and the history, comments response and
                // media are forwarded unchanged.
                AnimeDetailsActivity.playFromHistory(animeDetailsObserver.activity, history, commentsResponse, media);
                this.dialog.hide();
                return;
            case 1:
                DownloadObserver downloadObserver = (DownloadObserver) this.owner;
                String videoUrl = (String) this.value;
                Download download = (Download) this.extra;
                Context context = (Context) this.target;
                // The intent is limited to one package, so only that player can handle it and no
                // app chooser appears.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(videoUrl), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getBackdropPath());
                Bundle bundle = new Bundle();
                // The User-Agent from the app settings goes in one Bundle, attached under both
                // header extra keys so a player reading either key gets it.
                bundle.putString("User-Agent", downloadObserver.holder.owner.settings.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    this.dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        context.startActivity(storeIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    // If no store app can handle the market URI either, the click does nothing
                    // further.
                    return;
                }
            case 2:
                MediaPresenterView mediaPresenterView = (MediaPresenterView) this.owner;
                FeaturedAdapterFactory factory = mediaPresenterView.factory;
                AppUtils.playMedia(factory.context, (String) this.value, (Media) this.target, factory.settings);
                this.dialog.hide();
                return;
            default:
                HistoryQualityCallback historyQualityCallback = (HistoryQualityCallback) this.owner;
                Media selectedMedia = (Media) this.target;
                History selectedHistory = (History) this.value;
                ArrayList qualityOptions = (ArrayList) this.extra;
                // Only index 0 of the quality list is used, so an empty list throws
                // IndexOutOfBoundsException here.
                DetailsCatalogEntry.startHistoryPlayback(historyQualityCallback.observer.entry, selectedMedia, 0, selectedHistory, ((QualityOption) qualityOptions.get(0)).url);
                this.dialog.hide();
                return;
        }
    }

    /**
     * Kind-2 constructor; the media source is stored in extra, but the kind-2 branch reads only
     * the owner, the URL and the media.
     */
    public DialogActionListener2(MediaPresenterView mediaPresenterView, String url, Media media, MediaSource2 mediaSource, Dialog dialog) {
        this.kind = 2;
        this.owner = mediaPresenterView;
        this.value = url;
        this.target = media;
        this.extra = mediaSource;
        this.dialog = dialog;
    }

    /**
     * Kind-3 constructor, which reaches the default branch; the list must hold QualityOption
     * items.
     */
    public DialogActionListener2(HistoryQualityCallback historyQualityCallback, Media media, History history, ArrayList qualityOptions, Dialog dialog) {
        this.kind = 3;
        this.owner = historyQualityCallback;
        this.target = media;
        this.value = history;
        this.extra = qualityOptions;
        this.dialog = dialog;
    }
}
