/*
 * Builds its whole view in code: a header of five buttons, a search field, the inflated list
 * layout, and a hidden container for the settings screen, with the list and the settings each half
 * the screen tall. The view model is recreated with each view; a tab switch or a search edit sets
 * its fields and calls refresh, and its items LiveData is handed to the adapter through
 * CallbackDispatcher kind 10. Dialog events are observed on the main thread and passed to
 * EventConsumerDispatcher kind 9. A delete choice from a row's menu stores the row's info and the
 * shown dialog in fields before the dialog opens.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.analytics.EventConsumerDispatcher;
import com.lordalix.R;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lordalix.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.lordalix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.lordalix.ui.downloadmanager.ui.errorreport.ErrorReportActivity;
import com.lordalix.ui.downloadmanager.ui.main.DownloadItem;
import com.lordalix.ui.downloadmanager.ui.settings.SettingsFragment;

import app.databinding.DownloadListBinding;
import app.media.dispatch.CallbackDispatcher;
import dialogs.DialogEventHandler;
import downloads.AddDownloadDialog;
import downloads.DownloadListViewModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The in-app download manager's list, as a sheet: the queued or the finished downloads, a search
 * field, and buttons to add a download from a link or from the browser. A row can be paused,
 * resumed, opened and deleted (with its file or not). The app's injector gives it the content
 * manager (the title's Download rows) and the settings when it is attached.
 */
public class DeleteDownloadDialog extends CastSheet implements
        DownloadListAdapter.ClickListener, DownloadListAdapter.DownloadActionHandler {
    /**
     * Static, so it counts view creations across every instance of this sheet and its subclasses.
     */
    public static int counter;
    public static final int REQUEST_CODE = 0;
    public static final String TAG = "downloads_dialog";

    public DownloadListViewModel viewModel;
    public DownloadListAdapter adapter;
    public DownloadListBinding binding;
    public DownloadInfo pendingDownload;
    public DialogEventHandler deleteDialog;
    public final CompositeDisposable disposables = new CompositeDisposable();
    protected LinearLayout header;
    protected FrameLayout settingsContainer;

    /**
     * The app's injector for this sheet also serves its subclasses (it is keyed by this class
     * only), so it is applied here rather than looked up by the runtime class.
     */
    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        // The null check skips injection when the fields are already set, e.g. when the sheet is
        // attached again; under any other Application class the fields stay null and the adapter
        // gets nulls.
        if (contentManager == null && context.getApplicationContext() instanceof com.lordalix.EasyPlexApp) {
            new app.di.AppComponent.DeleteDownloadDialogInjector(
                    ((com.lordalix.EasyPlexApp) context.getApplicationContext()).component, this).inject(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Incremented on each view creation, including recreations of the same sheet.
        counter++;
        viewModel = new DownloadListViewModel(requireContext());
        adapter = new DownloadListAdapter(requireContext(), this, this);
        adapter.contentManager = contentManager;
        // The adapter's settingsManager and settings both receive the same mediaRepository.
        adapter.settingsManager = mediaRepository;
        adapter.settings = mediaRepository;

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        header = new LinearLayout(requireContext());
        header.setOrientation(LinearLayout.HORIZONTAL);
        Button queue = button(R.string.dm_queued, v -> showTab(false));
        Button finished = button(R.string.dm_finished, v -> showTab(true));
        // Opens the add dialog as a child fragment with default init params, so it shares this
        // sheet's lifetime.
        Button add = button(R.string.dm_add_download, v -> AddDownloadDialog.newInstance(new AddInitParams())
                .show(getChildFragmentManager(), AddDownloadDialog.TAG));
        Button browser = button(R.string.dm_browser, v -> startActivity(new Intent(requireContext(), BrowserActivity.class)));
        Button settings = button(R.string.dm_settings, v -> toggleSettings());
        header.addView(queue);
        header.addView(finished);
        header.addView(add);
        header.addView(browser);
        header.addView(settings);
        root.addView(header);
        EditText search = new EditText(requireContext());
        search.setHint(R.string.dm_search);
        search.setSingleLine(true);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke refreshes the list; clearing the field
                // sets an empty query.
                viewModel.searchQuery = s.toString();
                viewModel.refresh();
            }
        });
        root.addView(search);
        // Not attached here, because it is added below with an explicit height.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_list, root, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.emptyLayout);
        // Half the screen height, e.g. 2400 px gives 1200, shared by the list and the settings
        // container so that toggling between them keeps the sheet the same size.
        int height = getResources().getDisplayMetrics().heightPixels / 2;
        root.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        settingsContainer = new FrameLayout(requireContext());
        // A generated id is needed because the settings transaction targets the container by its
        // id.
        settingsContainer.setId(View.generateViewId());
        settingsContainer.setVisibility(View.GONE);
        root.addView(settingsContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Must come after the binding is inflated, since showTab writes to its views; it also
        // makes the queue the first tab shown.
        showTab(false);
        // Tied to the view's lifecycle so the observer stops when the view is destroyed; a failure
        // in the dispatcher is logged instead of propagating.
        viewModel.items.observe(getViewLifecycleOwner(), list -> {
            try {
                new CallbackDispatcher(adapter, 10).accept(list);
            } catch (Throwable e) {
                timber.log.Timber.e(e);
            }
        });
        disposables.add(DialogEventHandler.observeEvents().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDialogEvent));
        return root;
    }

    private Button button(int text, View.OnClickListener listener) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /** Shows the download manager's settings in place of the list, or the list again. */
    public void toggleSettings() {
        // Derived from the current visibility, so each call flips between the list and the
        // settings.
        boolean show = settingsContainer.getVisibility() != View.VISIBLE;
        // The settings fragment is added only once; later toggles just change visibility and keep
        // its state.
        if (show && getChildFragmentManager().findFragmentById(settingsContainer.getId()) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(settingsContainer.getId(), new SettingsFragment())
                    .commit();
        }
        settingsContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.getRoot().setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /** Shows the finished downloads, or the queue. */
    public void showTab(boolean finished) {
        viewModel.showFinished = finished;
        // The primary and tertiary texts show only for finished downloads, the secondary and
        // footer texts only for the queue.
        binding.primaryText.setVisibility(finished ? View.VISIBLE : View.GONE);
        binding.tertiaryText.setVisibility(finished ? View.VISIBLE : View.GONE);
        binding.secondaryText.setVisibility(finished ? View.GONE : View.VISIBLE);
        binding.footerText.setVisibility(finished ? View.GONE : View.VISIBLE);
        viewModel.refresh();
    }

    protected void onDialogEvent(DialogEventHandler.DialogEvent event) throws Throwable {
        new EventConsumerDispatcher(this, 9).accept(event);
    }

    @Override
    public void onItemMenuClicked(int menuId, DownloadItem item) {
        // Any other menu id is ignored.
        if (menuId == R.id.delete_menu) {
            // Kept on the sheet because the dialog itself receives only the title and the file
            // name.
            pendingDownload = item.info;
            deleteDialog = DialogEventHandler.newInstance(getString(R.string.dm_delete_download), item.info.fileName,
                    R.layout.dialog_delete_download, getString(R.string.ok), getString(R.string.cancel), null, false);
            deleteDialog.show(getChildFragmentManager(), "delete_download_dialog");
        }
    }

    @Override
    public void onItemClicked(DownloadItem item) {
        // Any status at or above STATUS_BAD_REQUEST opens the error report; if starting it throws,
        // the exception is logged and nothing else happens.
        if (item.info.statusCode >= DownloadInfo.STATUS_BAD_REQUEST) {
            try {
                ErrorReportActivity.startForDownload(requireContext(), item.info);
            } catch (Exception e) {
                timber.log.Timber.e(e);
            }
            return;
        }
        // Downloads that are neither failed nor finished do nothing when clicked.
        if (item.info.statusCode != DownloadInfo.STATUS_SUCCESS) {
            return;
        }
        // If no uri can be built for the file, the click does nothing.
        Uri file = app.files.ConfigProvider.getStorage(requireContext()).createFileUri(item.info.uri, item.info.fileName);
        if (file != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(file, item.info.mimeType);
            // Lets whichever app the user picks read the uri without holding storage permission
            // itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.dm_open_with)));
        }
    }

    @Override
    public void onPauseButtonClicked(DownloadItem item) {
        // Finished downloads ignore the button; any other status is toggled by the engine's
        // pauseResume.
        if (item.info.statusCode != DownloadInfo.STATUS_SUCCESS) {
            viewModel.engine.pauseResume(item.info.id);
        }
    }

    @Override
    public void onDestroyView() {
        // The subscription was made in onCreateView, so it ends with the view; clear, unlike
        // dispose, leaves the composite usable when the view is created again.
        disposables.clear();
        super.onDestroyView();
    }
}
