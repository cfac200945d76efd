package locale;

import android.icu.util.ULocale;

/** The locale that the case-mapping helpers take; hands on to ICU's ULocale. */
public final class Locale2 {

    public final ULocale locale;

    public Locale2(ULocale locale) {
        this.locale = locale;
    }

    public static Locale2 getDefault() {
        return new Locale2(ULocale.getDefault());
    }

    public String getLanguage() {
        return locale.getLanguage();
    }
}
