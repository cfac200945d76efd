package com.google.ads.interactivemedia.v3.impl.data;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * The program's outlined helper (not an IMA class): the current cast session, or null when no
 * device is connected.
 */
public final class CastSessionUtils {
    public static CastSession currentCastSession(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }
}
