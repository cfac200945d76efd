/*
 * Serializable record of one playable media entry, holding stream and URI strings, DRM settings,
 * dimensions, audio format and playlist position. Every field is fixed at construction except
 * userAgent and the transient mediaSource. The typed create fills the remaining constructor slots
 * itself, and the Object varargs create converts loosely typed values before delegating to it.
 * getUri turns the stored string into an android Uri on demand.
 */
package app.data;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public class MediaItem2 implements Serializable {
    /**
     * Pinned to 1 so the serialization check compares against this constant and not a hash
     * computed from the class shape.
     */
    private static final long serialVersionUID = 1;
    public final int type;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String label;
    public final String thumbnailUrl;
    public final String mimeType;
    public final String drmScheme;
    public final String drmLicenseUrl;
    public final String drmToken;
    public final String language;
    /**
     * Not final, so the user agent can be reassigned after the item is built.
     */
    public String userAgent;
    public final String headerName;
    public final String streamUrl;
    public final int channelCount;
    public final int sampleRate;
    public final String uriString;
    public final String extra;
    public final float startTime;
    /**
     * Transient, so it is skipped by serialization and a deserialized item has mediaSource null
     * until it is set again.
     */
    public transient MediaSource mediaSource;
    public final boolean isLive;
    public final Integer height;
    public final boolean isEncrypted;
    public final Integer width;
    public final String cacheKey;
    public final String codec;
    public final String tag;
    public final String details;
    public final Integer fileSize;
    public final String origin;
    public final String playlistId;
    public final int index;

    public MediaItem2(int type, String title, String subtitle, String description, String label, String thumbnailUrl,
            String mimeType, String userAgent, String uriString, String header, boolean isLive, boolean isEncryped,
            Integer fileSize, String cacheKey, String drmScheme, String drmLicenseUrl, String drmToken,
            String language, Integer width, String codec, @Nullable Integer height, @Nullable String sourceId,
            @Nullable String tag, String details, int channelCount, int sampleRate, String extra, String streamUrl,
            float startTime, String origin, String playlistId, int index) {
        this.startTime = startTime;
        this.streamUrl = streamUrl;
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.thumbnailUrl = thumbnailUrl;
        this.mimeType = mimeType;
        this.userAgent = userAgent;
        this.uriString = uriString;
        this.headerName = header;
        this.isLive = isLive;
        this.label = label;
        this.isEncrypted = isEncryped;
        this.fileSize = fileSize;
        this.cacheKey = cacheKey;
        this.drmScheme = drmScheme;
        this.drmLicenseUrl = drmLicenseUrl;
        this.drmToken = drmToken;
        this.language = language;
        this.width = width;
        this.codec = codec;
        this.height = height;
        this.tag = tag;
        this.details = details;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.extra = extra;
        this.origin = origin;
        this.playlistId = playlistId;
        this.index = index;
    }

    public static MediaItem2 create(String title, String subtitle, String description, String label, String thumbnailUrl,
            String mimeType, String userAgent, String uriString, Integer fileSize, String cacheKey, String drmScheme,
            String drmLicenseUrl, String drmToken, String language, Integer width, String codec, Integer height,
            int type, String sourceId, String tag, String details, int channelCount, int sampleRate, String extra,
            String streamUrl, float startTime, String origin, String playlistId, int index) {
        // Always passes a null header and false for both isLive and isEncrypted, so items built
        // here are never live or encrypted and have no headerName. type is the eighteenth argument
        // here but the first of the constructor.
        return new MediaItem2(type, title, subtitle, description, label, thumbnailUrl, mimeType, userAgent, uriString, null, false, false,
                fileSize, cacheKey, drmScheme, drmLicenseUrl, drmToken, language, width, codec, height, sourceId, tag, details,
                channelCount, sampleRate, extra, streamUrl, startTime, origin, playlistId, index);
    }

    /**
     * The same 29 slots as create above, for the callers that pass a slot in another type than
     * it is declared (an id or number as a String, a String id where text goes): each value is
     * converted to its slot's type, and a text that is no number gives null (Integer) or 0.
     * Java picks this form only where the typed one does not apply.
     */
    public static MediaItem2 create(Object... slots) {
        // Rejects any count other than 29 before indexing, so a short array fails with this
        // message and not with an index error.
        if (slots.length != 29) {
            throw new IllegalArgumentException("MediaItem2.create takes 29 values, not " + slots.length);
        }
        // Slots 8, 14 and 16 become Integer; slots 17, 21, 22 and 28 become int; slot 25 becomes
        // float; every other slot becomes String, matching the typed create's order.
        return create(text(slots[0]), text(slots[1]), text(slots[2]), text(slots[3]), text(slots[4]),
                text(slots[5]), text(slots[6]), text(slots[7]), number(slots[8]), text(slots[9]), text(slots[10]),
                text(slots[11]), text(slots[12]), text(slots[13]), number(slots[14]), text(slots[15]), number(slots[16]),
                intValue(slots[17]), text(slots[18]), text(slots[19]), text(slots[20]), intValue(slots[21]),
                intValue(slots[22]), text(slots[23]), text(slots[24]), floatValue(slots[25]), text(slots[26]),
                text(slots[27]), intValue(slots[28]));
    }

    /**
     * null stays null; anything else goes through String.valueOf, so 42 becomes "42".
     */
    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    /**
     * An Integer is returned as is, and any other Number is narrowed with intValue, so 3.9 gives 3
     * and a Long keeps only its low 32 bits. Other values are trimmed and parsed, so " 42 " gives
     * 42, while "4.2" or "abc" gives null.
     */
    private static Integer number(Object value) {
        if (value == null || value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.valueOf(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Turns number's null into 0, so null, "abc" and "4.2" all give 0.
     */
    private static int intValue(Object value) {
        Integer number = number(value);
        return number == null ? 0 : number;
    }

    /**
     * A Number converts directly; text is trimmed and parsed, so "1.5" gives 1.5f, while null or
     * unparsable text gives 0f.
     */
    private static float floatValue(Object value) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        try {
            return value == null ? 0f : Float.parseFloat(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * Returns null when no URI string was given; otherwise the string is parsed on every call.
     */
    public Uri getUri() {
        if (this.uriString != null) {
            return Uri.parse(this.uriString);
        }
        return null;
    }


    public Uri getFallbackUri() {
        return Uri.parse(this.mimeType);
    }
}
