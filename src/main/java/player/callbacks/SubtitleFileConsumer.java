package player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer.SubtitleDownloadObserver;

import java.io.File;
import java.util.function.Consumer;

/**
 * Single-purpose form of the type 0 subtitle consumers that always passes the name "1.vtt".
 */
public final class SubtitleFileConsumer implements Consumer {
    public final SubtitleDownloadObserver observer;
    public final File file;

    public SubtitleFileConsumer(SubtitleDownloadObserver observer, File file) {
        this.observer = observer;
        this.file = file;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        SubtitleDownloadObserver observer = this.observer;
        File file = this.file;
        // The argument must be a vl.f_2. Only rl.a_2 is caught, so other exceptions propagate out
        // of accept.
        vl.b_2 header = (vl.f_2) obj;
        try {
            new nl.a_2(file, null).h(header.j, String.valueOf(observer.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
        } catch (rl.a_2 e) {
            e.printStackTrace();
        }
        // Logged even after rl.a_2 was caught.
        Log.i("TAG", "file unzip completed");
    }
}
