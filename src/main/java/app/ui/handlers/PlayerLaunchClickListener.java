/*
 * Opens the app's main player for a chosen quality link. The constructor stores every playback
 * detail, and a click later turns them into a MediaItem2. That item is saved on the owner's host
 * before the player activity is started with the item and the Media as extras. The dialog is
 * dismissed after the launch.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.data.MediaItem2;
import quality.QualityOption;

public final class PlayerLaunchClickListener implements View.OnClickListener {
    public final CastQualityListener owner;
    public final Media media;
    public final String primaryUrl;
    public final String secondaryUrl;
    public final String referrer;
    public final ArrayList links;
    public final int linkIndex;
    public final String title;
    public final Integer season;
    public final String posterUrl;
    public final String overview;
    public final String genres;
    public final String subtitleUrl;
    public final String language;
    public final String quality;
    public final int position;
    public final String lastWatched;
    public final Integer episodeNumber;
    public final Integer runtime;
    public final float rating;
    public final String source;
    public final String extra;
    public final int flags;
    public final Dialog dialog;

    /**
     * The parameters are purely positional and fill the fields in declaration order. Callers must
     * keep the exact order, since many adjacent parameters share a type.
     */
    public PlayerLaunchClickListener(CastQualityListener a, Media c, String d, String e, String f, ArrayList g, int h, String i, Integer j, String k, String l, String m, String n, String o, String p, int q, String r, Integer s, Integer t, float u, String v, String w, int x, Dialog y) {
        this.owner = a;
        this.media = c;
        this.primaryUrl = d;
        this.secondaryUrl = e;
        this.referrer = f;
        this.links = g;
        this.linkIndex = h;
        this.title = i;
        this.season = j;
        this.posterUrl = k;
        this.overview = l;
        this.genres = m;
        this.subtitleUrl = n;
        this.language = o;
        this.quality = p;
        this.position = q;
        this.lastWatched = r;
        this.episodeNumber = s;
        this.runtime = t;
        this.rating = u;
        this.source = v;
        this.extra = w;
        this.flags = x;
        this.dialog = y;
    }

    @Override
    public final void onClick(View view) {
        // The stream URL is the link at linkIndex. Premium, backdrop and title are read from the
        // Media at click time, and currentSource is read from the host when the click happens.
        // Several slots are passed as null.
        this.owner.controller.this$0.mediaItem = MediaItem2.create(this.media.getId(), null, this.primaryUrl, this.secondaryUrl, this.referrer, ((QualityOption) this.links.get(this.linkIndex)).url, this.title, null, this.season, this.posterUrl, this.overview, this.genres, this.subtitleUrl, this.language, null, this.quality, this.media.getPremium(), this.position, null, this.media.getBackdropPath(), this.lastWatched, this.episodeNumber, this.runtime, this.owner.controller.this$0.currentSource, this.media.getTitle(), this.rating, this.source, this.extra, this.flags);
        Intent intent = new Intent(this.owner.controller.this$0.context, EasyPlexMainPlayer.class);
        // The player reads the item under "easyplex_media_key" and the Media under "movie".
        intent.putExtra("easyplex_media_key", this.owner.controller.this$0.mediaItem);
        intent.putExtra("movie", this.media);
        this.owner.controller.this$0.context.startActivity(intent);
        // The dialog is dismissed only after startActivity returns without throwing.
        this.dialog.dismiss();
    }
}
