package listeners;

import android.content.DialogInterface;

import com.lordalix.ui.trailer.TrailerPreviewActivity;

import java.util.ArrayList;

import app.ui.callbacks.DialogClickListener2;

/**
 * A quality picked in the trailer screen's quality dialog: the trailer plays in that quality
 * (DialogClickListener2 kind 1 starts the player and closes the screen).
 */
public final class TrailerClickListener implements DialogInterface.OnClickListener {
    public final TrailerPreviewActivity.TrailerLinkCallback callback;
    public final String title;
    public final ArrayList qualities;
    public final String posterPath;
    public final int kind;

    public TrailerClickListener(TrailerPreviewActivity.TrailerLinkCallback callback, String title, ArrayList qualities, String posterPath, int kind) {
        this.callback = callback;
        this.title = title;
        this.qualities = qualities;
        this.posterPath = posterPath;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new DialogClickListener2(callback, title, qualities, posterPath, 1).onClick(dialog, which);
    }
}
