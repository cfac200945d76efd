/*
 * Exercises the in-app download manager under Robolectric against files served by the local test
 * server. The tests cover adding links, pausing and resuming, search, delete, error reports, the
 * built-in browser, settings, and downloads started from movie and episode pages. Each test opens
 * DownloadListFragment as a dialog over a bare activity or the real main screen and clicks its
 * buttons, found by their text. Outcomes are checked in the manager's Room database, read off the
 * main thread through offMain. A download counts as finished when a TestServer.awaitMain wait with
 * a time limit sees its row's statusCode. freshEngine runs before each test and drops singletons
 * tied to an earlier Application.
 */
package com.lordalix.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.splash.SplashActivity;
import com.lordalix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.lordalix.ui.downloadmanager.ui.errorreport.ErrorReportActivity;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import app.data.MediaItem2;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import app.ads2.LibraryCatalog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import ui.downloads.DownloadAdapter;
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
        // Every link below points at the server's "files/" path under the api.host property.
        TestServer.start();
    }

    /** Each test has a new Application; the engine and settings singletons of an earlier test hold its old one. */
    @Before
    public void freshEngine() {
        // Each field is cleared so that no instance built with an earlier test's Application is
        // reused here.
        downloads.PreferenceChangeHandler.INSTANCE = null;
        downloads.PreferenceChangeHandler.instance = null;
        app.text.AppUtils.settingsStore = null;
    }

    private static <T> T offMain(Callable<T> work) throws Exception {
        // Room refuses queries on the main thread by default, so database reads run here on
        // another thread; get() blocks until they end and rethrows a failure in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /**
     * Depth-first search for the first Button whose text equals text, children in order;
     * contentEquals compares the CharSequence from getText directly. Returns null if none matches,
     * so callers that click the result fail with a NullPointerException.
     */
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
        // A bare AppCompatActivity is enough as host, since the list shows itself as a dialog
        // fragment through the host's fragment manager.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DownloadListFragment list = DownloadListFragment.newInstance();
        list.show(host.getSupportFragmentManager(), "downloads_dialog");
        // show commits a fragment transaction that runs later on the main thread, so the view
        // exists only after this wait.
        TestServer.awaitMain(() -> list.getView() != null);
        return list;
    }

    /** Adds a link through the list's add button and its dialog; waits until the download is over (done or failed). */
    private static DownloadInfo addFromLink(DownloadListFragment list, String name) throws Exception {
        // The link is the api.host property, then "files/", then the name, so "sample.mp4" becomes
        // the host's "files/sample.mp4".
        startFromLink(list, System.getProperty("api.host") + "files/" + name);
        AppDatabase db = AppDatabase.getInstance(list.requireContext());
        assertTrue(TestServer.awaitMain(() -> {
            try {
                List<DownloadInfo> rows = offMain(() -> db.downloadDao().getAllInfo());
                // Any statusCode at or above STATUS_SUCCESS counts as over, so a failed row also
                // ends the wait, such as missing.bin's, which is at or above STATUS_BAD_REQUEST.
                return rows.stream().anyMatch(r -> r.fileName.equals(name) && r.statusCode >= DownloadInfo.STATUS_SUCCESS);
            } catch (Exception e) {
                // The lambda cannot throw checked exceptions, so a failed read is rethrown as an
                // AssertionError that fails the test.
                throw new AssertionError(e);
            }
        }, 15_000));
        // findFirst takes the first row with this name, read again after the wait.
        return offMain(() -> db.downloadDao().getAllInfo()).stream().filter(r -> r.fileName.equals(name)).findFirst().get();
    }

    /** Adds a link through the list's add button and its dialog. */
    private static void startFromLink(DownloadListFragment list, String link) throws Exception {
        findButton(list.getView(), list.getString(R.string.dm_add_download)).performClick();
        // The dialog is added as a child fragment under AddDownloadDialog.TAG, and only once the
        // transaction runs.
        TestServer.awaitMain(() -> list.getChildFragmentManager().findFragmentByTag(AddDownloadDialog.TAG) != null);
        AddDownloadDialog add = (AddDownloadDialog) list.getChildFragmentManager().findFragmentByTag(AddDownloadDialog.TAG);
        // The link is typed into the dialog's binding; the test then waits for the dialog to be
        // showing before pressing its positive button.
        add.binding.pathInput.setText(link);
        TestServer.awaitMain(() -> add.getDialog() != null && add.getDialog().isShowing());
        ((AlertDialog) add.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The pause/resume button of the listed row of this file name, once laid out. */
    private static Button pauseButton(DownloadListFragment list, String fileName) {
        // Only laid-out children are searched, so the wait conditions call this again until the
        // row is on screen.
        RecyclerView rows = list.binding.recyclerView;
        for (int i = 0; i < rows.getChildCount(); i++) {
            int position = rows.getChildAdapterPosition(rows.getChildAt(i));
            // The range check skips children without an adapter position (-1) and positions past a
            // list that shrank since layout.
            if (position >= 0 && position < list.adapter.getItemCount()
                    && list.adapter.getCurrentList().get(position).info.fileName.equals(fileName)) {
                return rows.getChildAt(i).findViewById(R.id.dm_item_pause);
            }
        }
        return null;
    }

    @Test
    public void pausedDownloadResumesToTheWholeFile() throws Exception {
        String link = System.getProperty("api.host") + "files/slow.mp4";
        byte[] whole;
        // The whole file is fetched directly first, on the test thread, as the expected content of
        // the resumed download.
        try (java.io.InputStream in = new java.net.URL(link).openStream()) {
            whole = in.readAllBytes();
        }
        DownloadListFragment list = openList();
        // The stand-in sends it at 8 KiB a second, so the queue's row shows it running for a while.
        startFromLink(list, link + "?rate=8");
        // Waiting for some downloaded bytes makes the pause land mid-transfer rather than before
        // the download begins.
        TestServer.awaitMain(() -> pauseButton(list, "slow.mp4") != null && list.adapter.getCurrentList().stream()
                .anyMatch(item -> item.info.fileName.equals("slow.mp4") && item.downloadedBytes() > 0));
        // While running, the row's button reads dm_pause.
        assertEquals(list.getString(R.string.dm_pause), pauseButton(list, "slow.mp4").getText().toString());
        pauseButton(list, "slow.mp4").performClick();
        // Paused means the engine reports inactive and the same button now reads dm_resume; both
        // must hold.
        TestServer.awaitMain(() -> pauseButton(list, "slow.mp4") != null && !list.viewModel.engine.isActive()
                && list.getString(R.string.dm_resume).contentEquals(pauseButton(list, "slow.mp4").getText()));
        DownloadInfo paused = list.adapter.getCurrentList().stream().filter(item -> item.info.fileName.equals("slow.mp4")).findFirst().get().info;
        assertEquals(DownloadInfo.STATUS_PAUSED, paused.statusCode);
        // The file lives at the uri's path joined with fileName.
        File file = new File(paused.uri.getPath(), paused.fileName);
        // A partial file lies strictly between empty and the whole length, proving the pause
        // stopped mid-file.
        assertTrue(file.length() > 0 && file.length() < whole.length);

        // The same button now resumes the download.
        pauseButton(list, "slow.mp4").performClick();
        awaitFinished(list.requireContext(), "slow.mp4");
        // The resumed file must equal the directly fetched bytes exactly.
        org.junit.Assert.assertArrayEquals(whole, java.nio.file.Files.readAllBytes(file.toPath()));
    }

    @Test
    public void searchLeavesOnlyTheMatchingRow() throws Exception {
        DownloadListFragment list = openList();
        addFromLink(list, "river-song.mp4");
        addFromLink(list, "mountain.mp4");
        // The tests call showTab(true) before looking for finished rows in the adapter.
        list.showTab(true);
        TestServer.awaitMain(() -> list.adapter.getCurrentList().stream().filter(item -> item.info.fileName.equals("river-song.mp4")
                || item.info.fileName.equals("mountain.mp4")).count() == 2);
        // The search field under the list's buttons, as the user types into it.
        android.widget.EditText search = (android.widget.EditText) ((ViewGroup) list.getView()).getChildAt(1);
        // The hint check confirms that the second child of the fragment's root is the search
        // field.
        assertEquals(list.getString(R.string.dm_search), search.getHint().toString());
        // " RIVER" has a leading space and upper case, yet the single row left is
        // "river-song.mp4", so matching trims and ignores case.
        search.setText(" RIVER");
        TestServer.awaitMain(() -> list.adapter.getItemCount() == 1);
        assertEquals("river-song.mp4", list.adapter.getCurrentList().get(0).info.fileName);
    }

    @Test
    public void addFromLinkWritesFileAndListsIt() throws Exception {
        DownloadListFragment list = openList();
        DownloadInfo info = addFromLink(list, "sample.mp4");
        File file = new File(info.uri.getPath(), info.fileName);
        assertTrue(file.length() > 0);
        // The row's totalBytes must equal the file's length on disk, so the file was written
        // whole.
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
        // The delete entry is chosen by calling onItemMenuClicked with delete_menu and the row's
        // item directly, not through a menu view.
        list.onItemMenuClicked(R.id.delete_menu, list.adapter.getCurrentList().stream()
                .filter(item -> item.info.fileName.equals("gone.mp4")).findFirst().get());
        TestServer.awaitMain(() -> list.deleteDialog.getDialog() != null && list.deleteDialog.getDialog().isShowing());
        android.app.Dialog dialog = list.deleteDialog.getDialog();
        ((android.widget.CheckBox) dialog.findViewById(R.id.delete_with_file)).setChecked(true);
        // OK is pressed after ticking delete_with_file, so the file goes along with the row.
        findButton(dialog.getWindow().getDecorView(), list.getString(R.string.ok)).performClick();
        AppDatabase db = AppDatabase.getInstance(list.requireContext());
        assertTrue(TestServer.awaitMain(() -> {
            try {
                // Done once findInfo returns null for the row's id and the file no longer exists.
                return offMain(() -> db.downloadDao().findInfo(info.id)) == null && !file.exists();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10_000));
    }

    @Test
    public void failedDownloadRowOpensErrorReportAndSendsIt() throws Exception {
        DownloadListFragment list = openList();
        DownloadInfo info = addFromLink(list, "missing.bin");
        // missing.bin ends at a status at or above STATUS_BAD_REQUEST, which addFromLink also
        // treats as over.
        assertTrue(info.statusCode >= DownloadInfo.STATUS_BAD_REQUEST);
        list.showTab(true);
        // rowOf accepts any status at or above STATUS_SUCCESS, so this failed row qualifies.
        TestServer.awaitMain(() -> rowOf(list, "missing.bin") != null);
        rowOf(list, "missing.bin").performClick();
        // The tap is recorded as an ErrorReportActivity intent, and the test then builds that
        // activity itself from the same intent.
        Intent report = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals(ErrorReportActivity.class.getName(), report.getComponent().getClassName());
        ErrorReportActivity activity = Robolectric.buildActivity(ErrorReportActivity.class, report).setup().get();
        TestServer.awaitMain(() -> activity.errorDialog.getDialog() != null && activity.errorDialog.getDialog().isShowing());
        // Send: the comment goes into the report, which moves to ACRA's approved folder to be sent.
        AlertDialog dialog = (AlertDialog) activity.errorDialog.getDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.comment)).setText("stopped at once");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.awaitMain(activity::isFinishing);
        // getDir gives the app's private "ACRA-approved" folder; mode 0 is MODE_PRIVATE.
        File approved = activity.getDir("ACRA-approved", 0);
        assertTrue(TestServer.awaitMain(() -> {
            File[] sent = approved.listFiles();
            try {
                // Exactly one file must be there; with none or several the text stays empty and
                // the wait goes on.
                String json = sent != null && sent.length == 1 ? new String(java.nio.file.Files.readAllBytes(sent[0].toPath())) : "";
                return json.contains("stopped at once") && json.contains("missing.bin");
            } catch (java.io.IOException e) {
                // A read failure counts as not yet, and the wait tries again.
                return false;
            }
        }, 10_000));
    }

    @Test
    public void browserDownloadsThePageAndBookmarksIt() throws Exception {
        DownloadListFragment list = openList();
        // The browser button records a BrowserActivity intent, which the test then builds itself.
        findButton(list.getView(), list.getString(R.string.dm_browser)).performClick();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                shadowOf(list.requireActivity()).getNextStartedActivity()).setup().get();
        String link = System.getProperty("api.host") + "files/page.mp4";
        browser.binding.addressBar.addressInput.setText(link);
        // IME_ACTION_GO on the address input loads the typed address.
        browser.binding.addressBar.addressInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_GO);
        TestServer.awaitMain(() -> link.equals(browser.webView.getUrl()));
        android.view.Menu menu = browser.binding.bottomAppBar.getMenu();
        // The menu item is found by title and passed straight to onOptionsItemSelected rather than
        // tapped.
        browser.onOptionsItemSelected(menuItem(menu, browser.getString(R.string.dm_download_from_page)));
        TestServer.awaitMain(() -> browser.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG) != null);
        AddDownloadDialog add = (AddDownloadDialog) browser.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG);
        TestServer.awaitMain(() -> add.getDialog() != null && add.getDialog().isShowing());
        ((AlertDialog) add.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Matching is by prefix, so the row for page.mp4 matches "page".
        assertEquals(link, awaitFinished(browser, "page").url);

        browser.onOptionsItemSelected(menuItem(menu, browser.getString(R.string.dm_add_bookmark)));
        AppDatabase db = AppDatabase.getInstance(browser);
        assertTrue(TestServer.awaitMain(() -> {
            try {
                // Done once a bookmark with exactly this link is stored.
                return offMain(() -> db.bookmarkDao().getAll()).stream().anyMatch(b -> b.url.equals(link));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10_000));
    }

    /** The list's row that shows the finished download of this file name, once laid out. */
    private static View rowOf(DownloadListFragment list, String fileName) {
        RecyclerView rows = list.binding.recyclerView;
        for (int i = 0; i < rows.getChildCount(); i++) {
            int position = rows.getChildAdapterPosition(rows.getChildAt(i));
            if (position >= 0 && position < list.adapter.getItemCount()) {
                DownloadInfo info = list.adapter.getCurrentList().get(position).info;
                // Unlike pauseButton, a row counts only once its status is at or above
                // STATUS_SUCCESS, whether it succeeded or failed.
                if (info.fileName.equals(fileName) && info.statusCode >= DownloadInfo.STATUS_SUCCESS) {
                    return rows.getChildAt(i);
                }
            }
        }
        return null;
    }

    private static android.view.MenuItem menuItem(android.view.Menu menu, String title) {
        // Returns null when no item has this title.
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    @Test
    public void networkSettingChangeReschedulesDownloads() throws Exception {
        DownloadListFragment list = openList();
        // The settings button opens SettingsFragment as a child fragment; the wait is for its view
        // to exist.
        findButton(list.getView(), list.getString(R.string.dm_settings)).performClick();
        TestServer.awaitMain(() -> list.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SettingsFragment && f.getView() != null));
        SettingsFragment settings = (SettingsFragment) list.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SettingsFragment).findFirst().get();
        // Clicking the preference stored under pref_key_umnetered_connections_only toggles it.
        settings.findPreference(list.getString(R.string.pref_key_umnetered_connections_only)).performClick();
        androidx.work.WorkManager work = androidx.work.WorkManager.getInstance(list.requireContext());
        assertTrue(TestServer.awaitMain(() -> {
            try {
                // getWorkInfosByTag returns a future whose get() blocks, so it is read off the
                // main thread; any work tagged "reschedule" means the change rescheduled
                // downloads.
                return !offMain(() -> work.getWorkInfosByTag("reschedule").get()).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10_000));
    }

    @Test
    public void clearInSettingsEmptiesTheDownloadList() throws Exception {
        DownloadListFragment list = openList();
        addFromLink(list, "cleared.mp4");
        findButton(list.getView(), list.getString(R.string.dm_settings)).performClick();
        TestServer.awaitMain(() -> list.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SettingsFragment && f.getView() != null));
        SettingsFragment settings = (SettingsFragment) list.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SettingsFragment).findFirst().get();
        // The clear preference is looked up by its literal key "dm_settings_clear".
        settings.findPreference("dm_settings_clear").performClick();
        AppDatabase db = AppDatabase.getInstance(list.requireContext());
        assertTrue(TestServer.awaitMain(() -> {
            try {
                // The database must empty first; the adapter is checked only after that.
                return offMain(() -> db.downloadDao().getAllInfo()).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10_000));
        list.showTab(true);
        TestServer.awaitMain(() -> list.adapter.getItemCount() == 0);
        assertEquals(0, list.adapter.getItemCount());
    }

    /** From the movie page's download button to the in-app download dialog's Add; waits until the file is down. */
    private static DownloadInfo downloadMovieFromDetails() throws Exception {
        Media media = new Media();
        media.setId("1");
        // Movie "1" is the one whose link ends in files/lantern-road.mp4 below.
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, new Intent().putExtra("movie", media)).setup().get();
        TestServer.awaitMain(() -> activity.findViewById(R.id.item_detail_container).getVisibility() == View.VISIBLE);
        // The server's settings: downloads enabled, mode "Free", the play links listed.
        activity.findViewById(R.id.download_movie).performClick();
        RecyclerView links = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        // The list inside the dialog has not been laid out, so findViewHolderForAdapterPosition
        // would return null; measuring and laying it out at 1000 by 1000 creates its first row.
        links.measure(0, 0);
        links.layout(0, 0, 1000, 1000);
        ((DownloadAdapter.DownloadViewHolder) links.findViewHolderForAdapterPosition(0)).binding.downloadList.performClick();
        // withApp picks the in-app download manager from the dialog that the link's tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.withApp).performClick();
        TestServer.awaitMain(() -> activity.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG) != null);
        AddDownloadDialog add = (AddDownloadDialog) activity.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG);
        TestServer.awaitMain(() -> add.getDialog() != null && add.getDialog().isShowing());
        ((AlertDialog) add.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // awaitFinished matches by prefix, so whatever follows "TheLanternRoad" in the file name
        // does not matter.
        return awaitFinished(activity, "TheLanternRoad");
    }

    @Test
    public void movieDownloadButtonDownloadsThroughTheApp() throws Exception {
        startWithStoragePermission();
        DownloadInfo info = downloadMovieFromDetails();
        // The row keeps the server's link, whose file name differs from the row's fileName.
        assertTrue(info.url.endsWith("files/lantern-road.mp4"));
        assertEquals(info.totalBytes, new File(info.uri.getPath(), info.fileName).length());
    }

    @Test
    public void finishedMovieDownloadPlaysInTheAppsPlayer() throws Exception {
        BaseActivity main = startWithStoragePermission();
        DownloadInfo info = downloadMovieFromDetails();
        // The list on the main screen: a finished title's row looks up the title and offers the players.
        DownloadListFragment list = DownloadListFragment.newInstance();
        // The list is shown over the real main screen, so the player intent is recorded on main.
        list.show(main.getSupportFragmentManager(), "downloads_dialog");
        TestServer.awaitMain(() -> list.getView() != null);
        list.showTab(true);
        TestServer.awaitMain(() -> rowOf(list, info.fileName) != null);
        rowOf(list, info.fileName).performClick();
        // Tapping the finished row opens a dialog that offers players; the wait is for its
        // easyplexPlayer option.
        TestServer.awaitMain(() -> ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaItem2 item = (MediaItem2) player.getSerializableExtra("easyplex_media_key");
        // The player gets the downloaded file through the item's mimeType, which ends with the
        // file's name.
        assertTrue(item.mimeType.endsWith(info.fileName));
    }

    @Test
    public void episodeDownloadButtonDownloadsThroughTheApp() throws Exception {
        startWithStoragePermission();
        Media media = new Media();
        media.setId("11");
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class, new Intent().putExtra("movie", media)).setup().get();
        TestServer.awaitMain(() -> activity.binding.scrollView.getVisibility() == View.VISIBLE);
        // Picking the second season loads the episode rows whose first entry is downloaded here.
        activity.binding.planetsSpinner.setSelection(1);
        TestServer.awaitMain(() -> activity.episodeAdapter != null && activity.binding.recyclerViewEpisodes.getChildCount() > 0);
        LibraryCatalog.LibraryCatalogEntry row = (LibraryCatalog.LibraryCatalogEntry)
                activity.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0);
        // The first episode row's download button opens a list dialog of links.
        row.binding.downloadButton.performClick();
        // The server's settings: mode "Free", so the episode's links are offered at once.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        TestServer.awaitMain(() -> activity.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG) != null);
        AddDownloadDialog add = (AddDownloadDialog) activity.getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG);
        TestServer.awaitMain(() -> add.getDialog() != null && add.getDialog().isShowing());
        ((AlertDialog) add.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The row is found by the prefix "FogBank", and its link must end with the episode's file
        // on the server.
        DownloadInfo info = awaitFinished(activity, "FogBank");
        assertTrue(info.url.endsWith("files/harbor-lights-2-1.mp4"));
        assertEquals(info.totalBytes, new File(info.uri.getPath(), info.fileName).length());
    }

    /** The program's start (the splash screen loads the server's settings, then the main screen), storage granted. */
    private static BaseActivity startWithStoragePermission() throws Exception {
        // The permission is granted on the application before any screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestServer.awaitMain(() -> splash.viewModel.profile.getValue() != null);
        // idleFor moves the main looper's clock two seconds ahead and runs the delayed main-thread
        // work, after which the splash has recorded its intent for the main screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(2, java.util.concurrent.TimeUnit.SECONDS);
        // The main screen is built from the intent the splash recorded.
        return Robolectric.buildActivity(BaseActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Waits until the download manager holds a finished row whose file name starts with name. */
    private static DownloadInfo awaitFinished(android.content.Context context, String name) throws Exception {
        // Unlike addFromLink's wait, this one needs exactly STATUS_SUCCESS, so a failed download
        // runs out the limit and the assertTrue fails.
        AppDatabase db = AppDatabase.getInstance(context);
        assertTrue(TestServer.awaitMain(() -> {
            try {
                return offMain(() -> db.downloadDao().getAllInfo()).stream()
                        .anyMatch(r -> r.fileName.startsWith(name) && r.statusCode == DownloadInfo.STATUS_SUCCESS);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 15_000));
        // findFirst takes the first row with the prefix, read again after the wait.
        return offMain(() -> db.downloadDao().getAllInfo()).stream().filter(r -> r.fileName.startsWith(name)).findFirst().get();
    }
}
