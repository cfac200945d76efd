package events;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Reads the clipboard for a dialog field. The text comes back as a ClipboardEvent tagged with
 * the field's dialog tag.
 */
public final class ClipboardEventHandler {
    public static final class ClipboardEvent {
        public final String dialogTag;
        public final String text;

        public ClipboardEvent(String dialogTag, String text) {
            this.dialogTag = dialogTag;
            this.text = text;
        }
    }

    private ClipboardEventHandler() {
    }

    /** The clipboard's first text as an event for the tag; the text is null when there is none. */
    public static ClipboardEvent read(Context context, String dialogTag) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String text = null;
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                CharSequence value = clip.getItemAt(0).coerceToText(context);
                text = value == null ? null : value.toString();
            }
        }
        return new ClipboardEvent(dialogTag, text);
    }
}
