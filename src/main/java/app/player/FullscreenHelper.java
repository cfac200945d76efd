/*
 * Switches a view between fullscreen and normal size, and tells registered YouTube player
 * fullscreen listeners of each change. The fullscreen flag guards both directions, so a repeated
 * call neither touches the layout nor notifies listeners again. Listeners sit in a HashSet, so
 * each distinct listener is called once per change, in no set order.
 */
package app.player;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;

import org.jetbrains.annotations.NotNull;

public final class FullscreenHelper {

    public final View view;
    public final Set<YouTubePlayerFullScreenListener> listeners = new HashSet<>();
    public boolean fullscreen;

    public FullscreenHelper(@NotNull View view) {
        this.view = view;
    }

    /**
     * The view must already carry layout params. They are edited in place and then set again so
     * the view lays itself out anew.
     */
    public final void enterFullscreen() {
        if (fullscreen) return;
        fullscreen = true;

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);

        // Listeners are told only after the new size has been applied.
        for (YouTubePlayerFullScreenListener listener : listeners) {
            listener.onYouTubePlayerEnterFullScreen();
        }
    }

    public final void exitFullscreen() {
        if (!fullscreen) return;
        fullscreen = false;

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Leaving fullscreen restores a content-sized height but keeps the full width.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);

        for (YouTubePlayerFullScreenListener listener : listeners) {
            listener.onYouTubePlayerExitFullScreen();
        }
    }

}
