/*
 * Receives the streams that AlertDialogHelper loaded for a media item and either lets the user
 * choose one or plays the first automatically. With the flag true, the labels fill a list dialog
 * whose clicks go to StreamOptionListener with this callback, the media and the full list. With it
 * false, the first stream is cast over a connected session, or else handed to startPlayer with the
 * media's playback info. Errors only show a toast.
 */
package app.playback;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ui.callbacks.StreamOptionListener;
import app.model2.Episode;
import app.model2.VideoLink;
import app.model3.Season;

import com.google.android.gms.cast.framework.Session;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;
import quality.QualityOption;

public class StreamSelectionCallback implements AlertDialogHelper.ActivityHolder {
    public final SearchAdBridge.CastAdHolder holder;
    /** The same holder, under the name the stream choice listeners read. */
    public final SearchAdBridge.CastAdHolder owner;
    public final Media media;
    
    public StreamSelectionCallback(final SearchAdBridge.CastAdHolder holder, final Media media) {
        this.holder = holder;
        this.owner = holder;
        this.media = media;
    }
    
    @Override
    public void onStreamsLoaded(final ArrayList<QualityOption> list, final boolean b) {
        if (b) {
            if (list != null) {
                // Labels are copied in list order, so row i in the dialog is list.get(i); e.g. two
                // loaded options give a two-row dialog whose second row is list.get(1).
                final CharSequence[] array = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    array[i] = list.get(i).label;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.this$0.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.holder.this$0.context.getString(R.string.select_qualities));
                final AlertDialog.Builder setCancelable = builder.setCancelable(true);
                final Media current = this.media;
                setCancelable.setItems(array, new StreamOptionListener(this, current, list, 4)).show();
            }
            else {
                // A null list with the flag set ends here: only the toast appears and nothing
                // plays.
                Toast.makeText(this.holder.this$0.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            final Session session = com.google.ads.interactivemedia.v3.impl.data.CastSessionUtils.currentCastSession(this.holder.this$0.context);
            if (session != null && session.isConnected()) {
                final SearchAdBridge.CastAdHolder castHolder = this.holder;
                final Media current = this.media;
                // With a connected cast session the link comes from the first loaded stream in list.
                castHolder.startCast(current, list.get(0).url);
            }
            else {
                // Both non-picker paths read list.get(0), so this branch needs at least one loaded
                // stream.
                this.holder.startPlayer(this.media, list.get(0).url, this.media.getPlaybackInfo());
            }
        }
    }
    
    @Override
    public void onError() {
        Toast.makeText(this.holder.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
