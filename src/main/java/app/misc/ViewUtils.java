/*
 * Stateless helpers for small arithmetic, string building, registering a provider algorithm,
 * finding an entry in a zip archive under the player's external files directory, wiring native ad
 * subviews, and checking whether a repository's data is empty.
 */
package app.misc;

import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.stream.JsonReader;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import repository.MediaRepository;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

public final class ViewUtils {
    /**
     * Returns total minus (base + increment) * multiplier, e.g. base 2, increment 1, multiplier 3
     * and total 20 give 11.
     */
    public static int remainingAfterProduct(int base, int increment, int multiplier, int total) {
        return total - (base + increment) * multiplier;
    }

    public static String appendPreviousPath(JsonReader reader, StringBuilder builder) {
        builder.append(reader.getPreviousPath());
        return builder.toString();
    }

    public static String concatWithFragment(String left, Fragment fragment, String right) {
        // The fragment is turned into text through its toString.
        return left + fragment + right;
    }

    /**
     * The operation name is appended to the caller's builder, and the builder's full text becomes
     * the registered value, so leftover text becomes a prefix; a fresh empty builder is returned
     * for the next call.
     */
    public static StringBuilder registerProvider(StringBuilder builder, String operationName, ConfigurableProvider provider, String className, ASN1ObjectIdentifier spec) {
        builder.append(operationName);
        provider.addAlgorithm(className, spec, builder.toString());
        return new StringBuilder();
    }

    public static FileHeader loadSubtitleFile(EasyPlexMainPlayer easyPlexMainPlayer, StringBuilder builder, String base, ZipFile extractor) throws ZipException {
        builder.append(easyPlexMainPlayer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        builder.append(base);
        // zip4j returns null when no entry has the built name.
        return extractor.getFileHeader(builder.toString());
    }

    public static void bindNativeAdViews(NativeAdView adView, int iconRes, int priceRes, int starRes, int storeRes) {
        // Each id is looked up inside the ad view itself; an id that is not found leaves null in
        // that slot.
        adView.setIconView(adView.findViewById(iconRes));
        adView.setPriceView(adView.findViewById(priceRes));
        adView.setStarRatingView(adView.findViewById(starRes));
        adView.setStoreView(adView.findViewById(storeRes));
    }

    public static boolean isListEmpty(MediaRepository repository) {
        // Throws NullPointerException if the response or its data is null.
        return repository.getResponse().getData().isEmpty();
    }
}
