package com.lordalix.ui.player.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * The full-screen remote controls of what plays on the cast device (the Cast framework's
 * expanded controller).
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
