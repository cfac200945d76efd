package unicode;

import android.icu.lang.UCharacter;

/**
 * Looks a code point up by its name. The choice is ICU's name choice: 0 the Unicode name, 2 the
 * extended name ("<control-0009>" too), 3 a name alias. Hands on to android.icu.lang.UCharacter.
 */
public final class NameTable {

    public static final NameTable INSTANCE = new NameTable();

    /** Returns -1 when no code point has that name. */
    public int getCodePoint(int choice, CharSequence name) {
        String s = name.toString();
        switch (choice) {
            case 2:
                return UCharacter.getCharFromExtendedName(s);
            case 3:
                return UCharacter.getCharFromNameAlias(s);
            default:
                return UCharacter.getCharFromName(s);
        }
    }
}
