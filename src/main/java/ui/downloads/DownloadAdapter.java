/*
 * Lists download sources in a RecyclerView and turns a tap on one into a new download. Each row's
 * click listener, built in onBindViewHolder, leads to the options dialog and then to startDownload
 * in the row's holder. startDownload reads the adapter's context and media and writes the shared
 * genre, downloadDialog and download fields. It then hands the save work to a background
 * completable kept in disposables. The context must be a FragmentActivity and media must be set
 * before any row is tapped, because both are used without checks.
 */
package ui.downloads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import downloads.AddDownloadDialog;

import dialogs.AlertDialogHelper;

import app.callbacks.DialogHelpers;
import app.callbacks.DownloadCallback;
import app.clicks.DialogActionClickListener;
import app.databinding.DownloadListItemBaseBinding;
import app.dialogs.actions.ActionClickListener;
import app.media.ContentManager;
import app.text.AppUtils;
import app.ui.handlers.ActionClickListener2;

import com.stripe.android.view.DetailsActionClickListener;
import com.lordalix.R;
import com.lordalix.data.local.entity.Download;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.genres.Genre;
import com.lordalix.ui.downloadmanager.ui.adddownload.AddInitParams;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import app.managers.SessionConfig;

import repository.MediaRepository;
import io.reactivex.rxjava3.schedulers.Schedulers;
import settings.AppPreferences;
import settings.PreferenceStore;
import sources.MediaSource2;

public class DownloadAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Sources shown as rows. A null list is treated as empty by getItemCount.
     */
    public List<MediaSource2> links;
    /**
     * Rebuilt by every startDownload call, so it holds only the record for the most recent tap.
     */
    public Download download;
    public Media media;
    public ContentManager mediaRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public AddDownloadDialog downloadDialog;
    /**
     * Name of the last genre of media. startDownload sets it and copies it into the download
     * record.
     */
    public String genre;
    public MediaRepository settingsManager;
    public SessionConfig authManager;

    public AlertDialogHelper requestInfo;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView can query the adapter before links is
        // assigned.
        return links != null ? links.size() : 0;
    }

    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE = 0;
        public final DownloadListItemBaseBinding binding;
        /** The adapter, under the names the option listeners read. */
        public final DownloadAdapter outer = DownloadAdapter.this;
        public final DownloadAdapter owner = DownloadAdapter.this;
        public final DownloadAdapter adapter = DownloadAdapter.this;

        public DownloadViewHolder(DownloadListItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Builds the bottom dialog of download choices for one source. Each of the three option
         * rows gets its own listener carrying the holder, the title, the dialog and a fixed
         * integer code. Only the in-app row also receives the source itself.
         */
        public static void showOptionsDialog(DownloadViewHolder holder, MediaSource2 mediaSource2, String title) {
            Dialog dialog = new Dialog(holder.outer().context);
            WindowManager.LayoutParams lp = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
                    androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.dialog_download_options, false));
            DialogHelpers.copyWindowAttributes(dialog, lp);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen anchored
            // at the bottom. These values reach the window when lp is set after show().
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            LinearLayout vidmateDownload = (LinearLayout) dialog.findViewById(R.id.withAdm);
            LinearLayout appDownload = (LinearLayout) dialog.findViewById(R.id.withApp);
            LinearLayout oneDmDownload = (LinearLayout) dialog.findViewById(R.id.with1DM);
            vidmateDownload.setOnClickListener(new ActionClickListener(holder, title, dialog, 3));
            oneDmDownload.setOnClickListener(new ActionClickListener2(holder, title, dialog, 2));
            appDownload.setOnClickListener(new DialogActionClickListener(holder, mediaSource2, title, dialog, 5));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            com.criteo.publisher.logging.RequestHeaderUtils.showDialogWithCloseButton(dialog, 8, dialog.findViewById(R.id.bt_close), lp);
        }

        /**
         * Opens the add-download dialog unless one is already shown under the tag. It then builds
         * a Download record from media and the chosen source and runs the callback off the main
         * thread. The record is built on both paths, whether or not a new dialog was created.
         */
        public final void startDownload(MediaSource2 mediaSource2, String title) {

            // Each iteration overwrites the field, so after the loop it holds the last genre's
            // name. An empty genre list leaves the previous value in place.
            for (Genre genre : media.getGenres()) {
                DownloadAdapter.this.genre = genre.getName();
            }

            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
            // Looking the fragment up by tag stops a second tap from stacking another dialog. When
            // one exists, none of the parameter setup below runs.
            downloadDialog = (AddDownloadDialog) fm.findFragmentByTag("add_download_dialog");

            if (downloadDialog == null) {

                AddInitParams initParams = null;
                // Parameters passed to the hosting activity under init_params take priority, since
                // every field below is filled only while it is still null.
                final Intent originIntent = ((FragmentActivity) context).getIntent();

                if (originIntent != null) {
                    initParams = originIntent.getParcelableExtra("init_params");
                }

                if (initParams == null) {
                    initParams = new AddInitParams();
                }

                final PreferenceStore store = AppUtils.getSettingsStore(context);
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

                // Set mode if not set
                if (initParams.mode == null) {
                    initParams.mode = title;
                }

                // Set url if not set
                if (mediaSource2.getUrl() != null && !mediaSource2.getUrl().isEmpty() && initParams.url == null) {
                    // Only a non-empty source url is copied, so a blank one leaves url null for
                    // the dialog. The title below follows the same rule.
                    initParams.url = mediaSource2.getUrl();
                }

                // Set title if not set
                if (mediaSource2.getTitle() != null && !mediaSource2.getTitle().isEmpty() && initParams.title == null) {
                    initParams.title = mediaSource2.getTitle();
                }

                // Set offset if not set
                if (initParams.offset == null) {
                    initParams.offset = "0";
                }

                // Set mediaId if not set
                if (initParams.mediaId == null) {
                    initParams.mediaId = media.getId();
                }

                // Set fileName if not set
                if (initParams.fileName == null) {
                    // Strips every character other than letters, digits, underscore and hyphen.
                    // For example, the title "Up: Part 2" becomes "UpPart2".
                    initParams.fileName = media.getTitle().replaceAll("[^a-zA-Z0-9_-]", "");
                }

                // Set originalTitle if not set
                if (initParams.originalTitle == null) {
                    initParams.originalTitle = media.getTitle();
                }

                // Set backdrop if not set
                if (initParams.backdrop == null) {
                    initParams.backdrop = media.getBackdropPath();
                }

                // Set saveUri if not set
                if (initParams.saveUri == null) {
                    // The settings store is cast to AppPreferences to read the save path, so it
                    // must be of that type.
                    initParams.saveUri = Uri.parse(((AppPreferences) store).getSaveDownloadsPath());
                }

                // Set retryFlag if not set
                if (initParams.retryFlag == null) {
                    initParams.retryFlag = androidx.appcompat.widget.ViewModelKeyUtils.getBooleanPreference(context, R.string.add_download_retry_flag, prefs, true);
                }

                // Set replaceFileFlag if not set
                if (initParams.replaceFileFlag == null) {
                    initParams.replaceFileFlag = androidx.appcompat.widget.ViewModelKeyUtils.getBooleanPreference(context, R.string.add_download_replace_file_flag, prefs, false);
                }

                // Set unmeteredOnlyFlag if not set
                if (initParams.unmeteredOnly == null) {
                    initParams.unmeteredOnly = androidx.appcompat.widget.ViewModelKeyUtils.getBooleanPreference(context, R.string.add_download_unmetered_only_flag, prefs, false);
                }

                // Set numPieces if not set
                if (initParams.numPieces == null) {
                    // SharedPreferences.getInt falls back to 1 piece when nothing is stored under
                    // that key.
                    initParams.numPieces = prefs.getInt(context.getString(R.string.add_download_num_pieces), 1);
                }

                downloadDialog = AddDownloadDialog.newInstance(initParams);
                downloadDialog.show(fm, "add_download_dialog");
            }

            // streamUrl is "0" and the last constructor argument is empty. The genre comes from
            // the loop above, and quality is the only value taken from the chosen source.
            download = new Download(media.getId(), media.getId(), media.getBackdropPath(), media.getTitle(), "");
            download.streamUrl = "0";
            download.setOverview(media.getOverview());
            download.setYear(media.getYear());
            download.setRating(media.getRating());
            download.duration = media.getDuration();
            download.setQuality(mediaSource2.getQuality());
            download.genre = DownloadAdapter.this.genre;
            download.setReleaseDate(media.getReleaseDate());

            // Run the callback on the scheduler, tracked by the adapter's disposables
            disposables.add(new CompletableFromAction(new DownloadCallback(this, 11)).subscribeOn(Schedulers.io()).subscribe());
        }

        /**
         * Lets the static showOptionsDialog reach the adapter, and through it the context, from a
         * holder.
         */
        private DownloadAdapter outer() {
            return DownloadAdapter.this;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each row shows the source name and gets a listener holding its holder, its source and
        // code 7.
        MediaSource2 objeto = links.get(position);
        ((DownloadViewHolder) holder).binding.movietitle.setText(objeto.getName());
        ((DownloadViewHolder) holder).binding.downloadList.setOnClickListener(new DetailsActionClickListener((DownloadViewHolder) holder, objeto, 7));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToParent false, because RecyclerView attaches the row view itself.
        DownloadListItemBaseBinding binding = (DownloadListItemBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_download, parent, false, null);
        return new DownloadViewHolder(binding);
    }
}
