package app.callbacks;

import android.net.wifi.ScanResult;

import com.my.target.c3_2;
import com.my.target.z2_2;
import com.my.tracker.obfuscated.l_2;

import java.util.Comparator;

/**
 * This is a raw Comparator. Kind 0 compares z2_2 values and any other kind compares ScanResult
 * values, and other types throw ClassCastException. ORDER_A and ORDER_B are shared instances for
 * the two kinds.
 */
public final class SortComparator implements Comparator {
    public static final SortComparator ORDER_A = new SortComparator(0);
    public static final SortComparator ORDER_B = new SortComparator(1);
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        int result;
        switch (this.kind) {
            case 0:
                result = c3_2.a((z2_2) obj1, (z2_2) obj2);
                break;
            default:
                result = l_2.b((ScanResult) obj1, (ScanResult) obj2);
                break;
        }
        return result;
    }
}
