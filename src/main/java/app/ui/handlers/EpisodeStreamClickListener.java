/*
 * On a tap, builds a MediaItem2 and starts EasyPlexMainPlayer with it. The item combines values
 * captured at construction with the media's id, type, overview and status. It is stored on the
 * fragment's mediaItem field, and the Media is also passed as an extra. The stream link is always
 * the first entry of sources, so only the order of that list decides which stream plays.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.data.MediaItem2;
import quality.QualityOption;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class EpisodeStreamClickListener implements View.OnClickListener {
	public final DetailsFragment.MediaDetailsController.EpisodeStreamOwner owner;
	public final Media media;
	public final String title;
	public final String description;
	public final String backdropPath;
	/**
	 * Expected to hold QualityOption entries. Only element 0 is read; an empty list makes onClick
	 * throw IndexOutOfBoundsException.
	 */
	public final ArrayList sources;
	public final String duration;
	public final Integer badge;
	public final String genres;
	public final String vote;
	public final String director;
	public final String stars;
	public final String country;
	public final String production;
	public final int year;
	public final String quality;
	public final Integer preroll;
	public final Integer backdropPath2;
	public final float poster;
	public final String credits;
	public final String keywords;
	public final int created;
	public final Dialog dialog;

	public EpisodeStreamClickListener(DetailsFragment.MediaDetailsController.EpisodeStreamOwner owner, Media media, String title, String description, String backdropPath, ArrayList sources, String duration, Integer badge, String genres, String vote, String director, String stars, String country, String production, int year, String quality, Integer preroll, Integer backdropPath2, float poster, String credits, String keywords, int created, Dialog dialog) {
		this.owner = owner;
		this.media = media;
		this.title = title;
		this.description = description;
		this.backdropPath = backdropPath;
		this.sources = sources;
		this.duration = duration;
		this.badge = badge;
		this.genres = genres;
		this.vote = vote;
		this.director = director;
		this.stars = stars;
		this.country = country;
		this.production = production;
		this.year = year;
		this.quality = quality;
		this.preroll = preroll;
		this.backdropPath2 = backdropPath2;
		this.poster = poster;
		this.credits = credits;
		this.keywords = keywords;
		this.created = created;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// These locals hold the same final values the constructor stored, so the item reflects the
		// state at construction.
		DetailsFragment.MediaDetailsController.EpisodeStreamOwner owner = this.owner;
		Media media = this.media;
		String title = this.title;
		String description = this.description;
		String backdropPath = this.backdropPath;
		ArrayList sources = this.sources;
		String duration = this.duration;
		Integer badge = this.badge;
		String genres = this.genres;
		String vote = this.vote;
		String director = this.director;
		String stars = this.stars;
		String country2 = this.country;
		String production = this.production;
		int year = this.year;
		String quality = this.quality;
		Integer preroll = this.preroll;
		Integer backdropPath2 = this.backdropPath2;
		float poster = this.poster;
		String credits = this.credits;
		String keywords = this.keywords;
		int created = this.created;
		Dialog dialogFinal = this.dialog;

		// The item is written to the shared fragment field and then read back for the intent, so
		// the fragment keeps the last item launched through it. Four slots are passed null. The
		// media getters and the fragment's backdropPath are read now, at click time, not when the
		// listener was built.
		owner.controller.fragment.mediaItem = MediaItem2.create(
				media.getId(),
				null,
				title,
				description,
				backdropPath,
				((QualityOption) sources.get(0)).link,
				duration,
				null,
				badge,
				genres,
				vote,
				director,
				stars,
				country2,
				null,
				production,
				media.getType(),
				year,                                  // int type
				null,
				media.getOverview(),
				quality,
				preroll,
				backdropPath2,
				owner.controller.fragment.backdropPath,
				media.getStatus(),
				poster,
				credits,
				keywords,
				created
		);

		Intent intent = new Intent(owner.controller.fragment.context, EasyPlexMainPlayer.class);
		intent.putExtra("easyplex_media_key", owner.controller.fragment.mediaItem);
		// The Media travels under the same "movie" key that the details observers use.
		intent.putExtra("movie", media);
		owner.controller.fragment.context.startActivity(intent);
		// Dismissed only after the launch, so an exception above leaves the dialog showing.
		dialogFinal.dismiss();
	}
}
