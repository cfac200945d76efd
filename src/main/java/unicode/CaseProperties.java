package unicode;

import android.icu.lang.UCharacter;

import java.util.HashMap;
import java.util.Map;

/**
 * Simple case folding data in the packed form that app.text.AppUtils.foldCodePoint reads, built
 * from android.icu.lang.UCharacter.foldCase. A code point's value has bit 1 set when it folds to
 * another code point and bit 3 set when its data sits in the exceptions string at value >> 4;
 * otherwise bits 7..15 hold the signed folding delta. An exception entry is a word of slot bits
 * (slot n present when bit n is set) followed by two chars per present slot; the word 0x8000 marks
 * the dotted and dotless I, which fold by the Turkic option.
 */
public final class CaseProperties {

    public static final CaseProperties INSTANCE = new CaseProperties();

    public final Trie trie = new Trie();
    public final String exceptions;

    private final Map<Integer, Integer> exceptionOffsets = new HashMap<>();

    private CaseProperties() {
        StringBuilder table = new StringBuilder();
        exceptionOffsets.put(73, 0);
        exceptionOffsets.put(304, 0);
        table.append((char) 0x8000);
        for (int c = 0; c <= 0x10FFFF; c++) {
            int folded = UCharacter.foldCase(c, true);
            int delta = folded - c;
            if (folded != c && (delta < -256 || delta > 255) && c != 73 && c != 304) {
                exceptionOffsets.put(c, table.length());
                table.append((char) 0x0002).append((char) (folded >>> 16)).append((char) folded);
            }
        }
        exceptions = table.toString();
    }

    public static boolean hasException(int value) {
        return (value & 8) != 0;
    }

    public static boolean isUpperOrTitle(int value) {
        return (value & 2) != 0;
    }

    public static boolean hasSlot(char excWord, int slot) {
        return (excWord & (1 << slot)) != 0;
    }

    /** The value of the given slot of the entry whose slots start at slotOffset. */
    public int getSlotValue(char excWord, int slot, int slotOffset) {
        int index = slotOffset + 2 * Integer.bitCount(excWord & ((1 << slot) - 1) & 0xFF);
        return (exceptions.charAt(index) << 16) | exceptions.charAt(index + 1);
    }

    public final class Trie {
        public int get(int c) {
            Integer offset = exceptionOffsets.get(c);
            if (offset != null) {
                return (offset << 4) | 8 | 2;
            }
            int delta = UCharacter.foldCase(c, true) - c;
            return delta == 0 ? 0 : ((delta << 7) & 0xFF80) | 2;
        }
    }
}
