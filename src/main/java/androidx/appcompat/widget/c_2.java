package androidx.appcompat.widget;

/**
 * The app's own marker type (not an AppCompat class): the injector factories take it as an unused
 * second argument.
 */
public final class c_2 {
}
