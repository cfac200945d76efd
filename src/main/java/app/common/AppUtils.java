package app.common;

public final class AppUtils {
}
