/*
 * Publishes each dialog's button clicks and its showing on one static subject shared by every
 * instance, so a subscriber to observeEvents receives every dialog's events and must filter by
 * dialogTag. newInstance packs the settings into the fragment arguments, and onCreateDialog reads
 * them back to build the AlertDialog.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * An alert dialog with a title, a message or a layout of its own, and up to three buttons. It
 * reports its buttons and its showing as DialogEvents, tagged with the fragment tag it is shown
 * under; the screens that show it watch observeEvents and pick theirs by tag.
 */
public class DialogEventHandler extends DialogFragment {
    public enum DialogButton {
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        NEUTRAL_BUTTON_CLICKED,
        DIALOG_SHOWN
    }

    /** The same events under the names some screens use. */
    public static final class EventType {
        public static final DialogButton POSITIVE_BUTTON_CLICKED = DialogButton.POSITIVE_BUTTON_CLICKED;
        public static final DialogButton NEGATIVE_BUTTON_CLICKED = DialogButton.NEGATIVE_BUTTON_CLICKED;
        public static final DialogButton NEUTRAL_BUTTON_CLICKED = DialogButton.NEUTRAL_BUTTON_CLICKED;
        public static final DialogButton DIALOG_SHOWN = DialogButton.DIALOG_SHOWN;

        private EventType() {
        }
    }

    public static final class DialogEvent {
        public final String dialogTag;
        /** The same as dialogTag. */
        public final String name;
        public final DialogButton button;

        public DialogEvent(String dialogTag, DialogButton button) {
            this.dialogTag = dialogTag;
            this.name = dialogTag;
            this.button = button;
        }
    }

    /**
     * A PublishSubject keeps no past events: a screen that subscribes after the dialog shows
     * misses DIALOG_SHOWN and any click sent before. Being static, it outlives each dialog.
     */
    private static final PublishSubject<DialogEvent> EVENTS = PublishSubject.create();

    public static Observable<DialogEvent> observeEvents() {
        return EVENTS;
    }

    /**
     * A null text leaves that part or button out, and layoutResId 0 means no custom view. For
     * example, positive "OK" with negative and neutral null gives a dialog with one button.
     */
    public static DialogEventHandler newInstance(String title, String message, int layoutResId,
                                                 String positiveText, String negativeText,
                                                 String neutralText, boolean autoDismiss) {
        DialogEventHandler dialog = new DialogEventHandler();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("layout", layoutResId);
        args.putString("positive", positiveText);
        args.putString("negative", negativeText);
        args.putString("neutral", neutralText);
        args.putBoolean("auto_dismiss", autoDismiss);
        dialog.setArguments(args);
        return dialog;
    }

    private void send(DialogButton button) {
        // getTag is the tag the fragment was shown under; a fragment shown without one reports a
        // null dialogTag.
        EVENTS.onNext(new DialogEvent(getTag(), button));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        boolean autoDismiss = args.getBoolean("auto_dismiss");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        if (args.getString("title") != null) {
            builder.setTitle(args.getString("title"));
        }
        if (args.getString("message") != null) {
            builder.setMessage(args.getString("message"));
        }
        // Only 0 is treated as no layout.
        int layout = args.getInt("layout");
        if (layout != 0) {
            View view = LayoutInflater.from(requireActivity()).inflate(layout, null, false);
            builder.setView(view);
        }
        if (args.getString("positive") != null) {
            // The null listener is replaced once the dialog shows, because the builder's own click
            // handling would close the dialog on any button.
            builder.setPositiveButton(args.getString("positive"), null);
        }
        if (args.getString("negative") != null) {
            builder.setNegativeButton(args.getString("negative"), null);
        }
        if (args.getString("neutral") != null) {
            builder.setNeutralButton(args.getString("neutral"), null);
        }
        AlertDialog dialog = builder.create();
        // The buttons report and leave closing to the screen, unless autoDismiss is set.
        dialog.setOnShowListener(shown -> {
            // The two arrays are matched by index, so their orders must agree. getButton gives
            // null for a button the builder never got, and that button is skipped.
            int[] which = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL};
            DialogButton[] buttons = {DialogButton.POSITIVE_BUTTON_CLICKED, DialogButton.NEGATIVE_BUTTON_CLICKED,
                    DialogButton.NEUTRAL_BUTTON_CLICKED};
            for (int i = 0; i < which.length; i++) {
                View button = dialog.getButton(which[i]);
                DialogButton event = buttons[i];
                if (button != null) {
                    button.setOnClickListener(v -> {
                        send(event);
                        if (autoDismiss) {
                            // The fragment's dismiss also removes it from its fragment manager,
                            // not just the window.
                            dismiss();
                        }
                    });
                }
            }
            // Sent after the click handlers are in place, so a screen reacting to DIALOG_SHOWN can
            // rely on the buttons already reporting.
            send(DialogButton.DIALOG_SHOWN);
        });
        return dialog;
    }
}
