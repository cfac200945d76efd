package mo;

/** Combines a summed size with a final size, as com.google.android.exoplayer2.analytics.DialogDisplayHelpers.combineSizes asks its caller to. */
public interface MathUtil {
    int combine(int value, int finalSize);
}
