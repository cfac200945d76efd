/*
 * Compares two objects with one of two static comparison functions chosen by kind, and exposes one
 * shared instance per kind.
 */
package app.callbacks;

import android.net.wifi.ScanResult;

import com.my.target.c3_2;
import com.my.target.z2_2;
import com.my.tracker.obfuscated.l_2;

import java.util.Comparator;

/**
 * This is a raw Comparator: callers must pass z2_2 values to ORDER_A and ScanResult values to
 * ORDER_B, or the casts throw.
 */
public final class SortComparator implements Comparator {
    public static final SortComparator ORDER_A = new SortComparator(0);
    public static final SortComparator ORDER_B = new SortComparator(1);
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result;
        switch (this.kind) {
            case 0:
                result = c3_2.a((z2_2) first, (z2_2) second);
                break;
            default:
                result = l_2.b((ScanResult) first, (ScanResult) second);
                break;
        }
        return result;
    }
}
