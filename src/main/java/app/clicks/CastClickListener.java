/*
 * Handles a tap in one of two ways chosen by mode. Mode 0 sends a download's URL to a fixed
 * casting app package with the User-Agent header and falls back to that package's store page; any
 * other mode plays a media link through AppUtils.playMediaLink. Both paths hide the dialog
 * afterwards, whatever happened with the launch.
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
import com.lordalix.data.local.entity.Media;

import java.util.Objects;

import app.playback.HistoryWatcher;
import app.common.AppUtils;
import sources.MediaSource2;

public final class CastClickListener implements View.OnClickListener {
    public final int mode;

    public final Object target;
    public final String url;
    public final Object media;
    public final Object context;
    public final Dialog dialog;

    /**
     * The mode must match the objects passed. Mode 0 casts media to Download and context to
     * Context; the other branch casts target to HistoryWatcher.CastAdHolder and context to
     * MediaSource2.
     */
    public CastClickListener(Object target, String url, Media media, Object context, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.url = url;
        this.media = media;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                final ExternalPlayerLauncher target = (ExternalPlayerLauncher) this.target;
                final String url = this.url;
                final Download media = (Download) this.media;
                final Context context = (Context) this.context;
                final Dialog dialog = this.dialog;

                Objects.requireNonNull(target);
                // setPackage restricts the intent to the one casting app, so a missing app yields
                // ActivityNotFoundException rather than a chooser, and the catch below turns that
                // into the store fallback.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", media.getTitle());
                intent.putExtra("poster", media.getBackdropPath());

                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", target.holder.outer.settingsManager.getSettings().getUserAgent());
                // The same User-Agent bundle is attached under two keys, so a receiver reading
                // either one finds it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        context.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                // Hidden after either the launch or the store page, also when no store app
                // is there.
                dialog.hide();
            }
            break;

            default: {
                final HistoryWatcher.CastAdHolder server = (HistoryWatcher.CastAdHolder) this.target;
                final String castUri = this.url;
                final Media media = (Media)this.media;
                // In this branch the context field carries the MediaSource2 for the chosen link,
                // not an Android Context.
                final MediaSource2 sources = (MediaSource2)this.context;
                final Dialog dialog = this.dialog;

                AppUtils.playMediaLink(server.outer.context,
                        castUri, media, sources);
                dialog.hide();
            }
        }
    }
}
