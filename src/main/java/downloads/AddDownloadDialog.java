/*
 * Builds an alert dialog around a data-bound form whose model, a DownloadItem2, is created in
 * onCreateDialog from the parameters that newInstance stored under "init_params". The form's
 * buttons read the clipboard, open a folder chooser whose answer arrives in onActivityResult, or
 * fold the options section open and shut. The user-agent spinner follows the repository's
 * LiveData, and the shared dialog-event stream adds new agents. A link lookup runs on an I/O
 * thread and updates the form on the main thread. The add button checks the entry through the
 * model and keeps the dialog open when that fails. Every Rx subscription goes into disposables,
 * which onDestroy clears.
 */
package downloads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.analytics.EventConsumerDispatcher;
import com.lordalix.R;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lordalix.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.lordalix.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.lordalix.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.MainClickListener;
import app.databinding.DownloadFormBinding;
import app.download.DownloadItem2;
import app.transfer.Attachment;
import dialogcallbacks.DownloadDialogCallback;
import dialogs.DialogEventHandler;
import events.ClipboardEventHandler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The download manager's add-download dialog: the link, the file name and folder, and the
 * download's options. Add stores the download and starts it.
 */
public class AddDownloadDialog extends DialogFragment {
    public static final int INIT_MARKER = 0;
    public static final int REQUEST_CODE = 0;
    public static final String TAG = "add_download_dialog";

    /**
     * Stays null until onCreateDialog runs, so onActivityResult, onUrlChanged and the listeners
     * all rely on the dialog having been created first.
     */
    public DownloadItem2 viewModel;
    /** The same model, under the names other handlers read. */
    public DownloadItem2 downloadItem;
    public DownloadItem2 state;
    public DownloadFormBinding binding;
    public DialogEventHandler userAgentDialog;
    /**
     * The very list handed to the spinner's ArrayAdapter, which keeps this reference, so
     * showUserAgents refills it in place and then notifies the adapter.
     */
    public final List<Attachment> items = new ArrayList<>();
    /**
     * Holds the event subscription, the link lookups and the user-agent inserts, so one clear in
     * onDestroy stops all of them.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    private GenreObserverFactory userAgentAdapter;
    private static final int CHOOSE_FOLDER_REQUEST = 1;

    /**
     * The parameters travel in the fragment arguments under "init_params", the key onCreateDialog
     * reads back, so they are still there when the system re-creates the fragment.
     */
    public static AddDownloadDialog newInstance(AddInitParams initParams) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable("init_params", initParams);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the folder chooser's reply with an OK result and a folder URI; a cancelled
        // choice leaves the save folder and free space as they were.
        if (requestCode == CHOOSE_FOLDER_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri dir = data.getData();
            viewModel.params.setDirUri(dir);
            // Free space is read again for the newly chosen folder, because the old figure
            // belonged to the previous folder.
            viewModel.params.setFreeSpace(viewModel.storage.getFreeSpace(dir));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        viewModel = new DownloadItem2(requireContext());
        downloadItem = viewModel;
        state = viewModel;
        AddInitParams init = requireArguments().getParcelable("init_params");
        // Missing arguments fall back to a default AddInitParams, so init never receives null.
        viewModel.init(init != null ? init : new AddInitParams());

        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_add_download, null, false);
        binding.setItem(viewModel);
        // The clipboard buttons are shown only when the clipboard read yields some text.
        viewModel.buttonsVisible.set(ClipboardEventHandler.read(requireContext(), null).text != null);
        // Browse and reset pass the same tag, and remove passes a different one; each tag is
        // handed on to ClipboardEventHandler.read in onClipboard.
        binding.browseButton.setOnClickListener(v -> onClipboard("url_clipboard_dialog"));
        binding.resetButton.setOnClickListener(v -> onClipboard("url_clipboard_dialog"));
        binding.removeButton.setOnClickListener(v -> onClipboard("referer_clipboard_dialog"));
        binding.clearButton.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), FileManagerDialog.class);
            // The chooser opens in folder mode at the current save path, and its reply comes back
            // to onActivityResult under CHOOSE_FOLDER_REQUEST.
            FileManagerConfig config = new FileManagerConfig(viewModel.params.savePath, null, FileManagerConfig.DIR_CHOOSER_MODE);
            intent.putExtra(FileManagerDialog.TAG_CONFIG, config);
            startActivityForResult(intent, CHOOSE_FOLDER_REQUEST);
        });
        binding.closeButton.setOnClickListener(new MainClickListener(this, 3));
        binding.sectionHeader.setOnClickListener(v -> {
            // The header and the section receive the same new state, so the header's arrow cannot
            // fall out of step with the section.
            boolean expand = !binding.expandableSection.isExpanded();
            binding.expandableSection.setExpanded(expand, true);
            binding.sectionHeader.setExpanded(expand, true);
        });
        binding.speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Android reports fromUser as false for programmatic changes, so values the
                // binding puts on the bar are not written back into the model.
                if (fromUser) {
                    // Progress starts at 0 but at least one piece is needed: progress 0 gives 1
                    // piece, and progress 3 gives 4.
                    viewModel.params.setPiecesNumber(progress + 1);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        userAgentAdapter = new GenreObserverFactory(requireContext(), items, new DownloadDialogCallback(this));
        binding.modeSpinner.setAdapter(userAgentAdapter);
        ((DownloadRepository) app.text.AppUtils.getAdCache(requireContext())).downloads.observe(this, this::showUserAgents);
        disposables.add(DialogEventHandler.observeEvents().subscribe(this::onDialogEvent));

        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.dm_add_download)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.dm_add, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The positive button is first given a null listener, and then a new one once the dialog
        // shows, because the button only exists after show. Replacing the listener stops
        // AlertDialog from closing on its own, so addDownload can show an error and leave the
        // dialog open.
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> addDownload()));
        // A link that arrived with the parameters is looked up straight away, without waiting for
        // an edit.
        if (!TextUtils.isEmpty(viewModel.params.url)) {
            onUrlChanged();
        }
        return dialog;
    }

    private void onClipboard(String tag) {
        // Anything thrown while handling the clipboard is logged, so a button tap never crashes
        // the dialog.
        try {
            new EventConsumerDispatcher(this, 8).accept(ClipboardEventHandler.read(requireContext(), tag));
        } catch (Throwable e) {
            timber.log.Timber.e(e);
        }
    }

    private void showUserAgents(List<Attachment> list) {
        items.clear();
        items.addAll(list);
        // The loop does not stop at the first hit, so with duplicate entries the last match is
        // selected.
        int selected = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).url.equals(viewModel.params.userAgent)) {
                selected = i;
            }
        }
        // An agent in use that is not in the stored list is appended and marked cached. For
        // example, stored [A, B] with current agent C gives [A, B, C], with index 2 selected, and
        // GenreObserverFactory shows no delete button for C.
        if (selected < 0 && viewModel.params.userAgent != null) {
            Attachment current = new Attachment(viewModel.params.userAgent);
            current.cached = true;
            items.add(current);
            selected = items.size() - 1;
        }
        userAgentAdapter.notifyDataSetChanged();
        if (selected >= 0) {
            binding.modeSpinner.setSelection(selected);
        }
        // The listener is set again on every emission, and it writes the picked entry's text back
        // into the parameters.
        binding.modeSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                viewModel.params.userAgent = items.get(position).url;
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
    }

    private void onDialogEvent(DialogEventHandler.DialogEvent event) {
        // Events from other dialogs are ignored, as are events when no user-agent dialog is held.
        if (!"add_user_agent_dialog".equals(event.dialogTag) || userAgentDialog == null) {
            return;
        }
        if (event.button == DialogEventHandler.DialogButton.POSITIVE_BUTTON_CLICKED) {
            Dialog dialog = userAgentDialog.getDialog();
            if (dialog != null) {
                android.widget.EditText input = dialog.findViewById(R.id.text_input);
                // The input is trimmed and a missing field counts as empty; an empty entry is
                // dropped, but the dialog is still dismissed below.
                String agent = input == null || input.getText() == null ? "" : input.getText().toString().trim();
                if (!agent.isEmpty()) {
                    viewModel.params.userAgent = agent;
                    com.lordalix.ui.downloadmanager.core.storage.AppDatabase db =
                            com.lordalix.ui.downloadmanager.core.storage.AppDatabase.getInstance(requireContext());
                    List<com.lordalix.ui.downloadmanager.core.model.data.entity.UserAgent> added = new ArrayList<>();
                    added.add(new com.lordalix.ui.downloadmanager.core.model.data.entity.UserAgent(agent, false));
                    // The insert runs on an I/O thread and nothing observes its result; it is
                    // added to disposables only so that onDestroy can cancel it.
                    disposables.add(Completable.fromAction(() -> db.attachmentDao().insert(added))
                            .subscribeOn(Schedulers.io()).subscribe());
                }
            }
            userAgentDialog.dismiss();
        } else if (event.button == DialogEventHandler.DialogButton.NEGATIVE_BUTTON_CLICKED) {
            userAgentDialog.dismiss();
        }
    }

    /** The link changed: its size and file name are looked up again. */
    public void onUrlChanged() {
        // Tells the data binding that a property of the parameters changed, so the views bound to
        // it refresh before the lookup starts.
        viewModel.params.notifyPropertyChanged(1);
        if (binding != null) {
            binding.progressIndicator.show();
        }
        // fetchLink runs on an I/O thread and the callbacks run on the main thread, where the
        // views may be touched. Either way the progress indicator is hidden.
        disposables.add(Completable.fromAction(viewModel::fetchLink)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    binding.progressIndicator.hide();
                    // The row is hidden when the server supports partial downloads and shown when
                    // it does not.
                    binding.rootRow.setVisibility(viewModel.params.partialSupport ? View.GONE : View.VISIBLE);
                }, error -> binding.progressIndicator.hide()));
    }

    private void addDownload() {
        DownloadInfo info = viewModel.addDownload();
        // A null result means the model rejected the entry, so the error is shown on the form and
        // the dialog stays open.
        if (info == null) {
            binding.speedLayout.setErrorEnabled(true);
            binding.speedLayout.setError(getString(R.string.dm_invalid_link));
            return;
        }
        Toast.makeText(requireContext(), getString(R.string.dm_download_added, info.fileName), Toast.LENGTH_SHORT).show();
        dismiss();
    }

    @Override
    public void onDestroy() {
        // Cancels lookups and inserts still running, so none of their callbacks touch the views
        // after the fragment is gone.
        disposables.clear();
        super.onDestroy();
    }
}
