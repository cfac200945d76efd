/*
 * Handles a pick in a list dialog, where the integer action decides how the three untyped fields
 * are cast and what the picked index means. Actions 0 and 1 play stream number which of a Media.
 * An embed opens as a page, a connected cast session receives the link, and otherwise the settings
 * flag chooses between the player chooser and a direct player launch. Any other action treats the
 * index as a download link of an episode. That link goes to an external viewer, to a resolver
 * whose callback finishes the work, or straight to a download method.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

import java.util.List;

import app.model2.Episode;
import app.model2.VideoLink;
import app.ads2.LibraryCatalog;
import app.ads2.QualityDialogCallback;
import app.ads2.QualitySelectCallback;
import dialogs.AlertDialogHelper;
import app.playback.HistoryWatcher.CastAdHolder;
import sources.MediaSource2;
import app.common.AppConstants;
import app.common.AppUtils;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {

    public final int action;

    public final Object target;

    public final Object payload;

    public final Object extra;

    /**
     * Action comes last in the arguments but first among the fields. The objects passed must match
     * the casts that action makes in onClick, or the click throws ClassCastException.
     */
    public DialogChoiceListener(Object target, Object payload, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent;
        // Action 0 expects a MediaDetailsController, a Media and a possibly null CastSession, and
        // action 1 a CastAdHolder, a Media and a CastSession. Every other value expects a
        // LibraryCatalog, a List of VideoLink and an Episode.
        switch (this.action) {
            case 0:
                MediaStreamsAdapter.MediaDetailsController mediaDetailsController =
                        (MediaStreamsAdapter.MediaDetailsController) this.target;
            Media source = (Media) this.payload;
            CastSession castSession = (CastSession) this.extra;

                // The chosen stream's header and user agent are copied into shared static fields
                // only when non-empty, so an empty value keeps whatever an earlier pick stored.
                // Both are written before any of the launch branches below runs.
                if (source.getVideos().get(which).getHeader() != null
                        && !source.getVideos().get(which).getHeader().isEmpty()) {
                    AppConstants.accessToken = source.getVideos().get(which).getHeader();
                }
                if (source.getVideos().get(which).getUserAgent() != null
                        && !source.getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConstants.appName = source.getVideos().get(which).getUserAgent();
                }
                // The order of checks matters: an embed flag of 1 wins even while casting, and the
                // player-chooser setting is read only when no session is connected. A null session
                // counts as not connected.
                if (source.getVideos().get(which).getEmbed() == 1) {
                    String action = source.getVideos().get(which).getLink();
                    mediaDetailsController.openEmbed(action);
                } else if (castSession != null && castSession.isConnected()) {
                    String action = source.getVideos().get(which).getLink();
                    mediaDetailsController.startCast(source, action);
                } else if (mediaDetailsController.host.repository.getSettings().getExternalPlayerChooser() == 1) {
                    String mediaTitle = source.getVideos().get(which).getServer();
                    mediaDetailsController.showPlayerChooser(source, source.getVideos().get(which).getLink(),
                            mediaTitle, source.getVideos().get(which));
                } else {
                    AppUtils.startMediaPlayer(mediaDetailsController.host.context, source,
                            source.getVideos().get(which).getLink(), source.getVideos().get(which));
                }
                return;
            case 1:
                CastAdHolder castAdHolder = (CastAdHolder) this.target;
                Media mediaSource = (Media) this.payload;
                CastSession session = (CastSession) this.extra;

                // Same order of checks as action 0, but no header or user agent is copied, and the
                // fallback launch also passes the stream's server name.
                if (mediaSource.getVideos().get(which).getEmbed() == 1) {
                    String mediaId = mediaSource.getVideos().get(which).getLink();
                    castAdHolder.openEmbed(mediaId);
                } else if (session != null && session.isConnected()) {
                    MediaSource2 selectedSource = mediaSource.getVideos().get(which);
                    castAdHolder.startCast(mediaSource, selectedSource.getLink());
                } else if (castAdHolder.host.settingsManager.getSettings().getExternalPlayerChooser() == 1) {
                    castAdHolder.showPlayerChooser(mediaSource, mediaSource.getVideos().get(which).getLink(),
                            mediaSource.getVideos().get(which).getServer(),
                            mediaSource.getVideos().get(which)
                    );
                } else {
                    AppUtils.startMoviePlayer(castAdHolder.host.context, mediaSource,
                            mediaSource.getVideos().get(which).getLink(),
                            mediaSource.getVideos().get(which).getServer(),
                            mediaSource.getVideos().get(which)
                    );
                }
                break;
            default:
                LibraryCatalog libraryCatalog = (LibraryCatalog) this.target;
            List<VideoLink> linkList = (List<VideoLink>) this.payload;
            Episode episodeViewModel = (Episode) this.extra;

                // A link with the download-blocked flag set to 1 stops here with a toast, and
                // nothing is started.
                if (linkList.get(which).getDownloadBlocked() == 1) {
                    Context context = libraryCatalog.context;
                    AppUtils.showToast(context, context.getString(R.string.about_no_stream_download));
                } else if (libraryCatalog.settingsManager.getSettings().getSeparateDownload() == 1) {
                    if (linkList.get(which).getExternalLink() == 1) {
                        intent = new Intent("android.intent.action.VIEW", Uri.parse(linkList.get(which).getLink()));
                        libraryCatalog.context.startActivity(intent);
                    } else if (linkList.get(which).getResolvable() == 1) {
                        // A fresh resolver replaces any earlier one on the catalog. The static
                        // media URL is overwritten only by a non-empty setting, while the referrer
                        // is reset on every pick. The callback is attached before resolve starts,
                        // so any result resolve reports has a receiver.
                        libraryCatalog.resolver = new AlertDialogHelper(libraryCatalog.context);
                        if (libraryCatalog.settingsManager.getSettings().getMediaUrl() != null &&
                                !libraryCatalog.settingsManager.getSettings().getMediaUrl().isEmpty()) {
                            AlertDialogHelper.mediaUrl =
                                    libraryCatalog.settingsManager.getSettings().getMediaUrl();
                        }

                        AlertDialogHelper.referrer = AppConstants.header;
                        libraryCatalog.resolver.callback = new QualitySelectCallback(
                                libraryCatalog, episodeViewModel, linkList, which);
                        libraryCatalog.resolver.resolve(linkList.get(which).getLink());
                    } else {
                        // Links that are neither external nor resolvable go straight to download,
                        // with both the link string and its VideoLink.
                        libraryCatalog.download(episodeViewModel, linkList.get(which).getLink(),
                                linkList.get(which));
                    }
                } else {
                    if (linkList.get(which).getExternalLink() == 1) {
                        intent = new Intent("android.intent.action.VIEW", Uri.parse(linkList.get(which).getLink()));
                        libraryCatalog.context.startActivity(intent);
                    } else if (linkList.get(which).getResolvable() == 1) {
                        libraryCatalog.resolver = new AlertDialogHelper(libraryCatalog.context);
                        if (libraryCatalog.settingsManager.getSettings().getMediaUrl() != null &&
                                !libraryCatalog.settingsManager.getSettings().getMediaUrl().isEmpty()) {
                            AlertDialogHelper.mediaUrl =
                                    libraryCatalog.settingsManager.getSettings().getMediaUrl();
                        }

                        AlertDialogHelper.referrer = AppConstants.header;
                        // Same resolver setup as the branch above, but with QualityDialogCallback,
                        // so the resolved qualities are handled for the non-separate download
                        // path.
                        libraryCatalog.resolver.callback = new QualityDialogCallback(
                                libraryCatalog, episodeViewModel, linkList, which);
                        libraryCatalog.resolver.resolve(linkList.get(which).getLink());
                    } else {
                        libraryCatalog.downloadDirect(episodeViewModel, linkList.get(which).getLink(),
                                linkList.get(which));
                    }
                }
                break;
        }
    }
}
