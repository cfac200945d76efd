/*
 * Static helpers shared across the app: lazily built singletons for download storage, a download
 * repository and preferences, plus Unicode property lookups, case mapping, digit parsing,
 * packed-range arithmetic, hex and certificate conversion, and HTTP response cleanup. The
 * singleton getters lock on the class and build their object on the first call, from the Context
 * given then; later calls ignore the Context. The Unicode helpers read the tries in
 * UnicodeProperties and CaseProperties. The string casing methods share one pattern: strings of at
 * most 100 chars are mapped with an Edits record and CaseMapper.applyEdits, and longer ones are
 * written straight into a StringBuilder.
 */
package app.text;

import android.content.Context;
import android.os.Bundle;

import okhttp3.Response;

import com.bytedance.sdk.openadsdk.core.f.l_2;
import com.bytedance.sdk.openadsdk.l.r_2;
import com.lordalix.ui.downloadmanager.core.storage.AppDatabase;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;

import downloads.AdCache;
import downloads.DownloadRepository;

import app.decimal.DownloadStorage;

import storage.LegacyStorage;
import storage.NewStorage;
import storage.PageStorage;

import unicode.CaseMapper;
import unicode.CaseProperties;
import unicode.InvalidNameException;
import unicode.NameTable;
import unicode.UnicodeProperties;

import ranges.IntervalUtils;

import settings.AppPreferences;
import settings.PreferenceStore;

import app.threading.Utils;

import network.RequestExecutor;
import network.ResponseSource;

import android.icu.text.Edits;
import android.icu.text.BreakIterator;

import android.icu.util.ULocale;

public class AppUtils {

    /**
     * Filled on first use by the matching getter; while a field is null, the next getter call
     * builds a new instance.
     */
    public static DownloadRepository adCache;
    public static AppPreferences settingsStore;
    public static DownloadStorage downloadStorage;

    /**
     * Builds the DownloadStorage over AppDatabase.getInstance(context) only when none exists;
     * static synchronized holds the AppUtils class lock, so concurrent first calls create a single
     * instance.
     */
    public static synchronized DownloadStorage getDownloadStorage(Context context) {
        if (downloadStorage == null) {
            downloadStorage = new DownloadStorage(com.lordalix.ui.downloadmanager.core.storage.AppDatabase.getInstance(context));
        }
        return downloadStorage;
    }

    /**
     * Same lazy pattern as getDownloadStorage, returning the DownloadRepository through its
     * AdCache type; the context is used only on the first call.
     */
    public static synchronized AdCache getAdCache(Context context) {
        if (adCache == null) {
            adCache = new DownloadRepository(context, com.lordalix.ui.downloadmanager.core.storage.AppDatabase.getInstance(context));
        }
        return adCache;
    }

    /**
     * Not cached: each call builds a fresh storage, NewStorage when r_2.l(context) is true and
     * LegacyStorage otherwise, both given the same model and auth arguments.
     */
    public static PageStorage createStorage(Context context, l_2 model, String auth) {
        if (r_2.l(context)) {
            return new NewStorage(context, model, auth);
        }
        return new LegacyStorage(context, model, auth);
    }

    /**
     * Same lazy, class-locked pattern as the other getters, handing out the AppPreferences through
     * its PreferenceStore type.
     */
    public static synchronized PreferenceStore getSettingsStore(Context context) {
        if (settingsStore == null) {
            settingsStore = new AppPreferences(context);
        }
        return settingsStore;
    }

    /**
     * Two bundles match when their page and page-size extras agree, with a missing key read as -1.
     * A null bundle therefore equals any bundle that sets neither key: null against a bundle with
     * PAGE=0 gives false, while null against an empty bundle gives true. The a == b check also
     * covers both being null.
     */
    public static boolean samePageArgs(Bundle a, Bundle b) {
        if (a == b) {
            return true;
        }
        if (a == null) {
            return  b.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                    b.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        if (b == null) {
            return  a.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                    a.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1;
        }
        return  a.getInt("android.media.browse.extra.PAGE", -1) == b.getInt("android.media.browse.extra.PAGE", -1) &&
                a.getInt("android.media.browse.extra.PAGE_SIZE", -1) == b.getInt("android.media.browse.extra.PAGE_SIZE", -1);
    }

    /**
     * The argument is passed to getCharType as a code point, so this is true when that code
     * point's general category equals Character.SPACE_SEPARATOR.
     */
    public static boolean isWhitespaceType(int type) {
        return getCharType(type) == Character.SPACE_SEPARATOR;
    }

    /**
     * Property indexes 0 to 71 select a set in binaryProperties; any other index yields false
     * instead of an array index error.
     */
    public static boolean hasBasicProperty(int c, int property) {
        UnicodeProperties p = UnicodeProperties.INSTANCE;
        if (0 <= property && property < 72) {
            return p.binaryProperties[property].contains(c);
        } else {
            return false;
        }
    }

    /**
     * Dispatches on the property number: 0 to 71 give 1 or 0 from the binary sets, 0x1000 to
     * 0x1018 return the int property at index property - 0x1000, and 0x2000 returns a one-bit mask
     * of the general category, e.g. category 12 gives 1 << 12 = 4096. Every other value, negatives
     * included, returns 0.
     */
    public static int hasCharProperty(int c, int property) {
        UnicodeProperties p = UnicodeProperties.INSTANCE;
        if (property < 0x1000) {
            if (property >= 0 && property < 72) {
                return p.binaryProperties[property].contains(c) ? 1 : 0;
            }
        } else {
            if (property < 0x1019) {
                return p.intProperties[property - 0x1000].getValue(c);
            }
            if (property == 0x2000) {
                return 1 << (p.trie.get(c) & 0x1F);
            }
        }
        return 0;
    }

    /**
     * The low five bits of the main trie value hold the general category, so results range from 0
     * to 31.
     */
    public static int getCharType(int c) {
        return (UnicodeProperties.INSTANCE.trie.get(c) & 0x001F);
    }

    /**
     * Returns null outside 0..0x10FFFF. Code points below 65536 fit in one char; higher ones
     * become a surrogate pair, e.g. 0x1F600 yields a two-char string.
     */
    public static String codePointToString(int codePoint) {
        if ((codePoint < 0) || (codePoint > 0x10FFFF)) {
            return null;
        }
        if (codePoint < 65536) {
            return String.valueOf((char) codePoint);
        } else {
            char[] chs = Character.toChars(codePoint);
            return new String(chs);
        }
    }

    /**
     * The name table signals a miss with -1, which is turned into InvalidNameException so callers
     * never receive -1 as a code point.
     */
    public static int codePointForName(int choice, CharSequence name) {
        int code = NameTable.INSTANCE.getCodePoint(choice, name);
        if (code == -1) {
            throw new InvalidNameException("Invalid name: " + name);
        }
        return code;
    }

    /**
     * ORs the float's raw IEEE bits into the low 32 bits of value. The 0xffffffffL mask stops a
     * negative float's bits from sign-extending into the high word, e.g. -1.0f (0xBF800000) stays
     * 0x00000000BF800000 before the OR.
     */
    public static final long packFloatBits(long value, float v) {
        long bits = Float.floatToIntBits(v) & 0xffffffffL;

        long packed = value | bits;

        return packed;
    }

    /**
     * 4294967296L is 1L << 32, so bit 32 is set above the float bits; the double is first narrowed
     * to float.
     */
    public static final long packDouble(double d) {
        return packFloatBits(4294967296L, (float) d);
    }


    /**
     * The int is converted to float before packing, e.g. packInt(1) gives 0x100000000 | 0x3F800000
     * = 0x13F800000.
     */
    public static final long packInt(int i) {
        return packFloatBits(4294967296L, i);
    }

    /**
     * Tests only bits 32 to 39 (mask 0xff00000000L); a value from packInt or packDouble has bit 32
     * set and so returns false.
     */
    public static final boolean hasNoHighBits(long value) {
        return ((value & 0xff00000000L) == 0L);
    }

    /**
     * Adjusts range a for the removal of range b and repacks it with Utils.packIntRange. On
     * overlap: if contains(b, a) holds, a collapses to an empty range at b's start; if contains(a,
     * b) holds, a's end drops by b's length; on a partial overlap where b starts after a, a is cut
     * at b's start, otherwise a's start moves to b's start and its end drops by b's length.
     * Without overlap, a range after b shifts back, e.g. a = [20,30) with b = [5,10) becomes
     * [15,25); a range before b is unchanged.
     */
    public static final long clipRange(long a, long b) {
        int aStartClipped = IntervalUtils.start(a);
        int aEndClipped = IntervalUtils.end(a);
        int bStart = IntervalUtils.start(b);
        int aEnd = IntervalUtils.end(a);
        if (bStart < aEnd && IntervalUtils.start(a) < IntervalUtils.end(b)) {
            if (IntervalUtils.contains(b, a)) {
                aStartClipped = IntervalUtils.start(b);
                aEndClipped = aStartClipped;
            } else if (IntervalUtils.contains(a, b)) {
                aEndClipped -= IntervalUtils.length(b);
            } else {
                int otherStart = IntervalUtils.start(b);
                if (aStartClipped >= IntervalUtils.end(b) || otherStart > aStartClipped) {
                    aEndClipped = IntervalUtils.start(b);
                } else {
                    aStartClipped = IntervalUtils.start(b);
                    aEndClipped -= IntervalUtils.length(b);
                }
            }
        } else if (aEndClipped > IntervalUtils.start(b)) {
            // a lies entirely after b: shift it back by b's length
            aStartClipped -= IntervalUtils.length(b);
            aEndClipped -= IntervalUtils.length(b);
        }

        return Utils.packIntRange(aStartClipped, aEndClipped);
    }

    /**
     * Writes two lowercase hex digits per byte, high nibble first. The & 0xFF turns a negative
     * byte such as (byte) 0xA0 into 160, so v >>> 4 gives 10, i.e. 'a'. Null input returns null
     * and an empty array returns an empty string.
     */
    public static String bytesToHex(byte[] bytes) {

        char[] hexChars = null;
        if (bytes == null){
            return null;
        }

        hexChars = "0123456789abcdef".toCharArray();
        char[] hChars = new char[bytes.length * 2] ;
        for (int j = 0; j < bytes.length; j++)
        {
            int v = bytes[j] & 0xFF;
            hChars[j * 2] = hexChars[v >>> 4];
            hChars[j * 2 + 1] = hexChars[v & 0x0F];
        }
        return new String(hChars);
    }

    /**
     * Null or empty input returns null instead of throwing. Any other bytes go through the
     * platform X.509 CertificateFactory, which throws CertificateException on malformed data, and
     * a result that is not an X509Certificate is rejected with its type in the message.
     */
    public static X509Certificate parseCertificate(byte[] bytes) throws CertificateException {
        if (bytes == null) {
            return null;
        } else if (bytes.length == 0){
            return null;
        } else {
            CertificateFactory certFactory;
            certFactory = CertificateFactory.getInstance("X.509");
            Certificate certificate = certFactory.generateCertificate(new ByteArrayInputStream(bytes));
            if (!(certificate instanceof X509Certificate)) {
                throw new CertificateException("Not a X.509 certificate: " + certificate.getType());
            } else {
                return (X509Certificate) certificate;
            }
        }
    }

    /**
     * Sizes the map so that capacity entries fit under the default 0.75 load factor without a
     * rehash. Below 3 it adds one; up to 2^30 it uses capacity / 0.75 + 1, e.g. 10 gives 14;
     * larger requests clamp to Integer.MAX_VALUE.
     */
    public static <K, V> LinkedHashMap<K, V> newLinkedHashMapWithCapacity(int capacity) {
        return new LinkedHashMap<K, V>(capacity < 3 ? (capacity + 1) :
                (capacity < 1073741824 ? ((int) ((float) capacity / 0.75f  + 1.0f)) : Integer.MAX_VALUE));
    }

    /**
     * Returns the digit's value in the given radix, or -1 when the radix is outside 2..36 or the
     * value is not below the radix. Decimal digits come from digitValue; otherwise ASCII and
     * fullwidth A-Z and a-z map to 10..35, e.g. 'b' (0x62) gives 0x62 + 10 - 0x61 = 11, which is
     * valid in radix 16 but gives -1 in radix 10.
     */
    public static int parseDigit(int digitCodePoint, int radix) {
        int result = -1;
        if (2 <= radix && radix <= 36) {
            int value = digitValue(digitCodePoint);
            if (value < 0) {
                // ASCII and fullwidth Latin letters stand for the digits 10 and up
                if (digitCodePoint <= 0x7a || digitCodePoint >= 0xff21) {
                    // Excludes the gap between the upper and lower case letters in each block,
                    // 0x5B..0x60 in ASCII and 0xFF3B..0xFF40 in fullwidth.
                    if (digitCodePoint >= 0x41 && (digitCodePoint <= 0x5a || digitCodePoint >= 0x61)
                            && digitCodePoint <= 0xff5a && (digitCodePoint <= 0xff3a || digitCodePoint >= 0xff41)) {
                        if (digitCodePoint <= 0x7a) {
                            value = digitCodePoint + 10 - (digitCodePoint > 0x5a ? 0x61 : 0x41);
                        } else {
                            value = digitCodePoint <= 0xff3a ? digitCodePoint + 10 - 0xff21 : digitCodePoint + 10 - 0xff41;
                        }
                    } else {
                        value = -1;
                    }
                } else {
                    value = -1;
                }
            }
            // A value of -1 is also below any radix, so a non-digit leaves result at -1.
            if (value < radix) {
                result = value;
            }
        }
        return result;
    }

    /**
     * Bits 6 and up of the trie value hold the decimal value plus one, so a stored 0 gives -1;
     * anything above 9 is also reported as -1.
     */
    public static int digitValue(int c) {
        int value = (UnicodeProperties.INSTANCE.trie.get(c) >> 6) - 1;
        return (value <= 9) ? value : -1;
    }

    // Simple case folding of a single code point
    public static int foldCodePoint(int c, boolean defaultFolding) {
        // Slot 1 is tried first, and slot 0 is used only when the exception word lacks slot 1.
        int slot = 1;
        int options = !defaultFolding ? 1 : 0;
        CaseProperties props = CaseProperties.INSTANCE;
        int value = props.trie.get(c);
        int delta;
        // Without an exception entry, only upper or title case code points change, by a signed
        // delta taken from the top bits of the trie value.
        if (!CaseProperties.hasException(value)) {
            if (!CaseProperties.isUpperOrTitle(value)) {
                return c;
            }
            delta = (short) value >> 7;
        } else {
            int excOffset = value >> 4;
            String exceptions = props.exceptions;
            int slotOffset = excOffset + 1;
            char excWord = exceptions.charAt(excOffset);
            if ((0x8000 & excWord) != 0) {
                if ((options & 7) == 0) {
                    if (c == 73) {
                        return 105;
                    }
                    if (c == 304) {
                        return c;
                    }
                } else {
                    if (c == 73) {
                        return 305;
                    }
                    if (c == 304) {
                        return 105;
                    }
                }
            }
            // Flag 0x200 leaves the code point unchanged.
            if ((excWord & 0x200) != 0) {
                return c;
            }
            // Slot 4 serves as a delta only for upper or title case values. Otherwise the stored
            // mapping in slot 1, or in slot 0 failing that, is returned directly, and with neither
            // slot the code point is kept.
            if (!CaseProperties.hasSlot(excWord, 4) || !CaseProperties.isUpperOrTitle(value)) {
                if (!CaseProperties.hasSlot(excWord, 1)) {
                    if (!CaseProperties.hasSlot(excWord, 0)) {
                        return c;
                    }
                    slot = 0;
                }
                return props.getSlotValue(excWord, slot, slotOffset);
            }
            delta = props.getSlotValue(excWord, 4, slotOffset);
            // Flag 0x400 makes the delta subtract instead of add.
            if ((excWord & 0x400) != 0) {
                return c - delta;
            }
        }
        return c + delta;
    }

    /**
     * Resolves the locale to a casing id first; a null locale means the default. Strings of up to
     * 100 chars are lowered with option 16384 (the 0x4000 bit the other casing methods also set)
     * into an Edits record and rebuilt with applyEdits. Longer strings are lowered straight into a
     * builder presized to s's length. An empty string returns s's own string form.
     */
    public static String toLowerCaseLocale(ULocale l, String s) {
        int numericLocaleId = casingLanguageId(l);
        String result;
        if (s.length() <= 100) {
            if (s.length() == 0) {
                result = s.toString();
            } else {
                Edits edits = new Edits();
                StringBuilder builder = new StringBuilder();
                CaseMapper.toLower(numericLocaleId, 16384, s, builder, edits);
                result = CaseMapper.applyEdits(s, builder, edits);
            }
        } else {
            StringBuilder builder = new StringBuilder(s.length());
            CaseMapper.toLower(numericLocaleId, 0, s, builder, null);
            result = builder.toString();
        }
        return result;
    }

    /**
     * Bits 0x00E0 of options choose the break iterator when none is given: 0 picks word, 0x20
     * whole string and 0x40 sentence. Any other value, or any of these bits alongside an explicit
     * iterator, throws IllegalArgumentException. With both iterator and locale null, the default
     * locale is used.
     */
    public static String toTitleCase(ULocale locale, String s, BreakIterator iter, int options) {
        if (iter == null && locale == null) {
            locale = ULocale.getDefault();
        }
        int iterOption = options & 0x00E0;
        if (iterOption != 0 && iter != null) {
            throw new IllegalArgumentException("titlecasing iterator option together with an explicit iterator");
        }
        if (iter == null) {
            BreakIterator titleIter;
            switch (iterOption) {
                case 0:
                    titleIter = BreakIterator.getWordInstance(locale);
                    break;
                case 0x20:
                    titleIter = CaseMapper.wholeStringBreakIterator();
                    break;
                case 0x40:
                    titleIter = BreakIterator.getSentenceInstance(locale);
                    break;
                default:
                    throw new IllegalArgumentException("unknown titlecasing iterator option");
            }
            iter = titleIter;
        }
        // The iterator must be bound to s before CaseMapper walks its boundaries.
        iter.setText(s);
        int numericLocaleId = casingLanguageId(locale);

        String result;
        // The Edits path runs only when s is at most 100 chars and the caller has not already set
        // 0x4000; that path then adds 0x4000 itself.
        if (s.length() <= 100 && (options & 0x4000) == 0) {
            if (s.length() == 0) {
                result = s.toString();
            } else {
                Edits edits = new Edits();
                StringBuilder builder = new StringBuilder();
                CaseMapper.toTitle(numericLocaleId, options | 0x4000, iter, s, builder, edits);
                result = CaseMapper.applyEdits(s, builder, edits);
            }
        } else {
            StringBuilder builder = new StringBuilder(s.length());
            CaseMapper.toTitle(numericLocaleId, options, iter, s, builder, null);
            result = builder.toString();
        }
        return result;
    }

    /**
     * Locale-independent folding, with the same Edits path for short strings and direct path for
     * long ones as toTitleCase, both keyed on the 0x4000 option bit.
     */
    public static final String foldCase(String s, int options) {
        String result;
        if (s.length() <= 100 && (options & 0x4000) == 0) {
            if (s.length() == 0) {
                result = s.toString();
            } else {
                Edits edits = new Edits();
                StringBuilder builder = new StringBuilder();
                CaseMapper.fold(options | 0x4000, s, builder, edits);
                result = CaseMapper.applyEdits(s, builder, edits);
            }
        } else {
            StringBuilder builder = new StringBuilder(s.length());
            CaseMapper.fold(options, s, builder, null);
            result = builder.toString();
        }
        return result;
    }

    /**
     * Maps the locale's language to the id CaseMapper takes: tr and az give 2, lt 3, el 4, nl 5
     * and hy 6, matched as two-letter or three-letter codes; everything else gives 1. Two-letter
     * codes whose first letter comes after 't', such as "uz", return 1 early; "tr" still gets
     * through because 't' is not greater than 't'.
     */
    public static int casingLanguageId(ULocale locale) {
        if (locale == null){
            locale = ULocale.getDefault();
        }
        String language = locale.getLanguage();
        if (language.length() == 2) {
            if (language.equals("en") || language.charAt(0) > 't') {
                return 1;
            }
            if (language.equals("tr") || language.equals("az")) {
                return 2;
            }
            if (language.equals("el")) {
                return 4;
            }
            if (language.equals("lt")) {
                return 3;
            }
            if (language.equals("nl")) {
                return 5;
            }
            if (language.equals("hy")) {
                return 6;
            }
            return 1;
        }
        if (language.length() != 3) {
            return 1;
        }
        if (language.equals("tur") || language.equals("aze")) {
            return 2;
        }
        if (language.equals("ell")) {
            return 4;
        }
        if (language.equals("lit")) {
            return 3;
        }
        if (language.equals("nld")) {
            return 5;
        }
        if (language.equals("hye")) {
            return 6;
        }
        return 1;
    }


    /**
     * Closes the body's source only when the executor's responseSource is not OK_HTTP_RESPONSE and
     * both body and source are non-null; any exception from close is discarded, so this cleanup
     * never throws.
     */
    public static void closeResponseBody(Response response, RequestExecutor requestExecutor) {
        if (requestExecutor.responseSource != ResponseSource.OK_HTTP_RESPONSE && response != null && response.body() != null && response.body().source() != null) {
            try {
                response.body().source().close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Only the upper bound is checked, and toIndex equal to size passes, as for an exclusive end
     * index.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if(toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" +
                    toIndex + ") is greater than size (" +
                    size + ").");
        }
    }

}
