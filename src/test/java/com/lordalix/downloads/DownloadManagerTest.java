package com.lordalix.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lordalix.R;
import com.lordalix.TestServer;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lordalix.ui.downloadmanager.core.storage.AppDatabase;
import com.lordalix.ui.downloadmanager.ui.settings.SettingsFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import downloads.AddDownloadDialog;
import downloads.DownloadListFragment;

/**
 * The in-app download manager. Nothing on the main screen opens its list, so the test opens it as
 * the code's own classes do (the DeleteDownloadDialog sheet, here its subclass DownloadListFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** Each test has a new Application; the engine and settings singletons of an earlier test hold its old one. */
    @Before
    public void freshEngine() {
        downloads.PreferenceChangeHandler.INSTANCE = null;
        downloads.PreferenceChangeHandler.instance = null;
        app.text.AppUtils.settingsStore = null;
    }

    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static DownloadListFragment openList() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DownloadListFragment list = DownloadListFragment.newInstance();
        list.show(host.getSupportFragmentManager(), "downloads_dialog");
        TestServer.awaitMain(() -> list.getView() != null);
        return list;
    }

    /** Adds a link through the list's add button and its dialog; waits until the file is down. */
    private static DownloadInfo addFromLink(DownloadListFragment list, String name) throws Exception {
        findButton(list.getView(), list.getString(R.string.dm_add_download)).performClick();
        TestServer.awaitMain(() -> list.getChildFragmentManager().findFragmentByTag(AddDownloadDialog.TAG) != null);
        AddDownloadDialog add = (AddDownloadDialog) list.getChildFragmentManager().findFragmentByTag(AddDownloadDialog.TAG);
        add.binding.pathInput.setText(System.getProperty("api.host") + "files/" + name);
        TestServer.awaitMain(() -> add.getDialog() != null && add.getDialog().isShowing());
        ((AlertDialog) add.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AppDatabase db = AppDatabase.getInstance(list.requireContext());
        assertTrue(TestServer.awaitMain(() -> {
            try {
                List<DownloadInfo> rows = offMain(() -> db.downloadDao().getAllInfo());
                return rows.stream().anyMatch(r -> r.fileName.equals(name) && r.statusCode == DownloadInfo.STATUS_SUCCESS);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 15_000));
        return offMain(() -> db.downloadDao().getAllInfo()).stream().filter(r -> r.fileName.equals(name)).findFirst().get();
    }

    @Test
    public void addFromLinkWritesFileAndListsIt() throws Exception {
        DownloadListFragment list = openList();
        DownloadInfo info = addFromLink(list, "sample.mp4");
        File file = new File(info.uri.getPath(), info.fileName);
        assertTrue(file.length() > 0);
        assertEquals(info.totalBytes, file.length());

        list.showTab(true);
        TestServer.awaitMain(() -> list.adapter.getItemCount() > 0);
        assertTrue(list.adapter.getCurrentList().stream().anyMatch(item -> item.info.fileName.equals("sample.mp4")));
    }

    @Test
    public void deleteWithFileRemovesRowAndFile() throws Exception {
        DownloadListFragment list = openList();
        DownloadInfo info = addFromLink(list, "gone.mp4");
        File file = new File(info.uri.getPath(), info.fileName);
        assertTrue(file.exists());
        list.showTab(true);
        TestServer.awaitMain(() -> list.adapter.getCurrentList().stream().anyMatch(item -> item.info.fileName.equals("gone.mp4")));
        list.onItemMenuClicked(R.id.delete_menu, list.adapter.getCurrentList().stream()
                .filter(item -> item.info.fileName.equals("gone.mp4")).findFirst().get());
        TestServer.awaitMain(() -> list.deleteDialog.getDialog() != null && list.deleteDialog.getDialog().isShowing());
        android.app.Dialog dialog = list.deleteDialog.getDialog();
        ((android.widget.CheckBox) dialog.findViewById(R.id.delete_with_file)).setChecked(true);
        findButton(dialog.getWindow().getDecorView(), list.getString(R.string.ok)).performClick();
        AppDatabase db = AppDatabase.getInstance(list.requireContext());
        assertTrue(TestServer.awaitMain(() -> {
            try {
                return offMain(() -> db.downloadDao().findInfo(info.id)) == null && !file.exists();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10_000));
    }

    @Test
    public void networkSettingChangeReschedulesDownloads() throws Exception {
        DownloadListFragment list = openList();
        findButton(list.getView(), list.getString(R.string.dm_settings)).performClick();
        TestServer.awaitMain(() -> list.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SettingsFragment && f.getView() != null));
        SettingsFragment settings = (SettingsFragment) list.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SettingsFragment).findFirst().get();
        settings.findPreference(list.getString(R.string.pref_key_umnetered_connections_only)).performClick();
        androidx.work.WorkManager work = androidx.work.WorkManager.getInstance(list.requireContext());
        assertTrue(TestServer.awaitMain(() -> {
            try {
                return !offMain(() -> work.getWorkInfosByTag("reschedule").get()).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10_000));
    }
}
