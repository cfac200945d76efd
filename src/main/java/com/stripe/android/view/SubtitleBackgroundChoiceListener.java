package com.stripe.android.view;

import android.content.DialogInterface;

import com.lordalix.ui.settings.SettingsActivity;

import java.util.List;

/**
 * The program's item listener of a list dialog (not a Stripe class). Kind 2 is the subtitle
 * background colour offered by the settings screen: the picked entry is stored under
 * "subs_background" and shown on the screen.
 */
public final class SubtitleBackgroundChoiceListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final List items;
    public final int kind;

    public SubtitleBackgroundChoiceListener(Object target, List items, int kind) {
        this.target = target;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsActivity activity = (SettingsActivity) target;
        String colour = String.valueOf(items.get(which));
        activity.editor.putString("subs_background", colour).apply();
        activity.binding.primaryLabel.setText(colour);
        dialog.dismiss();
    }
}
