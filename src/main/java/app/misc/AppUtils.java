/*
 * Static helpers that each do one small step for callers elsewhere: length arithmetic, building a
 * path under the player's external files directory, registering a provider algorithm, building log
 * text, binding a native ad's advertiser text and forwarding a log message. None of them keep
 * state; each acts only on its arguments.
 */
package app.misc;

import android.os.Environment;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.measurement.internal.zzgi;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.Objects;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import livedata.LiveDataValueConsumer;

public final class AppUtils {
    public static int totalLength(String s, int padding, int gap) {
        // Returns the string length plus both offsets, e.g. "abc" with 2 and 1 gives 6.
        return s.length() + padding + gap;
    }

    public static String buildExternalFilePath(EasyPlexMainPlayer easyPlexMainPlayer, StringBuilder builder, String base) {
        // Appends to the caller's builder instead of a fresh one, so any text already in it stays
        // as a prefix of the returned path.
        builder.append(easyPlexMainPlayer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        builder.append(base);
        return builder.toString();
    }

    public static String registerAlgorithm(ConfigurableProvider provider, String service, String algorithm, String className, String suffix) {
        provider.addAlgorithm(service, algorithm);
        return className + suffix;
    }

    public static StringBuilder newStringBuilder(int capacity, String firstPart) {
        return new StringBuilder(capacity).append(firstPart);
    }

    public static LiveDataValueConsumer createHelper(MutableLiveData owner, MutableLiveData store, int factoryCount) {
        // The owner is only null-checked; the helper is built from the store and the count alone.
        Objects.requireNonNull(owner);
        return new LiveDataValueConsumer(store, factoryCount);
    }

    public static void logWarning(int capacity, String firstPart, int code, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(firstPart).append(code).toString());
    }

    public static void bindAdvertiser(NativeAd nativeAd, TextView advertiserView, NativeAdView nativeAdView, int visibility) {
        advertiserView.setText(nativeAd.getAdvertiser());
        nativeAdView.getAdvertiserView().setVisibility(visibility);
    }

    public static void logInfo(zzgi logger, String message) {
        logger.zzaz().zzj().zza(message);
    }
}
