/*
 * Bundles several callback interfaces into one class. Each callback is routed to a target object,
 * together with a payload fixed at construction. Each method casts target and payload to its own
 * pair of types: an info fetcher and a UUID for errors, notification settings and a preference
 * store for the sound picker, a streaming details screen and a media item for finished videos, and
 * an ad view or native loader for ad responses. An instance therefore serves the callback its
 * constructor arguments were chosen for; calling another one with the wrong objects throws
 * ClassCastException.
 */
package app.callbacks2;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.preference.Preference;

import com.my.target.ads.MyTargetView;
import com.my.target.b0_2;
import com.my.target.l3_2;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.q2_2;
import com.my.target.s_2;
import com.my.target.v2_2;
import com.my.target.x2_2;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import io.reactivex.rxjava3.functions.Consumer;

import downloads.PreferenceChangeHandler;
import pe.InfoListener;

import java.util.Iterator;
import java.util.UUID;

import preferences.NotificationSettings;

import settings.AppPreferences;
import settings.PreferenceStore;

public final class CallbackAdapter implements b0_2.b_2, s_2.b_2, Consumer, Preference.OnPreferenceClickListener,
        VideoListener {
    public final Object target;
    public final Object payload;
    // 0 forwards ad results to MyTargetView, anything else to NativeAdLoader.
    public final int kind;

    public CallbackAdapter(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Handles a failed info fetch, and r must be the Throwable. The error is logged with the
     * request UUID. Only when shouldNotify() holds does each non-null listener get onError(); null
     * entries in the list are skipped.
     */
    @Override
    public void accept(Object r) {

        PreferenceChangeHandler fetcher = (PreferenceChangeHandler) target;
        UUID uuid = (UUID) payload;
        Throwable throwable = (Throwable) r;
        Log.e("b", "Getting info " + uuid + " error: " + Log.getStackTraceString(throwable));
        if (fetcher.shouldNotify()) {
            Iterator<? extends InfoListener> it = fetcher.listeners.iterator();
            while (it.hasNext()) {
                InfoListener next = it.next();
                if (next != null) {
                    next.onError();
                }
            }
        }
    }

    /**
     * Opens the system ringtone picker for notification sounds, with Default and Silent rows
     * offered and the default notification URI as the Default entry; returning true marks the
     * click as handled.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {

        NotificationSettings notificationSettings = (NotificationSettings) target;
        AppPreferences store = (AppPreferences) payload;

        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, Settings.System.DEFAULT_NOTIFICATION_URI);

        // The stored sound picks the preselected entry: null gives the default notification URI,
        // an empty string gives a null URI, and any other text is parsed into a Uri.
        String notifyString = ((PreferenceStore) store).getNotifySound();

        if (notifyString != null) {

            if (notifyString.length() == 0) {
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
            } else {
                Uri notifyUri = Uri.parse(notifyString);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, notifyUri);
            }
        } else {
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Settings.System.DEFAULT_NOTIFICATION_URI);
        }

        notificationSettings.ringtonePickerLauncher.launch(intent, null);
        return true;
    }

    @Override
    public void onVideoCompleted() {
        StreamingetailsActivity activity = (StreamingetailsActivity) target;
        Media media = (Media) payload;
        activity.playMedia(media);
    }

    /**
     * Uses kind to choose which static a receives target, payload and the response, each cast to
     * the types that overload takes.
     */
    @Override
    public void a(q2_2 adResponse, String trafficType) {

        switch(kind){
            case 0:
                MyTargetView.a((MyTargetView)target,(l3_2.a_2) payload, (x2_2) adResponse, trafficType);
                break;

            default:
                NativeAdLoader.a((NativeAdLoader)target,(com.my.target.b_2) payload, (v2_2) adResponse, trafficType);
        }

    }
}
