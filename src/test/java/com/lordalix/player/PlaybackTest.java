/*
 * Drives the app's playback paths under Robolectric against a local TestServer, from a title or
 * episode page's play control to the in-app player and its controls. A page is opened with a Media
 * extra and its play control is clicked. The intent it starts is captured from the shadow activity
 * and rebuilt into an EasyPlexMainPlayer. Tests then check the link the player prepared, the
 * controller's observable state, the dialogs reached through ShadowDialog, and what the server
 * recorded. Asynchronous loads are waited out with TestServer.awaitMain. Resume tests pause the
 * player's ActivityController so it keeps the position, then reopen pages or players to see it
 * come back.
 */
package com.lordalix.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.lordalix.R;
import com.lordalix.TestServer;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.media.Resume;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EmbedActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.common.AppUtils;

import app.data.MediaItem2;

/** Playback: from a title's play button to the in-app player and its controls. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    /**
     * Runs once for the whole class, so every test reads pages and files from the same server, and
     * its recorded reports and resumes are shared across tests.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * Builds the movie page from a "movie" extra that carries a Media with only its id set. It
     * returns once item_detail_container turns VISIBLE, so callers click PlayButtonIcon or report
     * only after the page's data is bound.
     */
    private static MovieDetailsActivity openMovie(String id) throws Exception {
        Media media = new Media();
        media.setId(id);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent().putExtra("movie", media)).setup().get();
        TestServer.awaitMain(() -> activity.findViewById(R.id.item_detail_container).getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * A MediaItem2 for the title, with link as its sixth argument and every other optional field
     * null or zero, so the player can be opened without going through a details page.
     */
    private static MediaItem2 item(String link) {
        return MediaItem2.create("1", null, "Main", "0", "The Lantern Road", link, null, null, null, null, null, null, null,
                null, null, null, null, 0, null, null, null, 0, 0, null, "The Lantern Road", 0f, null, null, 0);
    }

    @Test
    public void playButtonChoosesQualityAndOpensPlayer() throws Exception {
        MovieDetailsActivity activity = openMovie("1");
        activity.findViewById(R.id.PlayButtonIcon).performClick();
        // The stream is chosen after the click, not within it, so the started intent is peeked
        // until it exists and only then consumed with getNextStartedActivity.
        TestServer.awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());
        // The player receives the chosen stream as a serialized MediaItem2 under
        // easyplex_media_key and the page's Media under "movie"; the link is read back from the
        // item's mimeType field.
        MediaItem2 item = (MediaItem2) next.getSerializableExtra("easyplex_media_key");
        assertTrue(item.mimeType.endsWith("files/lantern-road.mp4"));
        assertEquals("1", ((Media) next.getParcelableExtra("movie")).getId());
    }

    @Test
    public void playerPreparesLinkAndIsControlled() throws Exception {
        String link = System.getProperty("api.host") + "files/lantern-road.mp4";
        // setup() runs create, start and resume, so the link is already prepared when get()
        // returns and the asserts below need no wait.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                new Intent().putExtra("easyplex_media_key", item(link))).setup().get();
        assertNotNull(player.player);
        assertEquals(link, player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.player.getPlayWhenReady());
        // Pausing through controller is expected to clear the player's own play-when-ready flag.
        player.controller.setPlayWhenReady(false);
        assertFalse(player.player.getPlayWhenReady());
        // A tap on the player view is expected to set controlsVisible.
        player.binding.playerView.performClick();
        assertTrue(player.controller.controlsVisible.get());
    }

    @Test
    public void streamDialogOpensLinkInVlc() throws Exception {
        MovieDetailsActivity activity = openMovie("1");
        // Server dialog selection 1 makes the play click open a quality list and then a stream
        // dialog, instead of starting the player directly.
        activity.appSettings.getSettings().setServerDialogSelection(1);
        activity.findViewById(R.id.PlayButtonIcon).performClick();
        androidx.appcompat.app.AlertDialog quality = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 leads straight to the stream dialog with no wait, unlike item 1 in
        // hostedLinkIsResolvedBeforePlaying.
        shadowOf(quality.getListView()).performItemClick(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        // The R.id.vlc choice is expected to start an intent for package org.videolan.vlc whose
        // data is the chosen link.
        Intent vlc = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertTrue(vlc.getData().toString().endsWith("files/lantern-road.mp4"));
    }

    @Test
    public void embedLinkLoadsInWebView() {
        String link = System.getProperty("api.host") + "player/vupload/1";
        // The link extra is expected to be loaded unchanged into the WebView, as the shadow's last
        // loaded URL shows.
        EmbedActivity embed = Robolectric.buildActivity(EmbedActivity.class, new Intent().putExtra("link", link)).setup().get();
        assertEquals(link, shadowOf(embed.webView).getLastLoadedUrl());
    }

    @Test
    public void castWithoutSessionIsRefused() throws Exception {
        MovieDetailsActivity activity = openMovie("1");
        // With no cast session in the test, the call is expected to stop at the unable_cast toast
        // and start no activity.
        AppUtils.startCasting(activity, activity.currentMedia, null, "http://example/x.mp4", null);
        assertEquals(activity.getString(R.string.unable_cast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void brokenLinkReportReachesServer() throws Exception {
        MovieDetailsActivity activity = openMovie("1");
        // The report button opens a dialog whose et_post text becomes the message; view_report
        // sends it together with the page's title.
        activity.findViewById(R.id.report).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("Main server is down");
        dialog.findViewById(R.id.view_report).performClick();
        // Sending completes after the click returns, so the test waits until the server holds a
        // report. Both the wait and the asserts read reports only while holding
        // TestServer.server's monitor.
        TestServer.awaitMain(() -> {
            synchronized (TestServer.server) {
                return !TestServer.server.reports.isEmpty();
            }
        });
        synchronized (TestServer.server) {
            // reports.get(0) is taken as this test's report, so it must be the first report the
            // server received in the run.
            assertEquals("Main server is down", TestServer.server.reports.get(0).get("message").getAsString());
            assertEquals("The Lantern Road", TestServer.server.reports.get(0).get("title").getAsString());
        }
    }

    @Test
    public void hostedLinkIsResolvedBeforePlaying() throws Exception {
        MovieDetailsActivity activity = openMovie("1");
        activity.appSettings.getSettings().setServerDialogSelection(1);
        activity.findViewById(R.id.PlayButtonIcon).performClick();
        androidx.appcompat.app.AlertDialog quality = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 is a hosted link: the stream dialog appears only after the link is resolved,
        // hence the wait. The resolved data ends in the same file as item 0's link.
        shadowOf(quality.getListView()).performItemClick(1);
        TestServer.awaitMain(() -> ShadowDialog.getLatestDialog().findViewById(R.id.vlc) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        Intent vlc = shadowOf(activity).getNextStartedActivity();
        assertTrue(vlc.getData().toString().endsWith("files/lantern-road.mp4"));
    }

    @Test
    public void leavingPlayerKeepsPositionAndReopeningResumesThere() throws Exception {
        MovieDetailsActivity activity = openMovie("1");
        // Resume offline 1 keeps positions on the device, so this test needs no signed-in account.
        activity.appSettings.getSettings().setResumeOffline(1);
        activity.findViewById(R.id.PlayButtonIcon).performClick();
        TestServer.awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The controller is kept so this player instance can be paused later; the same intent is
        // reused to build the second player.
        ActivityController<EasyPlexMainPlayer> first = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
        EasyPlexMainPlayer player = first.get();
        // 600_000 ms is the ten-minute file's duration; waiting for it ensures the media is
        // prepared before the forward click.
        TestServer.awaitMain(() -> player.player.getDuration() == 600_000);
        player.binding.playerView.controlsBinding.forwardButton.performClick();
        // pause() runs onPause, where the player is expected to fill its resume field with the
        // title id, the duration and the position.
        first.pause();
        Resume kept = player.resume;
        assertEquals("1", kept.getTmdb());
        assertEquals(600_000, kept.getMovieDuration().intValue());
        // The window from 15_000 to under 20_000 ms allows the forward click plus under five
        // seconds of play. A position of 0 would mean nothing was kept.
        assertTrue(kept.getResumePosition() >= 15_000 && kept.getResumePosition() < 20_000);
        EasyPlexMainPlayer again = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        // A fresh player built from the same intent must seek to at least the kept position by
        // itself.
        TestServer.awaitMain(() -> again.player.getCurrentPosition() >= kept.getResumePosition());
        // The movie's page offers it again: its resume bar shows how far it was watched.
        MovieDetailsActivity back = openMovie("1");
        // A progress above 0 on resume_progress_bar shows that the page read the kept position
        // back.
        TestServer.awaitMain(() -> ((android.widget.ProgressBar) back.findViewById(R.id.resume_progress_bar)).getProgress() > 0);
    }

    /** Signs in, then opens the main screen, which loads the account that the player names when it keeps a position. */
    private static String signInToMainScreen(String email) throws Exception {
        // signIn answers with the account as JSON; its id forms the first part of each resume key
        // on the server.
        String account = com.lordalix.payment.PaymentTest.signIn(email).get("id").getAsString();
        app.home.HomeFragment home = (app.home.HomeFragment) Robolectric.buildActivity(com.lordalix.ui.base.BaseActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The main screen is built only for this load; the wait ends once sessionConfig holds the
        // user's id.
        TestServer.awaitMain(() -> home.sessionConfig.getUser().getId() != null);
        return account;
    }

    /** Forwards the playing title, leaves the player and waits for the server to keep the position under key. */
    private static void forwardThenLeave(ActivityController<EasyPlexMainPlayer> played, String key) throws Exception {
        // Waits for the full 600_000 ms duration so the forward click acts on prepared media.
        TestServer.awaitMain(() -> played.get().player.getDuration() == 600_000);
        played.get().binding.playerView.controlsBinding.forwardButton.performClick();
        played.pause();
        // Keys take the form account/id. For account 7 and movie 3 the key is 7/3; for an episode,
        // the episode's own id takes the title's place.
        TestServer.awaitMain(() -> {
            synchronized (TestServer.server) {
                return TestServer.server.resumes.containsKey(key);
            }
        });
    }

    @Test
    public void aSignedInAccountsPositionIsKeptOnTheServerAndShownOnItsPage() throws Exception {
        // Signing in first makes the player keep the position on the server, not on the device.
        String account = signInToMainScreen("resumer@example.com");
        MovieDetailsActivity activity = openMovie("3");
        activity.findViewById(R.id.PlayButtonIcon).performClick();
        TestServer.awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null);
        forwardThenLeave(Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(activity).getNextStartedActivity()).setup(), account + "/3");
        MovieDetailsActivity back = openMovie("3");
        TestServer.awaitMain(() -> ((android.widget.ProgressBar) back.findViewById(R.id.resume_progress_bar)).getProgress() > 0);
        // Played again, the player asks the server as the page does and starts there.
        back.findViewById(R.id.PlayButtonIcon).performClick();
        TestServer.awaitMain(() -> shadowOf(back).peekNextStartedActivity() != null);
        EasyPlexMainPlayer again = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(back).getNextStartedActivity()).setup().get();
        // 15_000 ms is the lowest position the forward click leaves, so reaching it means the
        // second player started from the server's value.
        TestServer.awaitMain(() -> again.player.getDuration() == 600_000 && again.player.getCurrentPosition() >= 15_000);
    }

    @Test
    public void anEpisodesPositionIsKeptUnderItsOwnIdAndTheSeriesPageShowsIt() throws Exception {
        String account = signInToMainScreen("episodes@example.com");
        // Copper Valley: its season has the id 3 and the number 1; episode 1 has the id 301.
        com.lordalix.ui.seriedetails.SerieDetailsActivity page = openPage(com.lordalix.ui.seriedetails.SerieDetailsActivity.class, "12");
        TestServer.awaitMain(() -> page.binding.scrollView.getVisibility() == View.VISIBLE);
        // The key ends in 301, episode 1's id, not the series id 12 or the season id 3, so
        // positions are kept per episode.
        forwardThenLeave(playEpisode(page, page.binding.recyclerViewEpisodes, 0), account + "/301");
        // The reopened page: episode 1's row shows its watched part, the panel offers episode 1.
        com.lordalix.ui.seriedetails.SerieDetailsActivity again = Robolectric.buildActivity(com.lordalix.ui.seriedetails.SerieDetailsActivity.class,
                page.getIntent()).setup().get();
        // Row 0's holder is null until the list lays it out, so its existence and a progress above
        // 0 are awaited together.
        TestServer.awaitMain(() -> again.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0) != null
                && ((app.ads2.LibraryCatalog.LibraryCatalogEntry) again.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0)).binding.progressBar.getProgress() > 0);
        assertEquals(View.VISIBLE, ((app.ads2.LibraryCatalog.LibraryCatalogEntry) again.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0)).binding.progressText.getVisibility());
        TestServer.awaitMain(() -> ((android.widget.ProgressBar) again.findViewById(R.id.resume_progress_bar)).getProgress() > 0);
        // "S01E1 : Claim" is made of season number 1, episode number 1 and the episode's name; the
        // season id 3 does not appear.
        assertEquals("S01E1 : Claim", again.binding.resumeTitle.getText().toString());
        // Episode 2 starts at its beginning; episode 1 where it was left.
        EasyPlexMainPlayer second = playEpisode(again, again.binding.recyclerViewEpisodes, 1).get();
        TestServer.awaitMain(() -> second.player.getDuration() == 600_000);
        // The condition never holds, so this only lets the 300 limit pass, giving a late seek time
        // to happen before the position is checked.
        TestServer.awaitMain(() -> false, 300);
        // Under 5_000 ms means episode 2 did not take episode 1's kept position of at least
        // 15_000.
        assertTrue(second.player.getCurrentPosition() < 5_000);
        EasyPlexMainPlayer replay = playEpisode(again, again.binding.recyclerViewEpisodes, 0).get();
        TestServer.awaitMain(() -> replay.player.getDuration() == 600_000 && replay.player.getCurrentPosition() >= 15_000);
    }

    @Test
    public void subtitlesButtonStaysBehindPurchaseCheck() throws Exception {
        MovieDetailsActivity activity = openMovie("1");
        activity.findViewById(R.id.PlayButtonIcon).performClick();
        TestServer.awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Opening the subtitle tracks runs the purchase check, which is refused here and closes
        // the player.
        player.binding.playerView.controlsBinding.tracksMovieLayout.performClick();
        assertTrue(player.isFinishing());
    }

    /**
     * Opens movie id's page, presses play, waits for the started intent and builds the player from
     * it, returning the resumed activity.
     */
    private static EasyPlexMainPlayer playFromDetails(String id) throws Exception {
        MovieDetailsActivity activity = openMovie(id);
        activity.findViewById(R.id.PlayButtonIcon).performClick();
        TestServer.awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @Test
    public void resizeButtonStepsAspectRatio() throws Exception {
        EasyPlexMainPlayer player = playFromDetails("1");
        // One click from the starting resize mode is expected to give RESIZE_MODE_FILL and a
        // "Fill" toast.
        player.binding.playerView.controlsBinding.resizeButton.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, player.binding.playerView.contentFrame.getResizeMode());
        assertEquals("Fill", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speedChosenFromOptionsSheetSetsPlayerSpeed() throws Exception {
        EasyPlexMainPlayer player = playFromDetails("1");
        player.binding.playerView.controlsBinding.moreButton.performClick();
        // The sheet is built but not shown: the refused licence check is already closing the player.
        player.bottomSheetDialog.findViewById(R.id.bottom_playbackspeed).performClick();
        androidx.appcompat.app.AlertDialog speeds = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Index 5 of the speed list is expected to be 1.5x; the choice sets both the player's
        // playback speed and the controller's label.
        shadowOf(speeds.getListView()).performItemClick(5);
        assertEquals(1.5f, player.player.getPlaybackParameters().speed, 0f);
        assertEquals("Speed (1.5x)", player.controller.playbackSpeedLabel.get());
    }

    /** A series or anime page, opened after the splash screen has loaded the settings. */
    private static <T extends android.app.Activity> T openPage(Class<T> page, String id) throws Exception {
        com.lordalix.ui.splash.SplashActivity splash = Robolectric.buildActivity(com.lordalix.ui.splash.SplashActivity.class).setup().get();
        // The profile LiveData turning non-null marks the splash load as done; only then is the
        // page built.
        TestServer.awaitMain(() -> splash.viewModel.profile.getValue() != null);
        Media media = new Media();
        media.setId(id);
        return Robolectric.buildActivity(page, new Intent().putExtra("movie", media)).setup().get();
    }

    /** The page's first episode row: its play button, then the app's own player. */
    private static EasyPlexMainPlayer playFirstEpisode(android.app.Activity page, androidx.recyclerview.widget.RecyclerView episodes) throws Exception {
        return playEpisode(page, episodes, 0).get();
    }

    private static ActivityController<EasyPlexMainPlayer> playEpisode(android.app.Activity page, androidx.recyclerview.widget.RecyclerView episodes, int row) throws Exception {
        // Row row's holder exists only once the list has laid it out, so it is awaited before
        // miniPlay is clicked.
        TestServer.awaitMain(() -> episodes.findViewHolderForAdapterPosition(row) != null);
        episodes.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.miniPlay).performClick();
        // The mini play opens a player-choice dialog. Waiting until that dialog shows with
        // easyplexPlayer in it keeps the click off an older dialog.
        TestServer.awaitMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        TestServer.awaitMain(() -> shadowOf(page).peekNextStartedActivity() != null);
        // The controller is returned rather than the activity, so callers can pause this player to
        // make it keep its position.
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(page).getNextStartedActivity()).setup();
    }

    @Test
    public void episodeChosenInPlayerPlaysItAndTheSeriesPageOffersToResume() throws Exception {
        com.lordalix.ui.seriedetails.SerieDetailsActivity page = openPage(com.lordalix.ui.seriedetails.SerieDetailsActivity.class, "11");
        TestServer.awaitMain(() -> page.binding.scrollView.getVisibility() == View.VISIBLE);
        ActivityController<EasyPlexMainPlayer> played = playEpisode(page, page.binding.recyclerViewEpisodes, 0);
        EasyPlexMainPlayer player = played.get();
        // The servers layout opens the season's episode list here; 3 items means the season has
        // loaded.
        player.binding.playerView.controlsBinding.serversSeriesLayout.performClick();
        androidx.recyclerview.widget.RecyclerView list = player.binding.episodesRecyclerView;
        TestServer.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The list stays open while the season loads, and then after the loading time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, player.binding.streamsLayout.getVisibility());
        // Measuring and laying out at 3000 by 1000 makes the RecyclerView bind its rows, so the
        // holder at position 1 exists.
        list.measure(0, 0);
        list.layout(0, 0, 3000, 1000);
        // "2 -" is episode number 2 with its separator, in the second row.
        assertEquals("2 -", ((player.ads.EpisodesAdapter.EpisodeViewHolder) list.findViewHolderForAdapterPosition(1)).binding.episodeNumber.getText().toString());
        ((player.ads.EpisodesAdapter.EpisodeViewHolder) list.findViewHolderForAdapterPosition(1)).binding.episodeLayout.performClick();
        assertTrue(player.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("files/harbor-lights-1-2.mp4"));
        // The played episode is kept in the history, and the series page offers it again with
        // how far it got (resume points kept on the device, as the settings may say).
        page.settingsManager.getSettings().setResumeOffline(1);
        TestServer.awaitMain(() -> player.player.getDuration() == 600_000);
        player.binding.playerView.controlsBinding.forwardButton.performClick();
        played.pause();
        com.lordalix.ui.seriedetails.SerieDetailsActivity again = Robolectric.buildActivity(com.lordalix.ui.seriedetails.SerieDetailsActivity.class,
                page.getIntent()).setup().get();
        TestServer.awaitMain(() -> again.binding.resumeLayout.getVisibility() == View.VISIBLE
                && ((android.widget.ProgressBar) again.findViewById(R.id.resume_progress_bar)).getProgress() > 0);
        // "S01E2 : Low Tide" shows that the page offers the episode picked in the player, not the
        // first one started.
        assertEquals("S01E2 : Low Tide", again.binding.resumeTitle.getText().toString());
    }

    @Test
    public void endOfAnEpisodeShowsTheNextOneOfTheSameSeason() throws Exception {
        // Copper Valley's season has the id 3 and the number 1.
        com.lordalix.ui.seriedetails.SerieDetailsActivity page = openPage(com.lordalix.ui.seriedetails.SerieDetailsActivity.class, "12");
        TestServer.awaitMain(() -> page.binding.scrollView.getVisibility() == View.VISIBLE);
        EasyPlexMainPlayer player = playFirstEpisode(page, page.binding.recyclerViewEpisodes);
        TestServer.awaitMain(() -> player.player.getDuration() == 600_000);
        // Seeking to the 600_000 ms end makes the player finish episode 1 and show the next
        // episode of season 1.
        player.player.seekTo(600_000);
        TestServer.awaitMain(() -> "EP2 : Vein".contentEquals(player.binding.episodeTitleText.getText()));
        // The title, its cover and the countdown are seen; the loading spinner is gone.
        assertTrue(player.binding.episodeTitleText.isShown() && player.binding.posterImage.isShown()
                && player.binding.countdownText.isShown() && !player.binding.nextLoadingView.isShown());
        TestServer.awaitMain(() -> player.binding.posterImage.getDrawable() != null);
        // The looper clock moves one second past the countdown read from the preferences, so the
        // countdown has run out when the next file is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(player.preferences.get().getCountdownSeconds() + 1));
        // copper-valley-1-2 is season 1, episode 2, the episode that followed in the countdown.
        TestServer.awaitMain(() -> player.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("files/copper-valley-1-2.mp4"));
    }

    @Test
    public void serversPanelListsTheAnimesLinksAndPlaysThePickedOne() throws Exception {
        com.lordalix.ui.animes.AnimeDetailsActivity page = openPage(com.lordalix.ui.animes.AnimeDetailsActivity.class, "21");
        TestServer.awaitMain(() -> page.binding.scrollView.getVisibility() == View.VISIBLE);
        EasyPlexMainPlayer player = playFirstEpisode(page, page.binding.episodesRecyclerView);
        player.binding.playerView.controlsBinding.serversSeriesLayout.performClick();
        androidx.recyclerview.widget.RecyclerView servers = player.binding.recyclerView;
        // Two entries are the anime's two links; position 1 holds the mirror.
        TestServer.awaitMain(() -> servers.getAdapter() != null && servers.getAdapter().getItemCount() == 2);
        // Measuring and laying out makes the RecyclerView bind its rows, so the holder at position
        // 1 exists.
        servers.measure(0, 0);
        servers.layout(0, 0, 1000, 1000);
        ((player.ads.QualityAdapter.QualityViewHolder) servers.findViewHolderForAdapterPosition(1)).binding.label.performClick();
        TestServer.awaitMain(() -> player.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("files/skyward-kite-club-mirror.mp4"));
    }

    @Test
    public void playedTitleShowsInContinueWatchingOnHome() throws Exception {
        // The returned player is not used; opening it is what puts the title where the home screen
        // reads it.
        playFromDetails("1");
        com.lordalix.ui.base.BaseActivity main = Robolectric.buildActivity(com.lordalix.ui.base.BaseActivity.class).setup().get();
        app.home.HomeFragment home = (app.home.HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The featured adapter is awaited until it has items; its first must be the title just
        // played.
        TestServer.awaitMain(() -> home.featuredAdapter.items != null && !home.featuredAdapter.items.isEmpty());
        assertEquals("The Lantern Road", home.featuredAdapter.items.get(0).getTitle());
    }
}
