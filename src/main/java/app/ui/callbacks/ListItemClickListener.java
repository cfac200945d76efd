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
import app.model3.Season;
import com.lordalix.ui.seriedetails.SerieStreamQualityCallback;
import responses.CommentsResponse;
import quality.QualityOption;

/**
 * Click listener for one row of a quality list. `type` chooses how `owner` and `context` are cast.
 * Every case plays options.get(index).url, so `index` must lie within `options`, or the click
 * throws and the dialog stays shown.
 */
public final class ListItemClickListener implements View.OnClickListener {
	public final int type;
	public final Object owner;
	public final ArrayList<QualityOption> options;
	public final int index;
	public final Object context;
	public final Dialog dialog;

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		switch (this.type) {
			case 0:
				AdController.HistoryRecordTask.StreamOptionHolder holder = (AdController.HistoryRecordTask.StreamOptionHolder) this.owner;
				ArrayList<QualityOption> options = this.options;
				int index = this.index;
				Episode episode = (Episode) this.context;
				Dialog dialog = this.dialog;
				AppUtils.playEpisode(holder.outerHolder.outer.context, options.get(index).url, episode, holder.outerHolder.outer.mediaRepository);
				dialog.hide();
				return;
			case 1:
				StreamChoiceCallback callback = (StreamChoiceCallback) this.owner;
				ArrayList<QualityOption> options2 = this.options;
				int index2 = this.index;
				Episode episode2 = (Episode) this.context;
				Dialog dialog2 = this.dialog;
				AppUtils.playEpisode(callback.owner.outer.context, options2.get(index2).url, episode2, callback.owner.outer.mediaRepository);
				dialog2.hide();
				return;
			case 2:
				MediaAdapter.MediaPresenterView.EpisodeStreamOwner streamOwner = (MediaAdapter.MediaPresenterView.EpisodeStreamOwner) this.owner;
				ArrayList<QualityOption> options3 = this.options;
				int index3 = this.index;
				Media media = (Media) this.context;
				Dialog dialog3 = this.dialog;
				// The chosen link is played against the first episode of the first season. That
				// season list and its episode list must not be empty.
				AppUtils.playSerieEpisode(streamOwner.outerHolder.outer.context, options3.get(index3).url, (Episode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), streamOwner.outerHolder.outer.mediaRepository);
				dialog3.hide();
				return;
			case 3:
				QualityDialogCallback qualityOwner = (QualityDialogCallback) this.owner;
				LatestEpisodes latestEpisodes = (LatestEpisodes) this.context;
				ArrayList<QualityOption> options4 = this.options;
				int index4 = this.index;
				Dialog dialog4 = this.dialog;
				qualityOwner.owner.onLinkSelected(latestEpisodes, options4.get(index4).url, 0);
				dialog4.hide();
				return;
			case 4:
				HistoryWatcher.CastAdHolder.MediaActionsDialogHandler castOptionListener = (HistoryWatcher.CastAdHolder.MediaActionsDialogHandler) this.owner;
				Media media2 = (Media) this.context;
				ArrayList<QualityOption> options5 = this.options;
				int index5 = this.index;
				Dialog dialog5 = this.dialog;
				// The media id is passed along with the chosen link.
				castOptionListener.outerHolder.startStreamLink(media2, options5.get(index5).url, media2.getId());
				dialog5.hide();
				return;
			case 5:
				LibraryCatalog.LibraryCatalogEntry.LinkChoiceListener linkChoiceListener = (LibraryCatalog.LibraryCatalogEntry.LinkChoiceListener) this.owner;
				ArrayList<QualityOption> options6 = this.options;
				int index6 = this.index;
				Episode episode3 = (Episode) this.context;
				Dialog dialog6 = this.dialog;
				AppUtils.playEpisodeLink(linkChoiceListener.outerHolder.outer.context, options6.get(index6).url, episode3, linkChoiceListener.outerHolder.outer.mediaRepository);
				dialog6.hide();
				return;
			case 6:
				QualityListener qualityListener = (QualityListener) this.owner;
				ArrayList<QualityOption> options7 = this.options;
				int index7 = this.index;
				Episode episode4 = (Episode) this.context;
				Dialog dialog7 = this.dialog;
				AppUtils.playEpisodeLink(qualityListener.entry.outer.context, options7.get(index7).url, episode4, qualityListener.entry.outer.mediaRepository);
				dialog7.hide();
				return;
			case 7:
				QualityPickerListener qualityPickerListener = (QualityPickerListener) this.owner;
				ArrayList<QualityOption> options8 = this.options;
				int index8 = this.index;
				LatestEpisodes latestEpisodes2 = (LatestEpisodes) this.context;
				Dialog dialog8 = this.dialog;
				AppUtils.playLatestEpisode(qualityPickerListener.activity, options8.get(index8).url, latestEpisodes2, qualityPickerListener.activity.mediaRepository);
				dialog8.hide();
				return;
			default:
				SerieStreamQualityCallback detailsHolder = (SerieStreamQualityCallback) this.owner;
				CommentsResponse commentsResponse = (CommentsResponse) this.context;
				ArrayList<QualityOption> options9 = this.options;
				int index9 = this.index;
				Dialog dialog9 = this.dialog;
				Objects.requireNonNull(detailsHolder);
				// The chosen link is played once, for the first episode in the response, and the
				// dialog is then hidden. An empty episode list plays nothing and leaves the
				// dialog open.
				Iterator<Episode> it = commentsResponse.getEpisodes().iterator();
				while (it.hasNext()) {
					// The context passed here is `holder.outer` itself, unlike the other cases,
					// which use a `context` field.
					AppUtils.playEpisodeLink(detailsHolder.holder.outer, options9.get(index9).url, it.next(), detailsHolder.holder.outer.mediaRepository);
					dialog9.hide();
					break;
				}
				return;
		}
	}

	/**
	 * Both constructors fill the same fields. They differ only in argument order, and where the
	 * int `index` falls decides which one a call binds to.
	 */
	public ListItemClickListener(Object owner, Object context, ArrayList<QualityOption> options, int index, Dialog dialog, int type) {
		this.type = type;
		this.owner = owner;
		this.context = context;
		this.options = options;
		this.index = index;
		this.dialog = dialog;
	}

	public ListItemClickListener(Object owner, ArrayList<QualityOption> options, int index, Object context, Dialog dialog, int type) {
		this.type = type;
		this.owner = owner;
		this.options = options;
		this.index = index;
		this.context = context;
		this.dialog = dialog;
	}
}
