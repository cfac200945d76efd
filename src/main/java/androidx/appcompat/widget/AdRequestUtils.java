package androidx.appcompat.widget;

import com.google.android.gms.ads.AdRequest;

import repository.MediaRepository;

/**
 * The app's own outlined helpers (not an AppCompat class).
 */
public final class AdRequestUtils {
    /**
     * The ad request that rewarded-ad loads are made with.
     */
    public static AdRequest newAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Whether the resolver key of the settings is empty; callers check it for null first.
     */
    public static boolean isResolverKeyEmpty(MediaRepository settings) {
        return settings.getSettings().getHxfileApiKey().isEmpty();
    }
}
