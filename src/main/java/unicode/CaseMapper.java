package unicode;

import android.icu.impl.CaseMapImpl;
import android.icu.text.BreakIterator;
import android.icu.text.Edits;
import android.icu.util.ULocale;

/**
 * Lower, title and fold case mapping of whole strings, with ICU's casing locale ids (1 root,
 * 2 Turkish, 3 Lithuanian, 4 Greek, 5 Dutch, 6 Armenian) and option bits (0x4000 omits unchanged
 * text and records it in the edits instead). Hands on to ICU's case mapping.
 */
public final class CaseMapper {

    public static void toLower(int caseLocale, int options, CharSequence src, StringBuilder dest, Edits edits) {
        CaseMapImpl.toLower(caseLocale, options, src, dest, edits);
    }

    public static void toTitle(int caseLocale, int options, BreakIterator iter, CharSequence src, StringBuilder dest,
            Edits edits) {
        CaseMapImpl.toTitle(caseLocale, options, iter, src, dest, edits);
    }

    public static void fold(int options, CharSequence src, StringBuilder dest, Edits edits) {
        CaseMapImpl.fold(options, src, dest, edits);
    }

    /**
     * Joins the source's unchanged spans with the replacement text that a mapping run with 0x4000
     * wrote; the source itself when nothing changed.
     */
    public static String applyEdits(CharSequence src, StringBuilder replacement, Edits edits) {
        if (!edits.hasChanges()) {
            return src.toString();
        }
        StringBuilder result = new StringBuilder(src.length() + edits.lengthDelta());
        for (Edits.Iterator it = edits.getCoarseIterator(); it.next(); ) {
            if (it.hasChange()) {
                result.append(replacement, it.replacementIndex(), it.replacementIndex() + it.newLength());
            } else {
                result.append(src, it.sourceIndex(), it.sourceIndex() + it.oldLength());
            }
        }
        return result.toString();
    }

    /** Title-cases the whole string as one segment: its only boundaries are the start and the end. */
    public static BreakIterator wholeStringBreakIterator() {
        return CaseMapImpl.getTitleBreakIterator(ULocale.ROOT, CaseMapImpl.TITLECASE_WHOLE_STRING, null);
    }
}
