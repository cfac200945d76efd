/*
 * Static helpers: packing two floats or two ints into one long, growth sizes for primitive arrays,
 * binary search over a sorted prefix, argument and null checks that throw with a caller-supplied
 * message, Android view and display helpers, emitting boxing bytecode through ASM, an iterative
 * depth-first walk of a jsoup node tree, and a lazily created executor for the main looper. The
 * only mutable state is a boolean flag and the cached mainExecutor.
 */
package app.threading;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;

import com.appnext.R;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import bytecode.Entry;
import org.objectweb.asm.Type;
import org.objectweb.asm.MethodVisitor;

import contracts.UtilityContract;

import org.jsoup.nodes.Node;

import timber.log.Timber;

import kotlin.ranges.RangesKt;

import ranges.IntervalUtils;

import org.jsoup.select.NodeVisitor;

import org.jsoup.helper.Validate;

public class Utils implements UtilityContract {

    public static boolean xiaomiCheckEnabled = true;
    public static final int[] EMPTY_INTS;
    public static final long[] EMPTY_LONGS;
    public static final Object[] EMPTY_OBJECTS;

    public static volatile LooperExecutor mainExecutor;

    static {
        EMPTY_INTS = new int[0];
        EMPTY_LONGS = new long[0];
        EMPTY_OBJECTS = new Object[0];
    }

    // Packs the raw bits of two floats into a long, x in the high 32 bits
    public static final long packFloats(float x, float y) {
        long xBits = Float.floatToIntBits(x);
        // Masking y to 32 bits stops a negative float's sign extension from overwriting x in the
        // high half; for example, x=1f (0x3F800000) and y=-1f (0xBF800000) pack to
        // 0x3F800000BF800000.
        return Float.floatToIntBits(y) & 0xffffffffL | xBits << 32;
    }

    // When bit 2 of the mask is set, y takes the value of x
    public static long packFloatsWithDefaults(float x, float y, int defaultsMask) {
        return packFloats(x, (defaultsMask & 2) != 0 ? x : y);
    }

    public static final boolean equalsInt(int i, int j) {
        return i == j;
    }

    /**
     * Puts start in the high 32 bits and end in the low 32 bits and throws for either value
     * negative, but does not require start <= end; for example, (3, 7) gives 0x0000000300000007.
     */
    public static final long packIntRange(int i, int j) {
        if (!(i >= 0)) {
            throw new IllegalArgumentException(("start cannot be negative. [start: " + i + ']').toString());
        }
        if (!(j >= 0)) {
            throw new IllegalArgumentException(("end cannot negative. [end: " + j + ']').toString());
        }
        return j & 0xffffffffL | (long) i << 32;
    }

    public static boolean isPlayServicesAvailable(Context context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        if (result != ConnectionResult.SUCCESS) {
            Timber.d("Google Api services not available: status code: %s", new Object[]{result});
            return false;
        }
        return true;
    }

    /**
     * Emits a call to the wrapper type's static valueOf, boxing the primitive on the stack, for
     * sorts 1 to 8 as matched by the descriptors; any other sort, with 12 first mapped to 10,
     * emits nothing.
     */
    public static void emitBoxing(MethodVisitor analysisAdapter, Type type) {
        int sort = type.getSort();
        switch (sort == 12 ? 10 : sort) {
            case 1:
                analysisAdapter.visitMethodInsn(184, "java/lang/Boolean", "valueOf", "(Z)Ljava/lang/Boolean;", false);
                break;
            case 2:
                analysisAdapter.visitMethodInsn(184, "java/lang/Character", "valueOf", "(C)Ljava/lang/Character;", false);
                break;
            case 3:
                analysisAdapter.visitMethodInsn(184, "java/lang/Byte", "valueOf", "(B)Ljava/lang/Byte;", false);
                break;
            case 4:
                analysisAdapter.visitMethodInsn(184, "java/lang/Short", "valueOf", "(S)Ljava/lang/Short;", false);
                break;
            case 5:
                analysisAdapter.visitMethodInsn(184, "java/lang/Integer", "valueOf", "(I)Ljava/lang/Integer;", false);
                break;
            case 6:
                analysisAdapter.visitMethodInsn(184, "java/lang/Float", "valueOf", "(F)Ljava/lang/Float;", false);
                break;
            case 7:
                analysisAdapter.visitMethodInsn(184, "java/lang/Long", "valueOf", "(J)Ljava/lang/Long;", false);
                break;
            case 8:
                analysisAdapter.visitMethodInsn(184, "java/lang/Double", "valueOf", "(D)Ljava/lang/Double;", false);
                break;
        }
    }

    /**
     * Converts the count to bytes, rounds it up and converts back; for example, 10 ints are 40
     * bytes, which round to 52, giving 13.
     */
    public static int idealIntArraySize(int i) {
        return idealByteArraySize(i * 4) / 4;
    }

    /**
     * Returns the smallest 2^k - 12 for k from 4 to 31 that is at least i, or i itself if none is;
     * 20 stays 20, 21 becomes 52, and zero or a negative value gives 4.
     */
    public static int idealByteArraySize(int i) {
        for (int i2 = 4; i2 < 32; i2++) {
            int size = (1 << i2) - 12;
            if (i <= size) {
                return size;
            }
        }
        return i;
    }

    public static int idealLongArraySize(int i) {
        return idealByteArraySize(i * 8) / 8;
    }

    /**
     * Every slot gets a new Entry, so the array holds no nulls; a negative length throws
     * NegativeArraySizeException.
     */
    public static Entry[] createObjectArray(int length) {
        Entry[] ca = new Entry[length];
        for (int i = 0; i < length; i++) {
            ca[i] = new Entry();
        }
        return ca;
    }

    /**
     * Searches only the first size elements, which must be sorted ascending, and returns a
     * matching index or, if there is none, the complement of the insertion point, which is
     * negative. For example, searching {2,5,9} for 6 ends with lo=2 and returns -3.
     */
    public static int binarySearchInts(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final int midVal = array[mid];

            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;  // value found
            }
        }
        return ~lo;  // value not present
    }

    public static int binarySearchLongs(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final long midVal = array[mid];

            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;  // value found
            }
        }
        return ~lo;  // value not present
    }

    public static void checkArgument(boolean z, String str) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Clamps both values IntervalUtils reads from j into [i, i2] with Kotlin's coerceIn, which
     * throws if i > i2. The method returns j itself when neither value moved and otherwise
     * repacks; for example, 2 and 9 clamped to [0, 5] give packIntRange(2, 5).
     */
    public static final long coerceRange(long j, int i, int i2) {
        long result;
        int f = RangesKt.coerceIn(IntervalUtils.start(j), i, i2);
        int f2 = RangesKt.coerceIn(IntervalUtils.end(j), i, i2);
        if (f == IntervalUtils.start(j)) {
            if (f2 == IntervalUtils.end(j)) {
                result = j;
                return result;
            }
        }
        result = packIntRange(f, f2);
        return result;
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP; the method rounds by adding 0.5 and truncating, and a
     * positive input that would give 0 returns 1, so 0.2 dp at density 1 gives 1 px.
     */
    public static int dpToPx(Context context, float f) {
        f = TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics());
        int i = (int) (f + 0.5);
        return (i != 0 || !(f > 0.0f)) ? i : 1;
    }

    public static boolean equalsNullable(Object p, Object q) {
        return p == q || (p != null && p.equals(q));
    }

    /**
     * Double-checked locking: the first read avoids the lock once the executor exists, and the
     * second check under the lock keeps racing threads from creating two executors.
     */
    public static LooperExecutor getMainExecutor() {
        if (mainExecutor == null) {
            synchronized (Utils.class) {
                if (mainExecutor == null) {
                    mainExecutor = new LooperExecutor(Looper.getMainLooper());
                }
            }
        }
        return mainExecutor;
    }

    /**
     * Checks the view's own tag first, then walks up through parents that are Views, and returns
     * the first owner found, or null once the chain ends.
     */
    public static LifecycleOwner findViewTreeLifecycleOwner(View findViewTreeLifecycleOwner) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) findViewTreeLifecycleOwner.getTag(R.id.view_tree_lifecycle_owner);
        if (lifecycleOwner != null) {
            return lifecycleOwner;
        }
        ViewParent parent = findViewTreeLifecycleOwner.getParent();
        while (lifecycleOwner == null && (parent instanceof View)) {
            View view = (View) parent;
            lifecycleOwner = (LifecycleOwner) view.getTag(R.id.view_tree_lifecycle_owner);
            parent = view.getParent();
        }
        return lifecycleOwner;
    }

    /**
     * Upper-cases the first character only when it is ASCII a to z, so 'name' becomes 'getName';
     * an empty string throws at charAt(0).
     */
    public static String toGetterName(String str) {
        int length = str.length();
        char[] charArray = new char[length + 3];
        charArray[0] = 'g';
        charArray[1] = 'e';
        charArray[2] = 't';
        char first = str.charAt(0);
        if (first >= 'a' && first <= 'z') {
            first = (char) (first - 32);
        }
        charArray[3] = first;
        for (int i = 1; i < length; i++) {
            charArray[i + 3] = str.charAt(i);
        }
        return new String(charArray);
    }

    /**
     * The first half of duration rises along t^3 and the second half mirrors it; for example,
     * start 0, change 100 and duration 2 give 50 at time 1 and 100 at time 2.
     */
    public static float easeInOutCubic(float currentTime, float startValue, float changeInValue, float duration) {
        currentTime = currentTime / (duration / 2);
        if (currentTime < 1) return changeInValue / 2 * currentTime * currentTime * currentTime + startValue;
        currentTime = currentTime - 2;
        return changeInValue / 2 * (currentTime * currentTime * currentTime + 2) + startValue;
    }

    /**
     * Walks the tree depth-first without recursion, calling head on entering each node and tail on
     * leaving it, and stops after tail on the root, so the root's siblings are never visited.
     */
    public static void traverseTree(NodeVisitor nodeVisitor, Node htmlElement) {
        Validate.notNull(htmlElement);
        Node node = htmlElement;
        int depth = 0;
        while (node != null) {
            Node parent = node.parentNode();
            nodeVisitor.head(node, depth);
            // If head detached the node, the walk continues from whatever now sits at its old
            // index in the parent.
            if (parent != null && node.parentNode() == null) {
                node = parent.childNode(node.siblingIndex());
            }
            if (node.childNodeSize() > 0) {
                node = node.childNode(0);
                depth++;
            } else {
                // Climbs out of finished subtrees, calling tail on each node it leaves, until it
                // reaches a node that has a next sibling or reaches depth 0.
                while (node.nextSibling() == null && depth > 0) {
                    nodeVisitor.tail(node, depth);
                    node = node.parentNode();
                    depth--;
                }
                nodeVisitor.tail(node, depth);
                if (node == htmlElement)
                    break;
                node = node.nextSibling();
            }
        }
    }

    public static boolean isLegacyXiaomiDevice() {
        // True only when the flag is set and both ExoPlayer Util strings equal the fixed values
        // exactly.
        return xiaomiCheckEnabled && ("Xiaomi".equals(Util.MANUFACTURER) && "once".equals(Util.DEVICE));
    }

    public static void checkArgumentObject(boolean z, Object p) {
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(p));
        }
    }

    public static Object requireNonNullWithMessage(Object t, Object p) {
        if (t == null) {
            throw new NullPointerException(String.valueOf(p));
        }
        return t;
    }

    /**
     * Throws NullPointerException for null and IllegalArgumentException for length 0, each with
     * p's text, while whitespace-only strings pass.
     */
    public static String checkNotEmpty(String str, Object p) {
        Utils.requireNonNullWithMessage(str, p);
        Utils.checkArgumentObject(!TextUtils.isEmpty(str), p);
        return str;
    }
}
