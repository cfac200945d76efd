package com.criteo.publisher;

import android.widget.Toast;

import com.appnext.core.callbacks.OnVideoEnded;

import me.drakeet.support.toast.BadTokenListener;

/**
 * The program's stateless lambdas (not a Criteo class), one instance per use: the end-of-video
 * callback of a rewarded video (p) and the bad-token listener of the subscription-ended toast (o).
 * Neither has anything to do: a toast whose window is gone is simply not shown.
 */
public final class NoOpVideoToastListener implements OnVideoEnded, BadTokenListener {
    public static final NoOpVideoToastListener LATEST_EPISODES_BAD_TOKEN = new NoOpVideoToastListener();
    public static final NoOpVideoToastListener REWARDED_CLICK_VIDEO_END = new NoOpVideoToastListener();

    @Override
    public void videoEnded() {
    }

    @Override
    public void onBadTokenCaught(Toast toast) {
    }
}
