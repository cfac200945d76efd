/*
 * A text view holding three boxed flags that its setters switch on or off. Each flag stays null,
 * not false, until its setter first runs.
 */
package com.quarario.library;

import androidx.appcompat.widget.AppCompatTextView;

public class SCTextView extends AppCompatTextView {
    protected SCTextView() {
        super(null);
    }

    // Revealed flag
    public Boolean d;
    // HTML support flag
    public Boolean a;

    // Android treatment flag
    public Boolean c;

    public void setAndroidTreatment(boolean enabled) {
        c = enabled;
    }

    public void setHtmlSupport(boolean enabled) {
        a = enabled;
    }

    public void setRevealed(boolean enabled) {
        d = enabled;
    }
}
