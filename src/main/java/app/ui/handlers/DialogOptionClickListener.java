/*
 * Handles a tap on a dialog option. The value given at construction chooses between two paths:
 * play the media's first episode directly, or hand a source link to the controller. The dialog is
 * hidden on both paths.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import app.common.AppUtils;
import app.model2.Episode;
import app.model2.VideoLink;
import app.model3.Season;
import sources.MediaSource2;
import com.lordalix.data.local.entity.Media;

import java.util.Objects;

public final class DialogOptionClickListener implements View.OnClickListener {
	public final DetailsFragment.MediaDetailsController parent;
	public final Media media;
	public final int sourceIndex;
	public final Dialog dialog;
	public final int serverIndex;

	public DialogOptionClickListener(DetailsFragment.MediaDetailsController parent, Media media, int sourceIndex, Dialog dialog, int val) {
		this.parent = parent;
		this.media = media;
		this.sourceIndex = sourceIndex;
		this.dialog = dialog;
		this.serverIndex = val;
	}

	@Override
	public final void onClick(View view) {
		// Only 0 takes the direct path; every other value, such as 1, goes to playLink.
		switch (this.serverIndex) {
			case 0:
				// The link and the Episode both come from season 0, episode 0, and sourceIndex
				// picks the video. The media therefore needs a first season with a first episode
				// that holds more than sourceIndex videos.
				AppUtils.playVideo(this.parent.fragment.context, ((VideoLink) ((Episode) ((Season) this.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.sourceIndex)).getLink(), (Episode) ((Season) this.media.getSeasons().get(0)).getEpisodes().get(0), this.parent.fragment.settings);
				this.dialog.hide();
				return;
			default:
				DetailsFragment.MediaDetailsController mediaDetailsController = this.parent;
				Media movie = this.media;
				int source = this.sourceIndex;
				Dialog downloadDialog = this.dialog;
				Objects.requireNonNull(mediaDetailsController);
				// sourceIndex is passed on, and the link comes from that source.
				mediaDetailsController.playLink(movie, source, ((MediaSource2) movie.getSources().get(source)).getLink());
				downloadDialog.hide();
		}
	}
}
