/*
 * One object that answers many callback interfaces, where the constructor's kind picks the branch
 * that runs and owner and extra hold the two values that branch casts to its own types. Download
 * completion opens the player's subs.zip and hands each archive entry to a VTT, ASS or SRT
 * consumer chosen by the stream source's type. The Volley response parses a JSON reply into
 * quality, id and key triples and shows a picker dialog. The reward, analytics and ad SDK
 * callbacks forward the stored pair to their targets. Callers must pair kind with owner and extra
 * of the matching types, or the casts throw ClassCastException.
 */
package app.misc;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.internal.Primitives;
import com.my.target.q2_2;
import com.my.target.s2_2;
import com.my.target.u0_2;
import com.my.target.u2_2;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.android.volley.Response;
import app.common.SubtitleDownloader;
import app.events.NetworkListener;
import app.events.StringTriple;
import app.scraper.DismissDialogListener;
import app.scraper.LinkResolveListener;
import app.scraper.ThisWeekCloseListener;
import app.ui.handlers.AdController;
import player.callbacks.AssArchiveConsumer;
import player.callbacks.SrtArchiveConsumerAlt;
import player.callbacks.VttArchiveConsumer;
import stream.StreamSource;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

public final class CallbackDispatcher implements Response.Listener, SynchronizationGuard.CriticalSection, ListenerSet.Event, com.my.target.i_2.c_2, OnUserEarnedRewardListener, SubtitleDownloader.Listener {
    /**
     * Second constructor argument, whose type depends on the callback and kind, for example a
     * StreamSource for downloads or a LatestEpisodes or Media for rewards.
     */
    public final Object extra;
    /**
     * Selects the branch in each switch: 7 for the first subtitle observer, 6 for episode rewards
     * and 3 for track changes; any other value falls to the default branch of that switch.
     */
    public final int kind;
    /**
     * First constructor argument, cast in each callback to the object that receives the forwarded
     * call.
     */
    public final Object owner;

    public CallbackDispatcher(Object owner, Object param, int type) {
        this.kind = type;
        this.owner = owner;
        this.extra = param;
    }

    /**
     * Both branches take the same steps and differ only in the observer type and in the mode
     * value, 0 or 1, passed to each entry consumer. The downloaded File is handed to every
     * consumer, while the entries are read from the archive at the external files path plus
     * /subs.zip.
     */
    @Override
    public void onDownloadCompleted(File file) throws ZipException {
        int param = kind;
        Object status = owner;
        Object param2 = extra;
        switch (param) {
            case 7: {
                EasyPlexMainPlayer.ZipSubtitleObserver listener = (EasyPlexMainPlayer.ZipSubtitleObserver) status;
                StreamSource source = (StreamSource) param2;
                // Throws NullPointerException if the owner was null, before any path is built from
                // its player.
                Objects.requireNonNull(listener);
                Log.i("TAG", "file download completed");
                // The archive path is the player's external files directory for the data-directory
                // name, followed by /subs.zip; the same path is rebuilt for each later step.
                ZipFile zipFile = new ZipFile(listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                StringBuilder builder = new StringBuilder();
                builder.append(listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                builder.append("/subs.zip");
                String outputPath = builder.toString();
                FileHeader fileHeaders = zipFile.getFileHeader(outputPath);
                // When an entry with that name exists, it is only removed and no subtitle parsing
                // happens on this call.
                if (fileHeaders != null) {
                    zipFile.removeFile(fileHeaders);
                } else if (source.getType() != null && !source.getType().isEmpty() && source.getType().equals("vtt")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                    sb.append("/subs.zip");
                    ZipFile zipFile1 = new ZipFile(sb.toString());
                    // forEach visits every file header in the archive, and the consumer gets each
                    // header together with the observer and the downloaded file.
                    zipFile1.getFileHeaders().forEach(new VttArchiveConsumer(listener, file, 0));
                } else if (source.getType() != null && !source.getType().isEmpty() && source.getType().equals("ass")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                    sb.append("/subs.zip");
                    ZipFile zipFile1 = new ZipFile(sb.toString());
                    zipFile1.getFileHeaders().forEach(new AssArchiveConsumer(listener, file, 0));
                } else if (source.getType() != null && !source.getType().isEmpty() && source.getType().equals("srt")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                    sb.append("/subs.zip");
                    ZipFile zipFile1 = new ZipFile(sb.toString());
                    zipFile1.getFileHeaders().forEach(new SrtArchiveConsumerAlt(listener, file, 0));
                } else {
                    // Reached when the source type is null, empty, or none of vtt, ass or srt.
                    Toast.makeText(listener.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Every kind other than 7 lands here, so the owner must be the alternate observer
            // type.
            default: {
                EasyPlexMainPlayer.ZipSubtitleObserverAlt listener = (EasyPlexMainPlayer.ZipSubtitleObserverAlt) status;
                StreamSource source = (StreamSource) param2;
                Objects.requireNonNull(listener);
                Log.i("TAG", "file download completed");
                ZipFile zipFile = new ZipFile(listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                StringBuilder builder = new StringBuilder();
                builder.append(listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                builder.append("/subs.zip");
                String outputPath = builder.toString();
                FileHeader fileHeaders = zipFile.getFileHeader(outputPath);
                if (fileHeaders != null) {
                    zipFile.removeFile(fileHeaders);
                } else if (source.getType() != null && !source.getType().isEmpty() && source.getType().equals("vtt")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                    sb.append("/subs.zip");
                    ZipFile zipFile1 = new ZipFile(sb.toString());
                    // Same consumers as the branch above, but with mode 1 to match the alternate
                    // observer.
                    zipFile1.getFileHeaders().forEach(new VttArchiveConsumer(listener, file, 1));
                } else if (source.getType() != null && !source.getType().isEmpty() && source.getType().equals("ass")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                    sb.append("/subs.zip");
                    ZipFile zipFile1 = new ZipFile(sb.toString());
                    zipFile1.getFileHeaders().forEach(new AssArchiveConsumer(listener, file, 1));
                } else if (source.getType() != null && !source.getType().isEmpty() && source.getType().equals("srt")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                    sb.append("/subs.zip");
                    ZipFile zipFile1 = new ZipFile(sb.toString());
                    zipFile1.getFileHeaders().forEach(new SrtArchiveConsumerAlt(listener, file, 1));
                } else {
                    Toast.makeText(listener.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Volley success callback: owner is the list that collects results, and extra must be a
     * LinkResolveListener whenever that list ends up non-empty. The list is appended to and
     * reversed in place, so whatever it held before this call stays in it.
     */
    @Override
    public void onResponse(Object result) {
        List<StringTriple> triples2 = (List<StringTriple>) this.owner;
        NetworkListener listener = (NetworkListener) this.extra;
        String json = (String) result;
        // Parses the body as a JSON object; a malformed body makes Gson throw before any triple is
        // added.
        JsonObject response = (JsonObject) Primitives.wrap(JsonObject.class).cast(new Gson().fromJson(json, JsonObject.class));
        // vid is null when the key is absent or holds JSON null; a null or empty vid skips link
        // parsing entirely.
        String vid = response.has("vid") && !response.get("vid").isJsonNull() ? response.get("vid").getAsString() : null;
        if (vid != null && !vid.isEmpty()) {
            // Expects links.mp4 to be an object whose values each carry the strings q and k, and
            // each value yields one triple of quality, vid and key. For example
            // {"vid":"v1","links":{"mp4":{"a":{"q":"720p","k":"x"}}}} adds (720p, v1, x).
            JsonObject links = response.get("links").getAsJsonObject().get("mp4").getAsJsonObject();
            Iterator keys = links.keySet().iterator();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                JsonObject linksResp = links.get(key).getAsJsonObject();
                String quality = linksResp.get("q").getAsString();
                String dlKey = linksResp.get("k").getAsString();
                triples2.add(new StringTriple(quality, vid, dlKey));
            }
        }
        // This check runs even when this response added nothing, so entries already in the list
        // still open the dialog.
        if (!triples2.isEmpty()) {
            LinkResolveListener resolved = (LinkResolveListener) listener;
            Context context = resolved.context;
            // Reversing puts the last-added entry first, so the picker shows qualities in the
            // reverse of the JSON key order.
            Collections.reverse(triples2);
            CharSequence[] q2 = new CharSequence[triples2.size()];
            CharSequence[] ids = new CharSequence[triples2.size()];
            CharSequence[] sources = new CharSequence[triples2.size()];
            // Splits the triples into three parallel arrays with the same indexes, so position i
            // in the picker maps to ids[i] and sources[i] in the click listener.
            for (int i = 0; i < triples2.size(); i++) {
                q2[i] = triples2.get(i).first;
                ids[i] = triples2.get(i).second;
                sources[i] = triples2.get(i).third;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context, 4);
            // Picking a quality is handled by ThisWeekCloseListener, which receives the arrays,
            // the resolver's items and its callback; Close uses the shared dismiss listener.
            builder.setItems(q2, new ThisWeekCloseListener(resolved,  context,sources ,ids, resolved.items, resolved.callback)).setPositiveButton("Close", DismissDialogListener.INSTANCE).show();
        }
    }

    @Override
    public Object execute() {
        // Only Datatransport's own uploader runs this section (its private store cannot be
        // reached from here); the program never does.
        return null;
    }

    /**
     * Kind 6 plays the stored episode through the ad callback; any other kind plays the stored
     * Media on the details screen.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        int param = this.kind;
        Object status = this.owner;
        Object param2 = this.extra;
        switch (param) {
            case 6: {
                AdController.AdCallback listener = (AdController.AdCallback) status;
                LatestEpisodes media = (LatestEpisodes) param2;
                listener.playEpisode(media);
                break;
            }
            default: {
                StreamingetailsActivity listener = (StreamingetailsActivity) status;
                Media media = (Media) param2;
                listener.playMedia(media);
                break;
            }
        }
    }

    /**
     * Casts the stored owner and extra to the types the static handler expects and passes them on
     * with the reporting source and the message.
     */
    @Override
    public void a(q2_2 source, String message) {
        u0_2.a((u0_2) this.owner, (u2_2) this.extra, (s2_2) source, message);
    }

    /**
     * ListenerSet calls this once per registered analytics listener; kind 3 reports changed
     * tracks, and any other kind reports cues, with owner as the event time and extra as the
     * payload.
     */
    @Override
    public void invoke(Object listener) {
        int param = this.kind;
        Object playerPlat = this.owner;
        Object param2 = this.extra;
        switch (param) {
            case 3:
                ((AnalyticsListener) listener).onTracksChanged((AnalyticsListener.EventTime) playerPlat, (Tracks) param2);
                break;
            default:
                ((AnalyticsListener) listener).onCues((AnalyticsListener.EventTime) playerPlat, (List) param2);
                break;
        }
    }
}
