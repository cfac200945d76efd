/*
 * Sends a downloaded item's URL to a fixed external video player package as a VIEW intent carrying
 * its title, backdrop and the app's User-Agent header. When the player is not installed, it opens
 * that package's store page instead. It does what mode 0 of ActionClickListener does, but with
 * typed fields, so no casting is needed.
 */
package app.clicks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lordalix.data.local.entity.Download;

import java.util.Objects;

public final class  ExternalPlayerClickListener implements View.OnClickListener {
    public final ExternalPlayerLauncher target;
    public final String url;
    public final Download download;
    public final Context context;
    public final Dialog dialog;

    public ExternalPlayerClickListener
    (ExternalPlayerLauncher target, String url, Download download, Context context, Dialog dialog) {
        this.target = target;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // A null launcher fails here with NullPointerException before the intent is built, since
        // its settings supply the User-Agent.
        Objects.requireNonNull(this.target);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(this.url), "video/*");
        intent.setPackage("com.mxtech.videoplayer.ad");
        intent.putExtra("title", this.download.getTitle());
        intent.putExtra("poster", this.download.getBackdropPath());

        Bundle bundle = new Bundle();
        bundle.putString("User-Agent", this.target.holder.outer.settingsManager.getSettings().getUserAgent());
        // One header Bundle goes under two extra keys, so a player reading either key gets the
        // User-Agent.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);

        try {
            this.context.startActivity(intent);
            // Hidden only after a successful launch. If the player is missing, the dialog stays
            // open behind the store page, and a missing store app opens nothing.
            this.dialog.hide();
        } catch (ActivityNotFoundException exception) {
            // If no app handles the store URI either, the inner catch swallows the error and
            // nothing opens.
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                this.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
