/*
 * Receives the streams that AlertDialogHelper loaded for a media item and either lets the user
 * pick one or plays the first. When the helper reports true, the labels fill a list dialog whose
 * item clicks go to StreamSourceClickListener with this callback, the media and the full list.
 * When it reports false, the first stream is cast over a connected session, or otherwise handed to
 * launchPlayer.
 */
package app.playback;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.Session;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;

import app.ui.handlers.StreamSourceClickListener;
import dialogs.AlertDialogHelper;
import quality.QualityOption;

public class ResolutionPickerCallback implements AlertDialogHelper.ActivityHolder {
    public final SearchAdBridge.CastAdHolder holder;
    /**
     * Refers to the same object as holder.
     */
    public final SearchAdBridge.CastAdHolder owner;
    public final Media media;
    
    public ResolutionPickerCallback(final SearchAdBridge.CastAdHolder holder, final Media media) {
        this.holder = holder;
        this.owner = holder;
        this.media = media;
    }
    
    @Override
    public void onStreamsLoaded(final ArrayList<QualityOption> list, final boolean b) {
        if (b) {
            if (list != null) {
                // Labels keep list order, so dialog row i corresponds to list.get(i); e.g. three
                // loaded options give a three-row dialog.
                final CharSequence[] array = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    array[i] = list.get(i).label;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.this$0.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.holder.this$0.context.getString(R.string.select_qualities));
                final AlertDialog.Builder setCancelable = builder.setCancelable(true);
                final Media current = this.media;
                setCancelable.setItems(array, new StreamSourceClickListener(this, current, list)).show();
            }
            else {
                // A null list with the flag set only shows a toast and opens nothing.
                Toast.makeText(this.holder.this$0.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            final Session session = com.google.ads.interactivemedia.v3.impl.data.CastSessionUtils.currentCastSession(this.holder.this$0.context);
            if (session != null && session.isConnected()) {
                this.holder.startCast(this.media, list.get(0).url);
            }
            else {
                this.holder.launchPlayer(this.media, list.get(0).url, this.media.getPlaybackInfo());
            }
        }
    }
    
    @Override
    public void onError() {
        Toast.makeText(this.holder.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
