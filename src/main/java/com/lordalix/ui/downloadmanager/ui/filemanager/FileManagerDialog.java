/*
 * Lets the user walk device folders and returns the choice as a uri in the activity result.
 * onCreate works out the start folder, builds a FileExplorer and an ItemState on it, and builds
 * the whole screen in code. refresh publishes a fresh listing to ItemState, and the explorer's
 * onChanged calls it too; each listing arriving through state.items fills the adapter and the
 * title. The activity ends with a choice either in selectCurrent, for the folder shown, or in
 * onActivityResult, for a uri from another picker.
 */
package com.lordalix.ui.downloadmanager.ui.filemanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.lordalix.R;

import java.io.File;

import app.callbacks.MultiActionClickListener;
import app.events.CallbackDispatcher;
import app.events.EventDispatcher;
import app.files.ConfigProvider;
import app.files.ItemState;
import filesystem.FileExplorer;

/**
 * The download manager's file manager: walks the device's folders to pick a folder (or a file),
 * and returns it as the result's data uri. The system's own picker is one button away.
 */
public class FileManagerDialog extends AppCompatActivity implements FileManagerAdapter.ViewHolder.ClickListener {
    /**
     * Intent extra key under which callers pass a FileManagerConfig.
     */
    public static final String TAG_CONFIG = "config";
    /**
     * Key in this activity's private preferences for the last folder chosen, used as a fallback
     * start.
     */
    private static final String PREF_LAST_DIR = "file_manager_last_dir";

    /** The views of the screen. */
    public static final class Binding {
        public LinearLayout rootView;
        public TextView title;
        public SwipeRefreshLayout swipeRefresh;
        public RecyclerView list;
        public EditText fileNameInput;
        public Button selectButton;
        public Button systemManagerButton;
    }

    public FileExplorer explorer;
    /** The same explorer, holding the config. */
    public FileExplorer controller;
    public ItemState state;
    public final Binding binding = new Binding();
    private FileManagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileManagerConfig config = getIntent().getParcelableExtra(TAG_CONFIG);
        // A missing config falls back to folder picking with no path and no mime type.
        if (config == null) {
            config = new FileManagerConfig(null, null, FileManagerConfig.DIR_CHOOSER_MODE);
        }
        String start = config.path;
        if (start != null && start.startsWith("file://")) {
            start = Uri.parse(start).getPath();
        }
        // When the start is missing or not an existing folder, the last chosen folder is tried,
        // and if that is gone too the configured download path is used without a check.
        if (start == null || !new File(start).isDirectory()) {
            String last = getPreferences(MODE_PRIVATE).getString(PREF_LAST_DIR, null);
            start = last != null && new File(last).isDirectory() ? last : ConfigProvider.getConfig(this).getDownloadPath();
        }
        explorer = new FileExplorer(config, start);
        controller = explorer;
        state = new ItemState(explorer);
        // Set before the first refresh, so any change the explorer reports re-lists the folder.
        explorer.onChanged = this::refresh;
        // Views must exist before observing, since the observer uses adapter and title.
        buildViews(config);
        // With this activity as owner, listings arrive only while it is started; the title is read
        // from currentDir at each delivery.
        state.items.observe(this, items -> {
            adapter.submitList(items);
            binding.title.setText(explorer.currentDir.path);
            try {
                new EventDispatcher(this, 9).accept(items);
            } catch (Throwable e) {
                timber.log.Timber.e(e);
            }
        });
        // The first listing is requested only after views and observer exist.
        refresh();
    }

    private void buildViews(FileManagerConfig config) {
        binding.rootView = new LinearLayout(this);
        binding.rootView.setOrientation(LinearLayout.VERTICAL);
        binding.title = new TextView(this);
        binding.title.setPadding(24, 24, 24, 24);
        binding.rootView.addView(binding.title);
        binding.fileNameInput = new EditText(this);
        // The name field shows only when saving a file.
        binding.fileNameInput.setVisibility(config.mode == FileManagerConfig.SAVE_FILE_MODE ? View.VISIBLE : View.GONE);
        binding.rootView.addView(binding.fileNameInput);
        binding.swipeRefresh = new SwipeRefreshLayout(this);
        binding.list = new RecyclerView(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FileManagerAdapter(this);
        binding.list.setAdapter(adapter);
        binding.swipeRefresh.addView(binding.list);
        binding.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 0));
        // Height 0 with weight 1 gives the list all the height the title, name field and buttons
        // leave.
        binding.rootView.addView(binding.swipeRefresh, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        binding.selectButton = new Button(this);
        binding.selectButton.setText(R.string.dm_select_folder);
        // The select button is hidden only in FILE_CHOOSER_MODE.
        binding.selectButton.setVisibility(config.mode == FileManagerConfig.FILE_CHOOSER_MODE ? View.GONE : View.VISIBLE);
        binding.selectButton.setOnClickListener(v -> selectCurrent());
        binding.rootView.addView(binding.selectButton);
        binding.systemManagerButton = new Button(this);
        binding.systemManagerButton.setText(R.string.dm_choose_folder);
        binding.systemManagerButton.setOnClickListener(new MultiActionClickListener(this, 4));
        binding.rootView.addView(binding.systemManagerButton);
        setContentView(binding.rootView);
    }

    private void refresh() {
        // Lists the explorer's current folder through state.listItems and publishes the result to
        // state.updates.
        state.updates.publish(state.listItems());
    }

    /** Returns the folder shown (or, when saving, the named file in it). */
    private void selectCurrent() {
        String path = explorer.currentDir.path;
        // No current folder path means nothing to return.
        if (path == null) {
            return;
        }
        File target = new File(path);
        if (explorer.config.mode == FileManagerConfig.SAVE_FILE_MODE) {
            String name = binding.fileNameInput.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                return;
            }
            target = new File(path, name);
        }
        // For saving, a writable folder or a writable existing file is enough, since File.canWrite
        // is false for a file not yet made; otherwise the folder itself must be writable.
        boolean writable = explorer.config.mode == FileManagerConfig.SAVE_FILE_MODE
                ? target.getParentFile().canWrite() || target.canWrite()
                : target.canWrite();
        if (!writable) {
            permissionDenied();
            return;
        }
        // The folder is remembered only on a successful choice.
        saveLastDir();
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(target)));
        finish();
    }

    /** The system's document picker may make a new file (API 19 and up). */
    public boolean canCreateDocument() {
        return android.os.Build.VERSION.SDK_INT >= 19;
    }

    public void saveLastDir() {
        // The next opening with no usable start path begins here if the folder still exists.
        getPreferences(MODE_PRIVATE).edit().putString(PREF_LAST_DIR, explorer.currentDir.path).apply();
    }

    public void permissionDenied() {
        Snackbar.make(binding.rootView, R.string.dm_permission_denied, Snackbar.LENGTH_SHORT).show();
    }

    public void showError(Exception e) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        Snackbar.make(binding.rootView, String.valueOf(e.getMessage()), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that comes back OK with a uri ends the file manager with that uri; cancelled
        // or empty results leave it open.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // Before the result is set, the uri goes to the configured fileWriter's resolve, and
            // persistPermission is called on what it returns.
            ConfigProvider.getConfig(this).fileWriter.resolve(uri).persistPermission(uri);
            setResult(RESULT_OK, new Intent().setData(uri));
            finish();
        }
    }
}
