/*
 * Formats a duration in seconds as minutes and zero-padded seconds, so 75.5 becomes 1:15.
 */
package app.player2;

import android.annotation.SuppressLint;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TimeFormatter {
    @NotNull
    @SuppressLint("DefaultLocale")
    public static final String formatTime(float timeSeconds) {
        // Both parts truncate toward zero and minutes never roll over into hours, so 3725 seconds
        // gives 62:05. The default locale is used for the digits.
        String format = String.format(
                "%d:%02d",
                Arrays.copyOf(
                        new Object[]{
                                (int) (timeSeconds / 60),
                                (int) (timeSeconds % 60)
                        },
                        2
                )
        );
        Intrinsics.checkNotNullExpressionValue(
                format,
                "java.lang.String.format(format, *args)"
        );
        return format;
    }
}
