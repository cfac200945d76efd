/*
 * Handles a click on a numbered option: `index` picks a link from a list reached through
 * `context`, and `type` picks one of four actions. Type 0 hands a quality option's URL to one
 * external video app, with request headers, and falls back to that app's store page. The other
 * types play a video link or source through the owner's context and repository, then hide the
 * dialog in `target`.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;
import java.util.Objects;

import com.lordalix.ui.animes.AnimeDetailsFragment;
import app.playback.MediaAdapter;
import app.common.AppUtils;
import app.model2.Episode;
import app.model2.VideoLink;
import app.model3.Season;
import app.playback2.DetailsCatalog;
import quality.QualityOption;
import responses.CommentsResponse;
import sources.MediaSource2;

public final class OptionClickListener implements View.OnClickListener {
	/**
	 * Values 0 to 2 have their own case; any other value runs the default branch.
	 */
	public final int type;
	public final Object owner;
	public final Object context;
	public final int index;
	/**
	 * A History entry for type 0; for every other type, the dialog to hide.
	 */
	public final Object target;

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		switch (this.type) {
			case 0:
				AnimeDetailsFragment animeFragment = (AnimeDetailsFragment) this.owner;
				ArrayList<QualityOption> options = (ArrayList) this.context;
				History history = (History) this.target;
				Objects.requireNonNull(animeFragment);
				Intent intent = new Intent("android.intent.action.VIEW");
				intent.setDataAndType(Uri.parse(options.get(this.index).url), "video/*");
				intent.setPackage("com.instantbits.cast.webvideo");
				intent.putExtra("title", history.getTitle());
				intent.putExtra("poster", history.getPosterPath());
				Bundle bundle = new Bundle();
				bundle.putString("Referer", animeFragment.holder.outer.settingsManager.getSettings().getReferer());
				bundle.putString("User-Agent", animeFragment.holder.outer.settingsManager.getSettings().getUserAgent());
				// The Referer and User-Agent from settings sit in one Bundle that is attached
				// under two extra keys, so either key finds them.
				intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
				intent.putExtra("headers", bundle);
				intent.putExtra("secure_uri", true);
				try {
					animeFragment.holder.outer.startActivity(intent);
					return;
				} catch (ActivityNotFoundException unused) {
					// When the player is missing, this opens its store listing; if no app handles
					// that intent either, the click does nothing.
					Intent marketIntent = new Intent("android.intent.action.VIEW");
					marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
					try {
						animeFragment.holder.outer.startActivity(marketIntent);
					} catch (ActivityNotFoundException ignored) {
					}
					return;
				}
			case 1:
				MediaAdapter.CastAdHolder castAdHolder = (MediaAdapter.CastAdHolder) this.owner;
				Media media = (Media) this.context;
				Dialog dialog = (Dialog) this.target;
				Objects.requireNonNull(castAdHolder);
				// Always uses the first episode of the first season; `index` picks one of its
				// video links, and an index out of range throws before the dialog hides.
				castAdHolder.startStream(media, ((VideoLink) ((Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getLink(), media.getId());
				dialog.hide();
				return;
			case 2:
				DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA catalogEntryA = (DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA) this.owner;
				Media sourceMedia = (Media) this.context;
				int sourceIndex = this.index;
				Dialog sourceDialog = (Dialog) this.target;
				MediaSource2 mediaSource = (MediaSource2) sourceMedia.getSources().get(sourceIndex);
				// `index` selects an entry of the media's source list; an index past its end
				// throws before the dialog hides.
				AppUtils.playMediaLink(catalogEntryA.outerHolder.outer.context, ((MediaSource2) sourceMedia.getSources().get(sourceIndex)).getLink(), sourceMedia, catalogEntryA.outerHolder.outer.mediaRepository);
				sourceDialog.hide();
				return;
			default:
				DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB catalogEntryB = (DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB) this.owner;
				CommentsResponse commentsResponse = (CommentsResponse) this.context;
				Dialog episodeDialog = (Dialog) this.target;
				// The first episode in the response supplies both the video link at `index` and
				// the episode passed to playback.
				AppUtils.playEpisodeLink(catalogEntryB.outerHolder.outer.context, ((VideoLink) ((Episode) commentsResponse.getEpisodes().get(0)).getVideos().get(this.index)).getLink(), (Episode) commentsResponse.getEpisodes().get(0), catalogEntryB.outerHolder.outer.mediaRepository);
				episodeDialog.hide();
				return;
		}
	}

	/**
	 * Nothing is checked here; a mismatch between `type` and the objects passed shows up as
	 * ClassCastException on click.
	 */
	public OptionClickListener(Object owner, Object context, int index, Object target, int type) {
		this.type = type;
		this.owner = owner;
		this.context = context;
		this.index = index;
		this.target = target;
	}
}
