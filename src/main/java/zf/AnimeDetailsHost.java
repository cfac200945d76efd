package zf;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.cast.CastSessionState;

/**
 * The cast queue's screen, as a queue row's click (MainClickListener) reaches it: the queue of
 * the cast session and the session's media client.
 */
public class AnimeDetailsHost extends Fragment {
    public static final int INIT_MARKER = 0;

    public CastSessionState castState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        castState = CastSessionState.getInstance(context);
    }

    /** The media client of the connected session, or null without one. */
    public RemoteMediaClient getRemoteMediaClient() {
        return castState == null ? null : castState.getRemoteMediaClient();
    }
}
