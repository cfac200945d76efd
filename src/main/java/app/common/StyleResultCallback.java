/*
 * Shared ResultCallback for Cast media-channel requests; it logs the status code of any failed
 * result and ignores successes.
 */
package app.common;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

public final class StyleResultCallback implements ResultCallback {

    public static final StyleResultCallback INSTANCE = new StyleResultCallback();

    @Override
    public final void onResult(@NonNull Result info) {
        // The cast expects every result to be a RemoteMediaClient.MediaChannelResult; any other
        // Result type throws ClassCastException.
        RemoteMediaClient.MediaChannelResult result = (RemoteMediaClient.MediaChannelResult) info;
        if (!result.getStatus().isSuccess()) {
            Log.e("TAG", "Failed to set the style, status code: " + result.getStatus().getStatusCode());
        }
    }
}
