package app.ads2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;

import app.model2.Episode;
import app.model2.VideoLink;

/**
 * The play actions of a series episode list. RewardHandler is what the ad and quality callbacks
 * hold of a row (LibraryCatalog.LibraryCatalogEntry is one): the list (listener) and the play,
 * cast and after-ad actions.
 */
public class EasyPlexPlayerClickListener {

    /** Offers the episode's download once an ad was watched (the rewarded callbacks' download branch). */
    public static void loadStream(LibraryCatalog catalog, Episode episode) {
        LibraryCatalog.startPlayback(catalog, episode);
    }

    public abstract static class RewardHandler extends RecyclerView.ViewHolder {
        public final LibraryCatalog listener;
        public final LibraryCatalog this$0;
        public final LibraryCatalog outer;

        protected RewardHandler(LibraryCatalog listener, View itemView) {
            super(itemView);
            this.listener = listener;
            this.this$0 = listener;
            this.outer = listener;
        }

        public abstract void playEpisode(Episode episode, int position);

        public abstract void playStream(Episode episode, int position, String url, VideoLink video);

        public abstract void startCast(Episode episode, CastSession session, String url);

        /** Plays url, the quality picked for episode's link video, in the in-app player. */
        public void playQuality(Episode episode, int position, String url, VideoLink video) {
            playStream(episode, position, url, video);
        }

        /** A row's quality choice, as the quality dialogs hand it on. */
        public static class Item {
            public final RewardHandler handler;
            public final RewardHandler this$1;
            public final RewardHandler outer;
            public final RewardHandler parent;

            public Item(RewardHandler handler) {
                this.handler = handler;
                this.this$1 = handler;
                this.outer = handler;
                this.parent = handler;
            }
        }
    }
}
