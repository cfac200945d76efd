/*
 * Static helpers for screens: pixel sizes, toasts, Glide image loads, time and count formats, the
 * device id, window flags and language, toolbars and the navigation drawer. They also hand stream
 * and download links to outside apps, the in-app player or a cast session. Many public methods are
 * aliases that call a single worker under another name. A change to a worker such as loadImage,
 * hideSystemBars, openInPlayer, external, playInApp or downloadWith therefore reaches all of its
 * aliases. Apart from AppConstants, the only shared state is adCounter, adStatus and the nextId
 * counter behind generateId.
 */
package app.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import app.model2.Episode;
import app.threading.Utils;
import app.data.MediaItem2;
import com.lordalix.R;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.images.WebImage;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import sources.MediaSource2;

/**
 * The app's shared screen helpers: sizes, toasts, image loading, time and count formats, the
 * device id, system bars and toolbars, and the hand-off of a link to an external player.
 */
public final class AppUtils {

    /**
     * Counts plays since the last interstitial was shown; showing one sets it back to 0.
     */
    public static int adCounter;

    /**
     * Ad state of the notification screens; opening an ad sets it to 0.
     */
    public static int adStatus;

    public static final int defaultFlag = 0;

    /**
     * Player packages, used both to aim an intent at one app and to build its store link when that
     * app is missing.
     */
    public static final String VLC_PACKAGE = "org.videolan.vlc";
    public static final String MX_PLAYER_PACKAGE = "com.mxtech.videoplayer.ad";
    public static final String WEB_CASTER_PACKAGE = "com.instantbits.cast.webvideo";

    /**
     * Starts at 0 and rises by one for each generateId call. Being atomic, two threads calling at
     * once never get the same value.
     */
    private static final AtomicInteger nextId = new AtomicInteger();

    /**
     * Told when an animation has finished.
     */
    public interface AnimationFinishListener {
        void onFinish();
    }

    /**
     * The owner of a full-screen ad load.
     */
    public interface AdLoadHandler {
    }

    // Sizes

    public static int dpToPx(Context context, int dp) {
        // The conversion itself lives in Utils; the three methods below are aliases that return
        // exactly the same value.
        return Utils.dpToPx(context, dp);
    }

    public static int toPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getSpacingPx(Context context, int dp) {
        return dpToPx(context, dp);
    }

    // Messages

    public static void showToast(Context context, String message) {
        // Toast.makeText needs a Looper on the calling thread, so call this and its aliases from
        // the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        // showMessage and showAdError are aliases of showToast, with the same short duration.
        showToast(context, message);
    }

    public static void showAdError(Context context, String message) {
        showToast(context, message);
    }

    // Images

    public static void loadImage(Context context, ImageView imageView, String url) {
        // centerCrop fills the view and trims the overflow. DiskCacheStrategy.ALL keeps both the
        // source and the cropped bitmap on disk, and the crossfade runs when the bitmap arrives.
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).asBitmap().load(url).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(imageView);
    }

    public static void loadPoster(Context context, ImageView imageView, String url) {
        // These five loaders are aliases of loadImage, so every poster, thumbnail and banner is
        // center-cropped the same way.
        loadImage(context, imageView, url);
    }

    public static void loadThumbnail(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    public static void loadListPoster(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    public static void loadBannerImage(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    public static void showAdImage(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    /**
     * The server's small logo.
     */
    public static void loadLogo(Context context, ImageView imageView) {
        // The application context keeps the load alive past any one screen. skipMemoryCache
        // bypasses the in-memory cache, while repeated calls can still be served from the disk
        // cache.
        Glide.with(context.getApplicationContext()).asBitmap()
                .load(AppConstants.hostApiUrl + "image/minilogo")
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.withCrossFade())
                .skipMemoryCache(true)
                .into(imageView);
    }

    public static void loadToolbarLogo(Context context, ImageView imageView) {
        loadLogo(context, imageView);
    }

    // Formats

    /**
     * A time in milliseconds as m:ss, or h:mm:ss from one hour; a remaining time starts with "-".
     * 90000 gives "1:30", and 3725000 as remaining gives "-1:02:05".
     */
    public static String formatTime(long timeMs, boolean remaining) {
        // Negative times count as 0, and integer division drops milliseconds. So 1999 ms reads
        // "0:01", and 3600000 reads "1:00:00" because hours is then 1.
        long totalSeconds = Math.max(0, timeMs) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        String time = hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
        // A remaining time of zero gets no sign, so it reads "0:00" rather than "-0:00".
        return remaining && totalSeconds > 0 ? "-" + time : time;
    }

    public static String formatDuration(long timeMs, boolean remaining) {
        // Alias of formatTime.
        return formatTime(timeMs, remaining);
    }

    /**
     * A count in short form: 950, 1.2K, 3.4M.
     */
    public static String formatCount(Integer count) {
        // A null count counts as 0, and counts below 1000, negatives included, print as plain
        // numbers.
        int value = count == null ? 0 : count;
        if (value < 1000) {
            return String.valueOf(value);
        } else if (value < 999950) {
            return String.format(Locale.US, "%.1fK", value / 1000f);
        }
        return String.format(Locale.US, "%.1fM", value / 1000000f);
    }

    public static String formatNumber(Integer count) {
        // Alias of formatCount.
        return formatCount(count);
    }

    /**
     * A notification id not used before in this run, from first upward.
     */
    public static int generateId(int first) {
        // first is added to one shared counter, so successive generateId(100) calls return 100
        // then 101. Mixed bases share the counter: generateId(100) followed by generateId(200)
        // gives 100 and 201.
        return first + nextId.getAndIncrement();
    }

    // Ids

    /**
     * The id of this device, which resumes and history rows are kept under.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // Reads the platform's ANDROID_ID setting; the three methods below are aliases, so user,
        // key and profile ids are all this same value.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getUserId(Context context) {
        return getDeviceId(context);
    }

    public static String getUserKey(Context context) {
        return getDeviceId(context);
    }

    public static String getProfileId(Context context) {
        return getDeviceId(context);
    }

    // Device state

    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean hasNetwork(Context context) {
        // Delegates to NetworkUtils.isOnline; isConnected below is an alias.
        return NetworkUtils.isOnline(context);
    }

    public static boolean isConnected(Context context) {
        return hasNetwork(context);
    }

    /**
     * The file path of a file or media uri, or null when it has none.
     */
    public static String getUriPath(Context context, Uri uri) {
        // File uris give their path directly and content uris are queried for the DATA column. Any
        // other scheme, an empty cursor or a failing query gives null.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // try-with-resources closes the cursor on every path, including the early return from
            // inside the block.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the provider
                    // lacks the DATA column; the catch below turns that into null.
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    // Window

    /**
     * Lets the layout run under the status bar (when layoutFullScreen) and paints the status bar
     * in the given colour, 0 being transparent.
     */
    public static void hideSystemBars(Activity activity, boolean layoutFullScreen, int statusBarColor) {
        Window window = activity.getWindow();
        if (layoutFullScreen) {
            // These flags only let the layout extend under the status bar; the bars themselves
            // stay shown. Without layoutFullScreen the current flags are left as they are.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // setStatusBarColor takes effect only when translucent status is cleared and the window
        // draws the system bar backgrounds, hence both lines before it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
    }

    public static void hideSystemBar(Activity activity, boolean layoutFullScreen, int statusBarColor) {
        // This and the four methods below are aliases of hideSystemBars with the same arguments.
        hideSystemBars(activity, layoutFullScreen, statusBarColor);
    }

    public static void applySystemBars(Activity activity, boolean layoutFullScreen, int statusBarColor) {
        hideSystemBars(activity, layoutFullScreen, statusBarColor);
    }

    public static void applySystemUi(Activity activity, boolean layoutFullScreen, int statusBarColor) {
        hideSystemBars(activity, layoutFullScreen, statusBarColor);
    }

    public static void setFullScreen(Activity activity, boolean layoutFullScreen, int statusBarColor) {
        hideSystemBars(activity, layoutFullScreen, statusBarColor);
    }

    public static void setFullscreen(Activity activity, boolean layoutFullScreen, int statusBarColor) {
        hideSystemBars(activity, layoutFullScreen, statusBarColor);
    }

    /**
     * With the secure-screen setting at 1 the screen can't be captured or recorded.
     */
    public static void applyScreenMode(int secure, Activity activity) {
        // Only the value 1 turns the secure flag on; any other value, 0 or 2 alike, clears it.
        if (secure == 1) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static void applySetting(int secure, Activity activity) {
        // Alias of applyScreenMode.
        applyScreenMode(secure, activity);
    }

    /**
     * Switches the activity's resources to the given language; null or empty keeps the current one.
     */
    public static void applyLanguage(String language, Activity activity) {
        if (TextUtils.isEmpty(language)) {
            return;
        }
        Locale locale = new Locale(language);
        // Locale.setDefault changes the whole process's default, so locale-less formatting
        // anywhere in the app follows the new language. formatTime is unaffected because it pins
        // Locale.US.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Updates this activity's resources in place. Views already inflated keep their old text
        // until they are inflated again.
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
    }

    /**
     * The window resizes for the keyboard, so a search field and its results stay in view.
     */
    public static void setupWindow(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    // Toolbar

    /**
     * Makes the toolbar the activity's action bar, without the title text (the layout shows its
     * own). The app bar is left as the layout has it.
     */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBar) {
        // Must run before any getSupportActionBar use on the screen; appBar is not read here.
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * The button opens the navigation drawer of the activity's screen.
     */
    public static void setupDrawer(Activity activity, View navButton) {
        navButton.setOnClickListener(view -> {
            // The drawer is looked up when the button is clicked, not at setup, so the view tree
            // is complete by then. With no DrawerLayout in the window the click does nothing.
            DrawerLayout drawer = findDrawer(activity.getWindow().getDecorView());
            if (drawer != null) {
                drawer.openDrawer(GravityCompat.START);
            }
        });
    }

    private static DrawerLayout findDrawer(View view) {
        // Depth-first in child order, and the first DrawerLayout met is returned without searching
        // inside it.
        if (view instanceof DrawerLayout) {
            return (DrawerLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DrawerLayout drawer = findDrawer(group.getChildAt(i));
                if (drawer != null) {
                    return drawer;
                }
            }
        }
        return null;
    }

    // External players: the link goes to VLC, MX Player or Web Video Caster with the title and
    // poster; without the app its store page opens.

    public static void streamFromVlc(Context context, String url, Media media, Object settings) {
        // The title falls back to the media's name when it has no title; settings is not read by
        // any of these player helpers.
        openInPlayer(context, VLC_PACKAGE, url, titleOf(media), media.getPosterPath());
    }

    public static void streamMediaInVlc(Context context, String url, Media media, Object settings) {
        streamFromVlc(context, url, media, settings);
    }

    public static void streamEpisodeInVlc(Context context, String url, Episode episode, Object settings) {
        // Episodes use their still image as the poster; latest episodes below use their poster
        // path.
        openInPlayer(context, VLC_PACKAGE, url, episode.getName(), episode.getStillPath());
    }

    public static void streamEpisodeFromVlc(Context context, String url, Episode episode, Object settings) {
        streamEpisodeInVlc(context, url, episode, settings);
    }

    public static void streamLatestEpisodeInVlc(Context context, String url, LatestEpisodes episode, Object settings) {
        openInPlayer(context, VLC_PACKAGE, url, episode.getName(), episode.getPosterPath());
    }

    public static void streamFromMxPlayer(Context context, String url, Media media, Object settings) {
        openInPlayer(context, MX_PLAYER_PACKAGE, url, titleOf(media), media.getPosterPath());
    }

    public static void streamMediaInMxPlayer(Context context, String url, Media media, Object settings) {
        streamFromMxPlayer(context, url, media, settings);
    }

    public static void openWithMxPlayer(Context context, String url, Media media, Object settings) {
        streamFromMxPlayer(context, url, media, settings);
    }

    public static void openStreamWithMxPlayer(Context context, String url, Media media, Object settings) {
        streamFromMxPlayer(context, url, media, settings);
    }

    public static void streamEpisodeInMxPlayer(Context context, String url, Episode episode, Object settings) {
        openInPlayer(context, MX_PLAYER_PACKAGE, url, episode.getName(), episode.getStillPath());
    }

    public static void streamEpisodeFromMxPlayer(Context context, String url, Episode episode, Object settings) {
        streamEpisodeInMxPlayer(context, url, episode, settings);
    }

    public static void streamLatestEpisodeInMxPlayer(Context context, String url, LatestEpisodes episode, Object settings) {
        openInPlayer(context, MX_PLAYER_PACKAGE, url, episode.getName(), episode.getPosterPath());
    }

    public static void openWebCaster(Context context, String url, Media media, Object settings) {
        openInPlayer(context, WEB_CASTER_PACKAGE, url, titleOf(media), media.getPosterPath());
    }

    public static void playInWebCaster(Context context, String url, Media media, Object settings) {
        openWebCaster(context, url, media, settings);
    }

    public static void streamEpisodeFromWebcast(Context context, String url, Episode episode, Object settings) {
        openInPlayer(context, WEB_CASTER_PACKAGE, url, episode.getName(), episode.getStillPath());
    }

    public static void startWebCast(Context context, String url, Episode episode, Object settings) {
        streamEpisodeFromWebcast(context, url, episode, settings);
    }

    public static void streamLatestEpisodeInWebcast(Context context, String url, LatestEpisodes episode, Object settings) {
        openInPlayer(context, WEB_CASTER_PACKAGE, url, episode.getName(), episode.getPosterPath());
    }

    // Launchers of the stream sheets and players. Each row of a stream sheet hands its link to
    // VLC, MX Player or Web Video Caster under one of the names below; where the row is not
    // known, the system offers every installed player. Downloads go to the user's download app.

    public static void launchEpisodeLink(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    /**
     * This block and the one above it send the link to VLC_PACKAGE through external. external
     * takes the title and poster from item when item is a Media, Episode or LatestEpisodes, and
     * sends null for both otherwise.
     */
    public static void launchEpisodeStream(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    public static void openEpisodeStream(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    public static void openLatestEpisodeLink(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    public static void openMediaLink(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    public static void playEpisodeLink(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    public static void playLatestEpisode(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    public static void playLatestEpisodeSource(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    public static void playMediaSource(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    public static void playMovieSource(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    public static void playStream(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    public static void startAnimeStream(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    public static void startEpisodeStream(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    public static void startSourceStream(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    public static void startStreamAlt(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    public static void startWebPlayer(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    public static void streamFromResolvedLink(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    public static void streamEpisodeLink(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    public static void streamLatestEpisodeLink(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }
    public static void streamMediaLink(Context c, String url, Object item, Object settings) { external(c, VLC_PACKAGE, url, item); }

    /**
     * This block sends the link to MX_PLAYER_PACKAGE through external, with the same title and
     * poster rules.
     */
    public static void launchLatestEpisodeStream(Context c, String url, Object item, Object settings) { external(c, MX_PLAYER_PACKAGE, url, item); }
    public static void launchStream(Context c, String url, Object item, Object settings) { external(c, MX_PLAYER_PACKAGE, url, item); }
    public static void openEpisodeExternally(Context c, String url, Object item, Object settings) { external(c, MX_PLAYER_PACKAGE, url, item); }
    public static void openEpisodeLink(Context c, String url, Object item, Object settings) { external(c, MX_PLAYER_PACKAGE, url, item); }
    public static void openLatestEpisodeExternally(Context c, String url, Object item, Object settings) { external(c, MX_PLAYER_PACKAGE, url, item); }
    public static void openMovie(Context c, String url, Object item, Object settings) { external(c, MX_PLAYER_PACKAGE, url, item); }
    public static void openStream(Context c, String url, Object item, Object settings) { external(c, MX_PLAYER_PACKAGE, url, item); }
    public static void playEpisode(Context c, String url, Object item, Object settings) { external(c, MX_PLAYER_PACKAGE, url, item); }
    public static void playMediaLink(Context c, String url, Object item, Object settings) { external(c, MX_PLAYER_PACKAGE, url, item); }
    public static void startEpisodePlayer(Context c, String url, Object item, Object settings) { external(c, MX_PLAYER_PACKAGE, url, item); }
    public static void startExternalPlayer(Context c, String url, Object item, Object settings) { external(c, MX_PLAYER_PACKAGE, url, item); }
    public static void startMediaPlayer(Context c, String url, Object item, Object settings) { external(c, MX_PLAYER_PACKAGE, url, item); }
    public static void startSerieStream(Context c, String url, Object item, Object settings) { external(c, MX_PLAYER_PACKAGE, url, item); }
    public static void streamEpisode(Context c, String url, Object item, Object settings) { external(c, MX_PLAYER_PACKAGE, url, item); }
    public static void streamLatestEpisode(Context c, String url, Object item, Object settings) { external(c, MX_PLAYER_PACKAGE, url, item); }

    /**
     * This block sends the link to WEB_CASTER_PACKAGE through external.
     */
    public static void openEpisodeInPlayer(Context c, String url, Object item, Object settings) { external(c, WEB_CASTER_PACKAGE, url, item); }
    public static void openLatestEpisode(Context c, String url, Object item, Object settings) { external(c, WEB_CASTER_PACKAGE, url, item); }
    public static void openMedia(Context c, String url, Object item, Object settings) { external(c, WEB_CASTER_PACKAGE, url, item); }
    public static void openSerieEpisode(Context c, String url, Object item, Object settings) { external(c, WEB_CASTER_PACKAGE, url, item); }
    public static void playEpisodeStream(Context c, String url, Object item, Object settings) { external(c, WEB_CASTER_PACKAGE, url, item); }
    public static void playLatestEpisodeLink(Context c, String url, Object item, Object settings) { external(c, WEB_CASTER_PACKAGE, url, item); }
    public static void playMedia(Context c, String url, Object item, Object settings) { external(c, WEB_CASTER_PACKAGE, url, item); }
    public static void playMovieStream(Context c, String url, Object item, Object settings) { external(c, WEB_CASTER_PACKAGE, url, item); }
    public static void playSerieEpisode(Context c, String url, Object item, Object settings) { external(c, WEB_CASTER_PACKAGE, url, item); }
    public static void playVideo(Context c, String url, Object item, Object settings) { external(c, WEB_CASTER_PACKAGE, url, item); }
    public static void startAlternativePlayer(Context c, String url, Object item, Object settings) { external(c, WEB_CASTER_PACKAGE, url, item); }
    public static void startLatestEpisodeStream(Context c, String url, Object item, Object settings) { external(c, WEB_CASTER_PACKAGE, url, item); }
    public static void startMediaStream(Context c, String url, Object item, Object settings) { external(c, WEB_CASTER_PACKAGE, url, item); }
    public static void startSeasonEpisode(Context c, String url, Object item, Object settings) { external(c, WEB_CASTER_PACKAGE, url, item); }
    public static void startStream(Context c, String url, Object item, Object settings) { external(c, WEB_CASTER_PACKAGE, url, item); }
    public static void startStreamFromLink(Context c, String url, Object item, Object settings) { external(c, WEB_CASTER_PACKAGE, url, item); }
    public static void startStreamingPlayer(Context c, String url, Object item, Object settings) { external(c, WEB_CASTER_PACKAGE, url, item); }
    public static void streamMedia(Context c, String url, Object item, Object settings) { external(c, WEB_CASTER_PACKAGE, url, item); }

    /**
     * A null package makes external show a chooser of every app that accepts video, with the
     * item's title as the chooser's heading.
     */
    public static void launchEpisode(Context c, String url, Object item, Object settings) { external(c, null, url, item); }
    public static void launchLatestEpisode(Context c, String url, Object item, Object settings) { external(c, null, url, item); }
    public static void launchMedia(Context c, String url, Object item, Object settings) { external(c, null, url, item); }
    public static void openEpisode(Context c, String url, Object item, Object settings) { external(c, null, url, item); }
    public static void openMediaSourceLink(Context c, String url, Object item, Object settings) { external(c, null, url, item); }
    public static void playEpisodeSource(Context c, String url, Object item, Object settings) { external(c, null, url, item); }
    public static void playMediaFromHistory(Context c, String url, Object item, Object settings) { external(c, null, url, item); }
    public static void playMediaStream(Context c, String url, Object item, Object settings) { external(c, null, url, item); }
    public static void playMovieLink(Context c, String url, Object item, Object settings) { external(c, null, url, item); }
    public static void startEpisode(Context c, String url, Object item, Object settings) { external(c, null, url, item); }
    public static void startEpisodeFromLink(Context c, String url, Object item, Object settings) { external(c, null, url, item); }
    public static void startEpisodeLinkStream(Context c, String url, Object item, Object settings) { external(c, null, url, item); }
    public static void startEpisodePlayback(Context c, String url, Object item, Object settings) { external(c, null, url, item); }
    public static void startLatestEpisode(Context c, String url, Object item, Object settings) { external(c, null, url, item); }
    public static void startMediaFromLink(Context c, String url, Object item, Object settings) { external(c, null, url, item); }
    public static void startMoviePlayback(Context c, String url, Object item, Object settings) { external(c, null, url, item); }

    /**
     * These seven-argument forms read only the context, url and item. The link goes to any app
     * that opens it, except startStreaming at the end, which hands it to ADM_PACKAGE.
     */
    public static void startEpisode(Context c, String url, boolean a, Object s, Object b, Object item, boolean d) { downloadWithApp(c, url, item); }
    public static void startEpisodePlayback(Context c, String url, boolean a, Object s, Object b, Object item, boolean d) { downloadWithApp(c, url, item); }
    public static void startEpisodePlayer(Context c, String url, boolean a, Object s, Object b, Object item, boolean d) { downloadWithApp(c, url, item); }
    public static void startStream(Context c, String url, boolean a, Object s, Object b, Object item, boolean d) { downloadWithApp(c, url, item); }
    public static void startStreaming(Context c, String url, boolean a, Object s, Object b, Object item, boolean d) { downloadWithAdm(c, url, item); }

    /** The in-app player with a movie's link (source: the video link it came from, or null). */
    public static void startPlayer(Context c, Media media, String url, String quality, String genre, MediaSource2 source) { playInApp(c, media, url, quality, genre, source); }
    /**
     * source must not be null in this form and the two after it, since its server name is read
     * before playInApp runs.
     */
    public static void startPlayer(Context c, String url, Media media, MediaSource2 source) { playInApp(c, media, url, source.getServer(), null, source); }
    public static void startMediaPlayer(Context c, Media media, String url, MediaSource2 source) { playInApp(c, media, url, source.getServer(), null, source); }
    public static void startMoviePlayer(Context c, Media media, String url, String server, MediaSource2 source) { playInApp(c, media, url, server, null, source); }
    /**
     * position is not read; the link plays from wherever the player starts.
     */
    public static void openStreamLink(Context c, Media media, String url, int position, MediaSource2 source) { playInApp(c, media, url, source.getServer(), null, source); }

    /** A trailer: its link is resolved into qualities and the first plays in the in-app player. */
    public static void startTrailer(Context c, String url, String first, String second, Object settings, String tempId) {
        // first is taken as the poster when it starts with "/" or "http", and second is then the
        // title; otherwise the roles swap. So ("/p.jpg", "Trailer") and ("Trailer", "/p.jpg") both
        // play "Trailer" with poster "/p.jpg".
        boolean firstIsImage = first != null && (first.startsWith("/") || first.startsWith("http"));
        String title = firstIsImage ? second : first;
        String poster = firstIsImage ? first : second;
        AlertDialogHelper resolver = new AlertDialogHelper(c);
        resolver.listener = new AlertDialogHelper.ActivityHolder() {
            @Override
            public void onResult(ArrayList<QualityOption> list, boolean isList) {
                // Only the first option's url is played, and isList is not read.
                openWithQuality(c, title, list.get(0).url, poster);
            }

            @Override
            public void onError() {
                showToast(c, c.getString(R.string.trailer_not_found));
            }
        };
        // The listener is set before extract runs, so a result or error reported during extraction
        // reaches it.
        resolver.extract(url);
    }

    public static void openWithQuality(Context c, String title, String url, String poster) {
        Intent intent = new Intent(c, EasyPlexMainPlayer.class);
        // The trailer goes out with fixed id and type values and the poster in the backdrop slot;
        // the other fields are empty or zero.
        intent.putExtra("easyplex_media_key", MediaItem2.create("4", null, null, "trailer", title, url, poster, null, null, null, null,
                null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0f, null, null, 0));
        start(c, intent);
    }

    private static void playInApp(Context c, Media media, String url, String server, String genre, MediaSource2 source) {
        // With a null source, hls and the DRM flag are 0 and the DRM uuid and licence uri are
        // null. Otherwise all four come from the source, and the movie's title fills both the
        // title and the secondary title slot.
        MediaItem2 item = MediaItem2.create(media.getId(), null, server, "0", media.getTitle(), url, media.getBackdropPath(), null,
                null, null, null, null, null, null, null, null, null, source != null ? source.getHls() : 0, null, genre,
                media.getPosterPath(), 0, 0, null, media.getTitle(), media.getVoteAverage(),
                source != null ? source.getDrmUuid() : null, source != null ? source.getDrmLicenceUri() : null, source != null ? source.getDrm() : 0);
        Intent intent = new Intent(c, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", item);
        // The full Media also travels as the "movie" extra, beside the packed MediaItem2.
        intent.putExtra("movie", media);
        start(c, intent);
    }

    /** Plays a movie's link on the cast device; with no cast session the title can't be cast. */
    public static void startCasting(Activity activity, Media media, String genre, String url, View anchor) {
        // The shared CastContext is touched only when Play services are present; otherwise session
        // stays null and the toast below shows.
        CastSession session = app.threading.Utils.isPlayServicesAvailable(activity)
                ? CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession() : null;
        // No session, a session that isn't connected, or one without a remote client all give the
        // same toast, and nothing loads.
        if (session == null || !session.isConnected() || session.getRemoteMediaClient() == null) {
            showToast(activity, activity.getString(R.string.unable_cast));
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, titleOf(media));
        metadata.putString(MediaMetadata.KEY_SUBTITLE, genre != null ? genre : "");
        if (media.getPosterPath() != null) {
            metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
        }
        // Every link is announced as buffered video/mp4; the genre text becomes the subtitle, or
        // "" when the genre is null.
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType("video/mp4")
                .setMetadata(metadata).build();
        session.getRemoteMediaClient().load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
        // The expanded controls open right after the load is requested, without waiting for the
        // receiver to start playing.
        activity.startActivity(new Intent(activity, ExpandedControlsActivity.class));
    }

    /**
     * Alias of startCasting.
     */
    public static void playWithCast(Activity activity, Media media, String genre, String url, View anchor) { startCasting(activity, media, genre, url, anchor); }

    /** Shows the player as loading; after durationMs it is no longer. */
    public static void setLoading(EasyPlexMainPlayer player, boolean loading, int durationMs) {
        player.setLoading(loading);
        if (loading) {
            // The reset is posted to the main looper, so it runs on the UI thread durationMs later
            // even if this was called from another thread.
            new Handler(Looper.getMainLooper()).postDelayed(() -> player.setLoading(false), durationMs);
        }
    }

    /** Shows the player's controls for durationMs. */
    public static void showControls(EasyPlexMainPlayer player, boolean show, int durationMs) {
        // controlsVisible is set directly; when showing, hideControls is posted to the main thread
        // after durationMs.
        player.controller.controlsVisible.set(show);
        if (show) {
            new Handler(Looper.getMainLooper()).postDelayed(player::hideControls, durationMs);
        }
    }

    // Downloads: a link goes to an outside downloader (ADM or 1DM, by package, or its store page
    // without it) or to the in-app download manager.

    public static final String ADM_PACKAGE = "com.dv.adm";
    public static final String ONE_DM_PACKAGE = "idm.internet.download.manager";

    /** Hands a movie's link to 1DM. */
    public static void startDownload(Context c, String url, boolean a, Object media, Object settings, Object item, boolean d) {
        // A title is sent only when media is a Media; the flags, settings and item are not read.
        downloadWith(c, ONE_DM_PACKAGE, url, media instanceof Media ? titleOf((Media) media) : null);
    }

    /** The same as startDownload: 1DM. */
    public static void download(Context c, String url, boolean a, Object media, Object settings, Object item, boolean d) {
        startDownload(c, url, a, media, settings, item, d);
    }

    /** Hands a link to ADM. */
    public static void downloadWithAdm(Context c, String url, Object item) {
        // The title comes from a Media or an Episode; any other item sends a null title.
        downloadWith(c, ADM_PACKAGE, url, item instanceof Media ? titleOf((Media) item) : item instanceof Episode ? ((Episode) item).getName() : null);
    }

    /** Opens the in-app add-download dialog with an episode's link. */
    public static void startDownload(Context c, String url, Episode episode, Object settings) {
        com.lordalix.ui.downloadmanager.ui.adddownload.AddInitParams params = episodeParams(url, episode);
        // A FragmentActivity shows the add dialog so the user can confirm; any other context adds
        // the download at once, with no dialog.
        if (c instanceof androidx.fragment.app.FragmentActivity) {
            downloads.AddDownloadDialog.newInstance(params)
                    .show(((androidx.fragment.app.FragmentActivity) c).getSupportFragmentManager(), downloads.AddDownloadDialog.TAG);
        } else {
            addDownload(c, params);
        }
    }

    /** Adds one episode of a season to the in-app downloads at once. */
    public static void startSerieDownload(Context c, String url, Episode episode, Object settings) {
        // Skips the dialog on purpose so that a whole season can be queued one call per episode.
        addDownload(c, episodeParams(url, episode));
    }

    /** Opens the in-app add-download dialog with a catalog episode's link. */
    public static void startCatalogDownload(Context c, String url, Episode episode, Object settings) {
        startDownload(c, url, episode, settings);
    }

    private static com.lordalix.ui.downloadmanager.ui.adddownload.AddInitParams episodeParams(String url, Episode episode) {
        com.lordalix.ui.downloadmanager.ui.adddownload.AddInitParams params = new com.lordalix.ui.downloadmanager.ui.adddownload.AddInitParams();
        params.url = url;
        // A null name becomes "episode". The file name keeps only ASCII letters, digits, "_" and
        // "-": "Épisode 1: Pilot" gives "pisode1Pilot.mp4", and "!!!" leaves nothing, so it gives
        // "episode.mp4". The title keeps the unfiltered name.
        String name = episode.getName() != null ? episode.getName() : "episode";
        String fileName = name.replaceAll("[^a-zA-Z0-9_-]", "");
        params.fileName = (fileName.isEmpty() ? "episode" : fileName) + ".mp4";
        params.title = name;
        return params;
    }

    private static void addDownload(Context c, com.lordalix.ui.downloadmanager.ui.adddownload.AddInitParams params) {
        app.download.DownloadItem2 item = new app.download.DownloadItem2(c);
        item.init(params);
        com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo info = item.addDownload();
        // A null result shows no toast, so a failed add gives no message here.
        if (info != null) {
            showToast(c, c.getString(R.string.dm_download_added, info.fileName));
        }
    }

    private static void downloadWith(Context context, String downloaderPackage, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(downloaderPackage);
        intent.putExtra("title", title);
        // Starting an activity from a context that isn't an Activity needs NEW_TASK; the same rule
        // recurs in start and openInPlayer.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If the downloader is missing its store page opens, and start shows a toast if even
            // that cannot be handled.
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + downloaderPackage)));
        }
    }

    private static void external(Context context, String playerPackage, String url, Object item) {
        String title = null;
        String poster = null;
        if (item instanceof Media) {
            title = titleOf((Media) item);
            poster = ((Media) item).getPosterPath();
        } else if (item instanceof Episode) {
            title = ((Episode) item).getName();
            poster = ((Episode) item).getStillPath();
        } else if (item instanceof LatestEpisodes) {
            title = ((LatestEpisodes) item).getName();
            poster = ((LatestEpisodes) item).getPosterPath();
        }
        // A named package goes to openInPlayer with its headers and store fallback; only the null
        // case reaches the chooser below.
        if (playerPackage != null) {
            openInPlayer(context, playerPackage, url, title, poster);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.putExtra("title", title);
        // The chooser's heading is the item's title, which is null when item is none of the three
        // known types.
        start(context, Intent.createChooser(intent, title));
    }

    private static void downloadWithApp(Context context, String url, Object item) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("title", item instanceof Episode ? ((Episode) item).getName() : item instanceof Media ? titleOf((Media) item) : null);
        // Neither a package nor a type is set, so the chooser lists every app that can view the
        // link.
        start(context, Intent.createChooser(intent, null));
    }

    /**
     * Shared launcher: adds NEW_TASK when needed and turns a missing handler into a toast of the
     * exception's message, not a crash.
     */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(context, e.getMessage());
        }
    }

    private static String titleOf(Media media) {
        // Series carry a name rather than a title, hence the fallback.
        return media.getTitle() != null ? media.getTitle() : media.getName();
    }

    private static void openInPlayer(Context context, String playerPackage, String url, String title, String poster) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(playerPackage);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = new Bundle();
        // The user agent is AppConstants.appName. It goes out under both the platform's
        // HTTP_HEADERS extra key and a plain "headers" key, so either key a player reads finds it.
        headers.putString("User-Agent", AppConstants.appName);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Opened when the named player isn't installed; start then shows a toast if no app can
            // open the store link either.
            Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + playerPackage));
            if (!(context instanceof Activity)) {
                store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            start(context, store);
        }
    }

    // The series page's ad set-up, under the names it calls. The ad networks are stand-ins
    // (stubs/) that load at once, so initialising them with the server's ids leaves nothing to do;
    // only the custom banner, an image the server names, is shown for real.

    public static void setupPrimaryAds(Activity activity, int enabled, String unitId, String rewardUnitId) {
    }

    /**
     * Empty, like the other set-up methods below except setupDetailBanner: none of them reads its
     * arguments or changes adCounter or adStatus.
     */
    public static void setupSecondaryAds(Activity activity, String appId, String bannerId, String interstitialId) {
    }

    /** Shows the server's custom banner image in the given frame. */
    public static void setupDetailBanner(Activity activity, android.widget.FrameLayout frame, String imageUrl) {
        // Each call adds one more ImageView to the frame, at full width and wrapped height, and
        // loadImage center-crops the image into it.
        ImageView banner = new ImageView(activity);
        frame.addView(banner, new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        showAdImage(activity, banner, imageUrl);
    }

    public static void setupBannerSlot(Activity activity, String gameId, int enabled, repository.MediaRepository settings) {
    }

    public static void setupIronSource(String appKey, int interstitialEnabled) {
    }

    public static void setupAdSlot(String appId, int interstitialEnabled, repository.MediaRepository settings, Activity activity) {
    }

    public static void setupInterstitialAds(String appId, int interstitialEnabled, repository.MediaRepository settings) {
    }

    public static void setupRewardAds(String unitId, int show, boolean ready, com.applovin.mediation.ads.MaxInterstitialAd interstitial) {
    }

    // The anime page's ad setup, under the names its loader calls; the ad networks are stand-ins
    // with nothing to set up.

    public static void setupBannerAd(Activity activity, int enabled) {
    }

    public static void setupStartAppAds(int bannerEnabled, String appId, repository.MediaRepository settings, Activity activity) {
    }

    public static void setupUnityAds(Activity activity, String gameId, int enabled, repository.MediaRepository settings) {
    }

    public static void setupVungleAds(String appId, int enabled, repository.MediaRepository settings) {
    }

    /**
     * Empty: the show flags, ready state and interstitial are not read.
     */
    public static void showMaxInterstitial(int show, int enabled, boolean ready, com.applovin.mediation.ads.MaxInterstitialAd interstitial) {
    }

    // The ad set-up a details screen does when it shows ads. The ad networks are stand-ins that
    // need no set-up, so there is nothing to do beyond what the screen does itself.

    public static void initAdNetwork(Context context, String gameId, Object gameKey, Object settings) {
    }

    /**
     * Empty; callers may pass any ids, including null.
     */
    public static void configureAdIds(Object primaryId, Object secondaryId) {
    }

    public static void initAdUnit(String appId, String appKey, Object settings, Activity activity) {
    }

    public static void setupAdProvider(int enabled, String id, Object settings) {
    }

    /**
     * Empty: nothing is shown here, so adCounter keeps its value.
     */
    public static void showInterstitial(String id, Object key, boolean ready, Object interstitialAd) {
    }
}
