package unicode;

import android.icu.lang.UCharacter;

/**
 * Character properties that app.text.AppUtils reads: 72 binary properties, the int properties
 * from 0x1000, and a packed value per code point (general category in bits 0..4, decimal digit
 * value plus one from bit 6, 0 for a non-digit). Hands on to android.icu.lang.UCharacter.
 */
public final class UnicodeProperties {

    public static final UnicodeProperties INSTANCE = new UnicodeProperties();

    public final BinaryProperty[] binaryProperties = new BinaryProperty[72];
    public final IntProperty[] intProperties = new IntProperty[0x19];
    public final Trie trie = new Trie();

    private UnicodeProperties() {
        for (int i = 0; i < binaryProperties.length; i++) {
            binaryProperties[i] = new BinaryProperty(i);
        }
        for (int i = 0; i < intProperties.length; i++) {
            intProperties[i] = new IntProperty(0x1000 + i);
        }
    }

    public static final class BinaryProperty {
        private final int which;

        BinaryProperty(int which) {
            this.which = which;
        }

        public boolean contains(int c) {
            return UCharacter.hasBinaryProperty(c, which);
        }
    }

    public static final class IntProperty {
        private final int which;

        IntProperty(int which) {
            this.which = which;
        }

        public int getValue(int c) {
            return UCharacter.getIntPropertyValue(c, which);
        }
    }

    public static final class Trie {
        public int get(int c) {
            return UCharacter.getType(c) | ((UCharacter.digit(c) + 1) << 6);
        }
    }
}
