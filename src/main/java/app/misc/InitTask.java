/*
 * A Runnable whose kind chooses one of three deferred jobs, with owner and arg cast to that job's
 * types. Kind 0 schedules a ContextTask on the main looper, kind 1 forwards decoder counters to
 * the audio event dispatcher's static helper, and any other value passes the pair to another
 * static helper.
 */
package app.misc;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.ogury.ed.internal.cp_2;
import com.ogury.ed.internal.ma;

import java.util.Objects;
import java.util.Random;

public final class InitTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public InitTask(Object owner, Object param, int type) {
        this.kind = type;
        this.owner = owner;
        this.arg = param;
    }

    @Override
    public final void run() {
        int param = this.kind;
        Object playerPlat = this.owner;
        Object param2 = this.arg;
        switch (param) {
            case 0: {
                ProfileInstallerInitializer listener = (ProfileInstallerInitializer) playerPlat;
                Context context = (Context) param2;
                Handler handler;
                Objects.requireNonNull(listener);
                // From API 28 the handler comes from the initializer's nested helper; older
                // releases use a plain main-looper Handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = ProfileInstallerInitializer.b_2.a(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                long fiveSeconds = 5000;
                // The delay is 5000 ms plus a random 0 to 999 ms, since Math.max(1000, 1) is 1000
                // and nextInt excludes its bound; ContextTask kind 0 then starts the background
                // work.
                handler.postDelayed(new ContextTask(context, 0), fiveSeconds + new Random().nextInt(Math.max(1000, 1)));
                break;
            }
            case 1: {
                AudioRendererEventListener.EventDispatcher listener = (AudioRendererEventListener.EventDispatcher) playerPlat;
                DecoderCounters counters = (DecoderCounters) param2;
                AudioRendererEventListener.EventDispatcher.b(listener, counters);
                break;
            }
            default: {
                cp_2 adapter = (cp_2) playerPlat;
                ma listener = (ma) param2;
                cp_2.d(adapter, listener);
                break;
            }
        }
    }
}
