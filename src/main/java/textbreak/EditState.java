package textbreak;

import android.icu.text.Edits;

/** The record of the changes that a case mapping made, as ICU's Edits keeps it. */
public class EditState {

    public final Edits edits = new Edits();
}
