package playback;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The end-of-video callback of the notification page's rewarded video, which has nothing to do
 * when the video ends (the close callback carries the job).
 */
public final class VideoEndedListener implements OnVideoEnded {
    public static final VideoEndedListener INSTANCE = new VideoEndedListener();

    @Override
    public void videoEnded() {
    }
}
