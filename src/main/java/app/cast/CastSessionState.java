/*
 * Keeps one process-wide copy of the cast receiver's queue items and current item id. The
 * constructor registers a session listener on the shared CastContext and syncs once; a started or
 * resumed session registers remoteCallback on that session's media client, and each status or
 * queue update calls sync again. sync replaces the list only when a connected session reports a
 * media status, so without one the last items stay. A session end resets only the current id and
 * the flags. The accessors under their several names all read this same list and id.
 */
package app.cast;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cast device's play queue as this app last saw it. While a session runs the queue follows
 * the receiver's; without one it is "detached" and keeps the items until the next session, which
 * then loads them again.
 */
public class CastSessionState {

    /**
     * Created lazily in getInstance and then kept for the life of the process.
     */
    private static CastSessionState instance;

    /**
     * The application context, so the singleton never holds on to the caller's activity or
     * service.
     */
    public final Context context;
    /** The queue's items, in order (one list under the names the callers use). */
    public final List<MediaQueueItem> queueItems = new CopyOnWriteArrayList<>();
    /**
     * Both aliases are the same list object as queueItems, so a change through any name shows
     * under all three. The copy-on-write list lets readers iterate while sync clears and refills
     * it without a ConcurrentModificationException.
     */
    public final List<MediaQueueItem> items = queueItems;
    public final List<MediaQueueItem> queue = queueItems;
    /** True while the queue isn't the receiver's (no session); under each name callers read. */
    public boolean detached = true;
    /**
     * In this class these flags, with detached, are written only together, through setDetached.
     */
    public boolean detachedQueue = true;
    public boolean queueDetached = true;
    public boolean connected = true;
    public boolean needsReload = true;
    /**
     * Stays INVALID_ITEM_ID until a sync finds a media status, and is reset to it when a session
     * ends.
     */
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;

    /**
     * Both status and queue changes re-read the whole media status, so either kind of update
     * refreshes the list and the id together.
     */
    private final RemoteMediaClient.Callback remoteCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            sync();
        }

        @Override
        public void onQueueStatusUpdated() {
            sync();
        }
    };

    private CastSessionState(Context context) {
        this.context = context.getApplicationContext();
        // The listener is added once for the singleton's lifetime and is never removed.
        CastContext.getSharedInstance(this.context).getSessionManager().addSessionManagerListener(new SessionListener(), CastSession.class);
        // Picks up a session that is already running when the singleton is first created.
        sync();
    }

    /**
     * Synchronized so that two first calls cannot build two instances, each registering its own
     * session listener.
     */
    public static synchronized CastSessionState getInstance(Context context) {
        if (instance == null) {
            instance = new CastSessionState(context);
        }
        return instance;
    }

    public static CastSessionState fromContext(Context context) {
        return getInstance(context);
    }

    public static CastSessionState get(Context context) {
        return getInstance(context);
    }

    public static CastSessionState of(Context context) {
        return getInstance(context);
    }

    /** The current session's media client, or null without a connected session. */
    public RemoteMediaClient getRemoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        // Null both when there is no current session and when the session exists but is not
        // connected.
        return session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
    }

    public int getCount() {
        return queueItems.size();
    }

    public int getQueueSize() {
        return getCount();
    }

    public int queueSize() {
        return getCount();
    }

    public MediaQueueItem getItem(int position) {
        return queueItems.get(position);
    }

    public MediaQueueItem getItemAt(int position) {
        return getItem(position);
    }

    /** The position of the item with this id, or -1. */
    public int getPositionByItemId(int itemId) {
        // Linear scan that returns the first match, e.g. with item ids [5, 8, 9], id 8 gives 1 and
        // id 7 gives -1.
        for (int i = 0; i < queueItems.size(); i++) {
            if (queueItems.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public int indexOf(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int indexOfItemId(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    public int getCurrentPosition() {
        return currentItemId;
    }

    public int getCurrentIndex() {
        return currentItemId;
    }

    public int currentIndex() {
        return currentItemId;
    }

    /** The position of the item with this id (the callers pass the current item's), or -1. */
    public int getNextIndex(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int nextIndex(int itemId) {
        return getPositionByItemId(itemId);
    }

    private void setDetached(boolean value) {
        detached = value;
        detachedQueue = value;
        queueDetached = value;
        connected = value;
        needsReload = value;
    }

    /** Takes the receiver's queue and current item, when a session runs. */
    private void sync() {
        RemoteMediaClient client = getRemoteMediaClient();
        MediaStatus status = client != null ? client.getMediaStatus() : null;
        // With no client or no status the list, id and flags are left untouched, which is how the
        // queue survives between sessions.
        if (status == null) {
            return;
        }
        // Clear followed by addAll replaces the list wholesale, so a reader running between the
        // two steps can see it empty.
        queueItems.clear();
        queueItems.addAll(status.getQueueItems());
        currentItemId = status.getCurrentItemId();
        setDetached(false);
    }

    private class SessionListener implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            attach(session);
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            attach(session);
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            currentItemId = MediaQueueItem.INVALID_ITEM_ID;
            setDetached(true);
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        }

        private void attach(CastSession session) {
            // Each start or resume registers the callback on that session's own client, so updates
            // keep arriving from the new session.
            RemoteMediaClient client = session.getRemoteMediaClient();
            if (client != null) {
                client.registerCallback(remoteCallback);
            }
            // Syncs at once instead of waiting for the first status update from the receiver.
            sync();
        }
    }
}
