/*
 * Handles a click on a player or quality row by starting playback of the selected link and hiding
 * the dialog that offered it. An integer kind picks the branch in onClick; each branch casts owner
 * and payload to the types it expects and reads the url of the QualityOption at position in list.
 * Kind 0 sends that url to an external player app through an intent and falls back to its store
 * page. The other kinds pass the url, a context and a repository reached through the owner to one
 * of the AppUtils launch methods.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.animes.AnimeDetailsFragment;

import java.util.ArrayList;

import app.playback.ResolutionPickerCallback;
import app.playback.StreamSelectionCallback;
import app.playback2.ResolvedQualityCallback;
import app.playback2.QualitySelectCallback;
import app.playback2.QualitySelectionCallback;
import app.playback2.HistoryQualityCallback;
import app.model2.Episode;
import app.ui.handlers.MediaAdapter;
import app.ui.handlers.SourceSelectionCallback;
import app.ui.handlers.MediaDetailsPresenter;
import repository.MediaRepository;
import responses.CommentsResponse;
import app.model3.Season;
import sources.MediaSource2;
import quality.QualityOption;
import app.common.AppUtils;

public final class PlayerIntentClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 8 each have their own branch, and any other value goes to default.
     */
    public final int kind;
    /**
     * Not checked on construction; a type that does not match the kind fails with
     * ClassCastException only when clicked.
     */
    public final Object owner;
    public final ArrayList list;
    /**
     * Index into list; it must be within the list's size at click time or get throws.
     */
    public final int position;
    public final Object payload;
    /**
     * Hidden rather than dismissed, so it can be shown again after returning to the screen.
     */
    public final Dialog dialog;

    public PlayerIntentClickListener(Object owner, ArrayList list, int position, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AnimeDetailsFragment fragment = (AnimeDetailsFragment) this.owner;
                ArrayList items = list;
                int index = position;
                History history = (History) this.payload;
                Dialog dialog = this.dialog;
                // Open the stream in VLC, or VLC's store page when it is not installed.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) items.get(index)).url), "video/*");
                // Restricting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app is absent, which triggers the store
                // fallback.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                // The configured User-Agent travels as an HTTP header so the player requests the
                // stream the way the app does.
                bundle.putString("User-Agent", fragment.parent.this$0.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                // The same header bundle goes under two extra keys, so a player reading either key
                // finds it.
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    fragment.parent.this$0.startActivity(intent);
                    // Hides the dialog only when the player started; on the fallback path it stays
                    // open.
                    dialog.hide();
                } catch (ActivityNotFoundException exception) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    // A store link for the same package, opened without a package restriction.
                    marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        fragment.parent.this$0.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return;
            }
            case 1: {
                SourceSelectionCallback callback = (SourceSelectionCallback) this.owner;
                ArrayList items = list;
                int index = position;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
                Dialog dialog = this.dialog;
                // Kind 1 launches a latest-episode entry rather than an Episode.
                AppUtils.playLatestEpisodeLink(callback.holder.this$0.context, ((QualityOption) items.get(index)).url, latestEpisodes,
                        callback.holder.this$0.mediaRepository);
                dialog.hide();
                return;
            }
            case 2: {
                MediaDetailsPresenter callback = (MediaDetailsPresenter) this.owner;
                ArrayList items = list;
                int index = position;
                Media media = (Media) this.payload;
                Dialog dialog = this.dialog;
                // Kinds 2 and 4 play the first episode of the first season; an empty season or
                // episode list throws before the dialog is hidden.
                AppUtils.playEpisodeLink(callback.holder.this$0.context, ((QualityOption) items.get(index)).url,
                        (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), callback.holder.this$0.mediaRepository);
                dialog.hide();
                return;
            }
            case 3: {
                MediaAdapter.MediaPresenterView.EpisodeStreamOwner callback = (MediaAdapter.MediaPresenterView.EpisodeStreamOwner) this.owner;
                ArrayList items = list;
                int index = position;
                Media media = (Media) this.payload;
                Dialog dialog = this.dialog;
                // Same first-episode choice as kind 2, sent to streamEpisodeLink instead of the
                // play variant.
                AppUtils.streamEpisodeLink(callback.this$1.this$0.context, ((QualityOption) items.get(index)).url,
                        (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), callback.this$1.this$0.mediaRepository);
                dialog.hide();
                return;
            }
            case 4: {
                StreamSelectionCallback callback = (StreamSelectionCallback) this.owner;
                ArrayList items = list;
                int index = position;
                Media media = (Media) this.payload;
                Dialog dialog = this.dialog;
                AppUtils.playEpisodeLink(callback.holder.this$0.context, ((QualityOption) items.get(index)).url,
                        (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), callback.holder.this$0.mediaRepository);
                dialog.hide();
                return;
            }
            case 5: {
                ResolutionPickerCallback callback = (ResolutionPickerCallback) this.owner;
                ArrayList items = list;
                int index = position;
                Media media = (Media) this.payload;
                Dialog dialog = this.dialog;
                // Same first-episode choice, sent to openEpisodeLink.
                AppUtils.openEpisodeLink(callback.holder.this$0.context, ((QualityOption) items.get(index)).url,
                        (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), callback.holder.this$0.mediaRepository);
                dialog.hide();
                return;
            }
            case 6: {
                HistoryQualityCallback callback = (HistoryQualityCallback) this.owner;
                ArrayList items = list;
                int index = position;
                Media media = (Media) this.payload;
                Dialog dialog = this.dialog;
                // The context and repository sit two enclosing levels up from the owner.
                Context context = callback.holder.this$1.this$0.context;
                String url = ((QualityOption) items.get(index)).url;
                MediaRepository repository = callback.holder.this$1.this$0.mediaRepository;
                // Reads the first video, so an empty video list throws here before playMediaLink
                // runs.
                MediaSource2 source = (MediaSource2) media.getVideos().get(0);
                // Launches the whole media with the selected url instead of a single episode.
                AppUtils.playMediaLink(context, url, media, repository);
                dialog.hide();
                return;
            }
            case 7: {
                ResolvedQualityCallback callback = (ResolvedQualityCallback) this.owner;
                ArrayList items = list;
                int index = position;
                CommentsResponse response = (CommentsResponse) this.payload;
                Dialog dialog = this.dialog;
                // Kinds 7, 8 and default take the first episode of the response; an empty episode
                // list throws before the dialog is hidden.
                AppUtils.openEpisodeLink(callback.holder.this$1.this$0.context, ((QualityOption) items.get(index)).url,
                        (Episode) response.getEpisodes().get(0), callback.holder.this$1.this$0.mediaRepository);
                dialog.hide();
                return;
            }
            case 8: {
                QualitySelectionCallback callback = (QualitySelectionCallback) this.owner;
                ArrayList items = list;
                int index = position;
                CommentsResponse response = (CommentsResponse) this.payload;
                Dialog dialog = this.dialog;
                // Same as kind 7 but through streamEpisodeLink.
                AppUtils.streamEpisodeLink(callback.holder.this$1.this$0.context, ((QualityOption) items.get(index)).url,
                        (Episode) response.getEpisodes().get(0), callback.holder.this$1.this$0.mediaRepository);
                dialog.hide();
                return;
            }
            default: {
                // Reached for any kind outside 0 to 8; it matches kind 8 with a different owner
                // type.
                QualitySelectCallback callback = (QualitySelectCallback) this.owner;
                ArrayList items = list;
                int index = position;
                CommentsResponse response = (CommentsResponse) this.payload;
                Dialog dialog = this.dialog;
                AppUtils.streamEpisodeLink(callback.holder.this$1.this$0.context, ((QualityOption) items.get(index)).url,
                        (Episode) response.getEpisodes().get(0), callback.holder.this$1.this$0.mediaRepository);
                dialog.hide();
                return;
            }
        }
    }
}
