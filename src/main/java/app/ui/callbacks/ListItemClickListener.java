/*
 * Plays the quality option at one fixed row index when that row is clicked, sending its URL into
 * one of nine play paths chosen by `type`, then hides the dialog. Each branch reaches the context
 * and repository through a chain of outer references on `owner`, so those holders must still be
 * set when the click arrives.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.common.AppUtils;
import app.model2.Episode;
import app.ui.handlers.MediaAdapter;
import app.ui.handlers.QualityDialogCallback;
import app.ads2.LibraryCatalog;
import app.ads2.QualityListener;
import app.ads2.QualityPickerListener;
import app.playback.HistoryWatcher;
import com.lordalix.ui.seriedetails.SerieStreamQualityCallback;
import responses.CommentsResponse;
import quality.QualityOption;

/**
 * Click listener for one row of a quality list. `type` chooses how `owner` and `context` are cast.
 * Every case plays this.options.get(this.index).url, so `index` must lie within `options`, or the click
 * throws and the dialog stays shown.
 */
public final class ListItemClickListener implements View.OnClickListener {
	public final int type;
	public final Object owner;
	/**
	 * One shared list for the whole dialog; each row's listener reads only the element at its own
	 * `index`.
	 */
	public final ArrayList<QualityOption> options;
	public final int index;
	/**
	 * The episode, media, latest-episodes entry or response the link belongs to; each branch casts
	 * it, and no branch uses it as an Android Context.
	 */
	public final Object context;
	public final Dialog dialog;

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		// Types 0 to 7 have their own case; any other value takes the default branch.
		switch (this.type) {
			case 0:
				AdController.HistoryRecordTask.StreamOptionHolder holder = (AdController.HistoryRecordTask.StreamOptionHolder) this.owner;
				Episode episode = (Episode) this.context;
				// The URL is read before hide(), so an out-of-range index throws and leaves the
				// dialog visible.
				AppUtils.playEpisode(holder.outerHolder.outer.context, this.options.get(this.index).url, episode, holder.outerHolder.outer.mediaRepository);
				this.dialog.hide();
				return;
			case 1:
				StreamChoiceCallback callback = (StreamChoiceCallback) this.owner;
				Episode choiceEpisode = (Episode) this.context;
				AppUtils.playEpisode(callback.owner.outer.context, this.options.get(this.index).url, choiceEpisode, callback.owner.outer.mediaRepository);
				this.dialog.hide();
				return;
			case 2:
				MediaAdapter.MediaPresenterView.EpisodeStreamOwner streamOwner = (MediaAdapter.MediaPresenterView.EpisodeStreamOwner) this.owner;
				Media media = (Media) this.context;
				// The first episode of the first season is always played, whichever row was
				// picked; the row only chooses the link.
				AppUtils.playSerieEpisode(streamOwner.outerHolder.outer.context, this.options.get(this.index).url, media.getSeasons().get(0).getEpisodes().get(0), streamOwner.outerHolder.outer.mediaRepository);
				this.dialog.hide();
				return;
			case 3:
				QualityDialogCallback qualityOwner = (QualityDialogCallback) this.owner;
				LatestEpisodes latestEpisodes = (LatestEpisodes) this.context;
				// The third argument is 0 for every row.
				qualityOwner.owner.onLinkSelected(latestEpisodes, this.options.get(this.index).url, 0);
				this.dialog.hide();
				return;
			case 4:
				HistoryWatcher.CastAdHolder.MediaActionsDialogHandler castOptionListener = (HistoryWatcher.CastAdHolder.MediaActionsDialogHandler) this.owner;
				Media castMedia = (Media) this.context;
				// The link is passed together with the media and that media's own id.
				castOptionListener.outerHolder.startStreamLink(castMedia, this.options.get(this.index).url, castMedia.getId());
				this.dialog.hide();
				return;
			case 5:
				LibraryCatalog.LibraryCatalogEntry.LinkChoiceListener linkChoiceListener = (LibraryCatalog.LibraryCatalogEntry.LinkChoiceListener) this.owner;
				Episode catalogEpisode = (Episode) this.context;
				AppUtils.playEpisodeLink(linkChoiceListener.outerHolder.outer.context, this.options.get(this.index).url, catalogEpisode, linkChoiceListener.outerHolder.outer.mediaRepository);
				this.dialog.hide();
				return;
			case 6:
				QualityListener qualityListener = (QualityListener) this.owner;
				Episode qualityEpisode = (Episode) this.context;
				AppUtils.playEpisodeLink(qualityListener.entry.outer.context, this.options.get(this.index).url, qualityEpisode, qualityListener.entry.outer.mediaRepository);
				this.dialog.hide();
				return;
			case 7:
				QualityPickerListener qualityPickerListener = (QualityPickerListener) this.owner;
				LatestEpisodes pickedLatestEpisodes = (LatestEpisodes) this.context;
				// The activity serves as the context here, and the repository is read from it too.
				AppUtils.playLatestEpisode(qualityPickerListener.activity, this.options.get(this.index).url, pickedLatestEpisodes, qualityPickerListener.activity.mediaRepository);
				this.dialog.hide();
				return;
			default:
				SerieStreamQualityCallback detailsHolder = (SerieStreamQualityCallback) this.owner;
				CommentsResponse commentsResponse = (CommentsResponse) this.context;
				// Throws NullPointerException on a null owner before the response is read.
				Objects.requireNonNull(detailsHolder);
				// The chosen link is played once, for the first episode in the response, and the
				// dialog is then hidden. An empty episode list plays nothing and leaves the
				// dialog open.
				Iterator<Episode> it = commentsResponse.getEpisodes().iterator();
				while (it.hasNext()) {
					// The context passed here is `holder.outer` itself, not a context field inside
					// it as in the other branches.
					AppUtils.playEpisodeLink(detailsHolder.holder.outer, this.options.get(this.index).url, it.next(), detailsHolder.holder.outer.mediaRepository);
					this.dialog.hide();
					break;
				}
				return;
		}
	}

	public ListItemClickListener(Object owner, Object context, ArrayList<QualityOption> options, int index, Dialog dialog, int type) {
		this.type = type;
		this.owner = owner;
		this.context = context;
		this.options = options;
		this.index = index;
		this.dialog = dialog;
	}

	/**
	 * Sets the same fields as the first constructor, with options and index placed before the
	 * context; both constructors end with dialog and type, so the call site's order picks which
	 * one applies.
	 */
	public ListItemClickListener(Object owner, ArrayList<QualityOption> options, int index, Object context, Dialog dialog, int type) {
		this.type = type;
		this.owner = owner;
		this.options = options;
		this.index = index;
		this.context = context;
		this.dialog = dialog;
	}
}
