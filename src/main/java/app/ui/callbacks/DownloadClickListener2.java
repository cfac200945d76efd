/*
 * Handles a tap on an episode's download control, with two modes picked by the action number. Mode
 * 0 passes the episode and its position to the settings dialog holder. Any other mode treats the
 * provider as a library catalog entry and walks a gate: the download switch in the session config,
 * the storage permission, then the configured download mode weighed against the user's premium
 * state. Depending on that gate the episode is downloaded, a premium or disabled dialog is shown,
 * or unlocking through ads is started.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import app.ads2.LibraryCatalog;
import app.common.DialogHelper;
import app.model2.Episode;
import util.PermissionHelper;

public final class DownloadClickListener2 implements View.OnClickListener {
    public final int action;
    public final Episode episode;
    public final int position;
    /**
     * Typed as Object because its real class depends on action: a settings dialog holder for 0, a
     * library catalog entry otherwise.
     */
    public final Object provider;

    public DownloadClickListener2(RecyclerView.ViewHolder holder, Episode episode, int position, int action) {
        this.action = action;
        this.provider = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((SettingsDialogHelper.SettingsDialogHolder) this.provider).onDownload(this.episode, this.position);
                return;
            default:
                LibraryCatalog.LibraryCatalogEntry libraryCatalogEntry = (LibraryCatalog.LibraryCatalogEntry) this.provider;
                Episode episode = this.episode;
                int position = this.position;
                // Downloads only when the session config's enable flag is exactly 1; any other
                // value lands on the disabled dialog.
                if (libraryCatalogEntry.libraryCatalog.sessionConfig.get().getEnableDownload() == 1) {
                    // A result other than 0 (permission granted) only requests the permission with
                    // request code 0 and stops, so the user has to tap again after granting; the
                    // catalog's context must be a SerieDetailsActivity for this cast.
                    if (ContextCompat.checkSelfPermission(libraryCatalogEntry.libraryCatalog.context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        PermissionHelper.requestPermissions((SerieDetailsActivity) libraryCatalogEntry.libraryCatalog.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                    } else {
                        String downloadMode = libraryCatalogEntry.libraryCatalog.sessionConfig.get().getDownloadMode();
                        // Mode strings are compared exactly, and a mode matching none of the three
                        // leaves the tap without effect.
                        if ("Free".equals(downloadMode)) {
                            LibraryCatalog.downloadEpisode(libraryCatalogEntry.libraryCatalog, episode);
                        } else if ("PremuimOnly".equals(downloadMode)) {
                            // For a premium user (premium 1) the presenter is shown and the
                            // download starts whether adsFlag is 1 or 0; every other user gets the
                            // premium dialog.
                            if (libraryCatalogEntry.libraryCatalog.adsFlag == 1 && libraryCatalogEntry.libraryCatalog.premiumState.get().getPremium().intValue() == 1) {
                                libraryCatalogEntry.libraryCatalog.adsPresenter.show();
                                LibraryCatalog.downloadEpisode(libraryCatalogEntry.libraryCatalog, episode);
                            } else if (libraryCatalogEntry.libraryCatalog.adsFlag == 0 && libraryCatalogEntry.libraryCatalog.premiumState.get().getPremium().intValue() == 1) {
                                libraryCatalogEntry.libraryCatalog.adsPresenter.show();
                                LibraryCatalog.downloadEpisode(libraryCatalogEntry.libraryCatalog, episode);
                            } else {
                                DialogHelper.showPremiumDialog(libraryCatalogEntry.libraryCatalog.context);
                            }
                        } else if ("WithAdsUnlock".equals(downloadMode)) {
                            if (libraryCatalogEntry.libraryCatalog.adsFlag == 1 && libraryCatalogEntry.libraryCatalog.premiumState.get().getPremium().intValue() == 1) {
                                libraryCatalogEntry.libraryCatalog.adsPresenter.show();
                                LibraryCatalog.downloadEpisode(libraryCatalogEntry.libraryCatalog, episode);
                            } else if (libraryCatalogEntry.libraryCatalog.adsFlag == 0 && libraryCatalogEntry.libraryCatalog.premiumState.get().getPremium().intValue() == 1) {
                                libraryCatalogEntry.libraryCatalog.adsPresenter.show();
                                LibraryCatalog.downloadEpisode(libraryCatalogEntry.libraryCatalog, episode);
                            } else {
                                // Non-premium users in this mode are sent to unlockWithAds with
                                // the episode, its position and false instead of a direct
                                // download.
                                libraryCatalogEntry.unlockWithAds(episode, position, false);
                            }
                        }
                    }
                } else {
                    DialogHelper.showNoDownloadDialog(libraryCatalogEntry.libraryCatalog.context, libraryCatalogEntry.libraryCatalog.context.getString(R.string.download_disabled));
                }
                return;
        }
    }
}
