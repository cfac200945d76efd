package textbreak;

import android.icu.text.BreakIterator;

import locale.Locale2;

/** Finds the word or sentence boundaries that title casing starts at; hands on to ICU's BreakIterator. */
public class TextBreakIterator {

    public final BreakIterator iterator;

    public TextBreakIterator(BreakIterator iterator) {
        this.iterator = iterator;
    }

    /** kind 3 gives sentence boundaries, any other word boundaries (ICU's KIND_SENTENCE and KIND_WORD). */
    public static TextBreakIterator getInstance(Locale2 locale, int kind) {
        return new TextBreakIterator(kind == BreakIterator.KIND_SENTENCE
                ? BreakIterator.getSentenceInstance(locale.locale) : BreakIterator.getWordInstance(locale.locale));
    }

    public void setText(String text) {
        iterator.setText(text);
    }
}
