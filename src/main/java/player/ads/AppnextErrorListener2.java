/*
 * Two shared Appnext error listeners, tagged 0 and 1, with INSTANCE naming the first; either one
 * drops the error text.
 */
package player.ads;


import com.appnext.core.callbacks.OnAdError;

public final class AppnextErrorListener2 implements OnAdError {

    public static final AppnextErrorListener2 FIRST = new AppnextErrorListener2(0);
    public static final AppnextErrorListener2 SECOND = new AppnextErrorListener2(1);
    public static final AppnextErrorListener2 INSTANCE = FIRST;

    public final int type;

    public AppnextErrorListener2(int type) {
        this.type = type;
    }

    @Override
    public final void adError(String error) {
        // Both arms return at once, so the tag changes nothing and the error is not reported.
        switch (type) {
            case 0:
                return;

            default:
                return;
        }
    }
}
