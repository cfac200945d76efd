/*
 * Appnext ad-error callback that does nothing with the error text. Both shared instances, FIRST
 * and SECOND, return at once, and type 0 only reads a constant first.
 */
package app.ui.handlers;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener2 implements OnAdError {
        public static final  AdErrorListener2 FIRST = new AdErrorListener2(0);
        public static final  AdErrorListener2 SECOND = new AdErrorListener2(1);
    public final int type;

    public AdErrorListener2(int i) {
        this.type = i;
    }

    // Ad errors are ignored
    @Override
    public final void adError(String str) {
        switch (this.type) {
            case 0:
                int i = ContentLoader.EpisodeHolder.VIEW_TYPE;
                return;
            default:
                return;
        }
    }
}
