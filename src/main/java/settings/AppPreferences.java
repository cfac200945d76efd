/*
 * Wraps the context's default SharedPreferences: each setting is read under a key from string
 * resources, with a fixed fallback when the key is unset, and a few settings are written back.
 * Some fallbacks come from elsewhere: the configured download path, the primary color, the system
 * notification sound and the user config's user agent. observePreferenceChanges turns preference
 * edits into a Flowable of changed keys, and the last download folder is kept under a literal key
 * rather than a resource key.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import app.callbacks.PreferenceChangesOnSubscribe;
import app.files.ConfigProvider;
import app.files.PlayerConfig;
import useragent.UserAgents;
import com.google.ads.interactivemedia.v3.internal.BooleanPreferenceWriter;
import com.lordalix.R;
import utils.DeviceUtils;

import java.util.Objects;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableCreate;

/**
 * Stores all the app's preferences in one place
 */

public class AppPreferences implements PreferenceStore {
    /**
     * Every getter reads from this store, and UnregisterListenerAction also reaches it directly to
     * remove change listeners.
     */
    public final SharedPreferences prefs;
    public final Context context;

    public AppPreferences(Context ctx) {
        context = ctx;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
    public void setBatteryControl(boolean enabled) {
        SharedPreferences.Editor editor = prefs.edit();
        // The fresh editor and the resource id go to BooleanPreferenceWriter, so the key lookup
        // and the commit of the value happen there.
        BooleanPreferenceWriter.putBoolean(context, R.string.pref_key_battery_control, editor, enabled);
    }
    public boolean isBatteryControl() {
        return prefs.getBoolean(context.getString(R.string.pref_key_battery_control), false);
    }
    public boolean isCpuDoNotSleep() {
        return prefs.getBoolean(context.getString(R.string.pref_key_cpu_do_not_sleep), false);
    }
    public void setCustomBatteryControl(boolean enabled) {
        SharedPreferences.Editor editor = prefs.edit();
        BooleanPreferenceWriter.putBoolean(context, R.string.pref_key_custom_battery_control, editor, enabled);
    }

    public boolean isCustomBatteryControl() {
        return prefs.getBoolean(context.getString(R.string.pref_key_custom_battery_control), false);
    }
    /**
     * Unlike the other switches here, roaming counts as enabled when nothing is stored.
     */
    public boolean isRoamingEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_key_enable_roaming), true);
    }
    public int getLedIndicatorColor() {
        return prefs.getInt(context.getString(R.string.pref_key_led_indicator_color_notify), ContextCompat.getColor(context, R.color.primary));
    }
    public String getMoveAfterDownloadPath() {
        return prefs.getString(context.getString(R.string.pref_key_move_after_download_in), "file://"+((PlayerConfig)ConfigProvider.getConfig(context)).getDownloadPath());
    }
    public String getNotifySound() {
        return prefs.getString(context.getString(R.string.pref_key_notify_sound), Defaults.defaultNotifySound);
    }
    public Flowable<String> observePreferenceChanges() {
        // The subscribe logic is built around this instance; LATEST backpressure means a slow
        // subscriber keeps only the most recent changed key instead of buffering each one.
        PreferenceChangesOnSubscribe onSubscribe = new PreferenceChangesOnSubscribe(this, 6);
        BackpressureStrategy mode = BackpressureStrategy.LATEST;
        Objects.requireNonNull(mode, "mode is null");
        return new FlowableCreate<>(onSubscribe, mode);
    }

    public boolean isDownloadOnlyWhenCharging() {
        return prefs.getBoolean(context.getString(R.string.pref_key_download_only_when_charging), false);
    }
    @Override
    public String getSaveDownloadsPath() {
        return prefs.getString(context.getString(R.string.pref_key_save_downloads_in), "file://"+((PlayerConfig)ConfigProvider.getConfig(context)).getDownloadPath());
    }
    @Override
    public int getTheme() {
        // The light-theme fallback is held as a string resource and parsed here, so that resource
        // must hold a decimal integer or this throws NumberFormatException.
        return prefs.getInt(context.getString(R.string.pref_key_theme),
                Integer.parseInt(context.getString(R.string.pref_theme_light_value)));
    }
    @Override
    public int getTimeout() {
        // When nothing is stored, 20 * 1000 gives a fallback of 20000.
        return prefs.getInt(context.getString(R.string.pref_key_timeout), 20 * 1000);
    }
    @Override
    public boolean isUnmeteredConnectionsOnly() {
        return prefs.getBoolean(context.getString(R.string.pref_key_umnetered_connections_only), false);
    }
    @Override
    public String getUserAgent() {
        // A user agent stored under the preference key wins; otherwise the user config's agent,
        // and if that is null, the first entry of UserAgents.USER_AGENTS.
        String userAgent = ConfigProvider.getUserConfig(context).getUserAgent();
        return prefs.getString(context.getString(R.string.pref_key_user_agent),
                userAgent == null ? UserAgents.USER_AGENTS[0].userAgent : userAgent);
    }

    /**
     * The folder the last download was saved in, or null before the first one.
     */
    public String getLastDownloadDir() {
        return prefs.getString("last_download_dir", null);
    }

    public void setLastDownloadDir(String dir) {
        // Uses the same literal key as getLastDownloadDir; apply() updates the in-memory value at
        // once and writes to disk asynchronously.
        prefs.edit().putString("last_download_dir", dir).apply();
    }

    public static class Defaults {
        /**
         * Both values are computed once, when Defaults is first initialised, and shared from then
         * on.
         */
        public static final String defaultNotifySound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString();
        public static final int defaultPriority = DeviceUtils.getDefaultPriority();
    }
}
