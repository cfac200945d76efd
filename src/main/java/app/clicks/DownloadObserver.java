/*
 * Observes the Download row of a finished download and, on the first change event it gets, shows a
 * dialog of ways to play the file. fileLink builds the file's uri from the item's storage
 * location. onChanged fills in a missing row or local path from the item and wires the dialog's
 * buttons to listener classes that are given this observer. startDownload opens the in-app player
 * activity, while onDownloadAction hands the file to an outside app through ACTION_VIEW.
 */
package app.clicks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Observer;

import com.lordalix.R;
import com.lordalix.data.local.entity.Download;
import com.lordalix.ui.downloadmanager.ui.main.DownloadItem;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import app.data.MediaItem2;
import app.files.ConfigProvider;
import app.ui.callbacks.ActionClickListener7;
import app.ui.callbacks.DialogActionListener2;
import app.ui.callbacks.DialogClickListener3;

/**
 * Opens a finished download of a title: once the title's Download row is read, it offers the app's
 * player, VLC and MX Player for the downloaded file.
 */
public final class DownloadObserver implements Observer<Download> {
    public final DownloadListAdapter.DownloadState holder;
    public final Context context;
    public final DownloadItem item;
    /**
     * Set on the first onChanged and never cleared, so one observer shows at most one dialog
     * however often the row changes.
     */
    private boolean shown;

    public DownloadObserver(DownloadListAdapter.DownloadState holder, Context context, DownloadItem item) {
        this.holder = holder;
        this.context = context;
        this.item = item;
    }

    /** The downloaded file's uri. */
    public String fileLink() {
        // Null when the storage cannot build a uri for the item's location and file name;
        // onChanged then shows nothing.
        Uri file = ConfigProvider.getStorage(context).createFileUri(item.info.uri, item.info.fileName);
        return file == null ? null : file.toString();
    }

    @Override
    public void onChanged(Download download) {
        // The row is read once; later changes of the row do not open the choice again.
        if (shown) {
            return;
        }
        // The flag is set before the link is checked, so a null link also ends this observer's
        // work for later events.
        shown = true;
        String link = fileLink();
        if (link == null) {
            return;
        }
        if (download == null) {
            // A missing row is replaced by one built from the item: the mediaId fills both leading
            // arguments, the file name is the title and the built link is the last argument.
            download = new Download(item.info.mediaId, item.info.mediaId, null, item.info.fileName, link);
        }
        // An empty local path falls back to the built link, so onDownloadAction always has a uri
        // to parse.
        if (TextUtils.isEmpty(download.localPath)) {
            download.localPath = link;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(true);
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new ActionClickListener7(this, download, link, dialog, 2));
        dialog.findViewById(R.id.vlc).setOnClickListener(new DialogActionListener2(this, link, download, context, dialog, 1));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new DialogClickListener3(this, download, context, dialog, 2));
        // The layout's cast row is hidden, since a local file is only offered to the three
        // players.
        dialog.findViewById(R.id.webCast).setVisibility(View.GONE);
        View close = dialog.findViewById(R.id.bt_close);
        // The layout may lack a close button; the null check keeps the dialog usable then, and
        // setCancelable still lets back or an outside tap close it.
        if (close != null) {
            close.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
    }

    /** Plays the downloaded file in the app's player. */
    public void startDownload(Download download, String link) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        // Only the id, title, link and backdrop come from the row; the quality is null, the type
        // is "0" and the other fields are empty or zero.
        intent.putExtra("easyplex_media_key", MediaItem2.create(download.getMediaId(), null, null, "0",
                download.getTitle(), link, download.getBackdropPath(), null, null, null, null,
                null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0F, null, null,
                0));
        context.startActivity(intent);
    }

    /** Opens the file with the app picked by package name (option), or any that plays video. */
    public void onDownloadAction(Download download, String option) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(download.localPath), "video/*");
        // Lets the chosen app read the uri when it is a content uri that this app owns.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!TextUtils.isEmpty(option)) {
            intent.setPackage(option);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app with the named package handles the intent, the package is cleared and a
            // chooser lists every app that can play video.
            context.startActivity(Intent.createChooser(intent.setPackage(null), context.getString(R.string.dm_open_with)));
        }
    }
}
