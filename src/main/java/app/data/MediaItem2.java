package app.data;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public class MediaItem2 implements Serializable {
    /**
     * Fixed at 1, so changing the field set breaks reading items that were serialized earlier.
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
     * Besides mediaSource, this is the only field that can change after construction.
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
     * Not serialized, so a deserialized item has mediaSource null until it is set again.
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

    /**
     * Parameters are in a different order than in the constructor; type comes after height, so
     * argument lists cannot be copied between the two.
     */
    public static MediaItem2 create(String title, String subtitle, String description, String label, String thumbnailUrl,
            String mimeType, String userAgent, String uriString, Integer fileSize, String cacheKey, String drmScheme,
            String drmLicenseUrl, String drmToken, String language, Integer width, String codec, Integer height,
            int type, String sourceId, String tag, String details, int channelCount, int sampleRate, String extra,
            String streamUrl, float startTime, String origin, String playlistId, int index) {
        // Always passes a null header and false for isLive and isEncrypted; call the constructor
        // to set them.
        return new MediaItem2(type, title, subtitle, description, label, thumbnailUrl, mimeType, userAgent, uriString, null, false, false,
                fileSize, cacheKey, drmScheme, drmLicenseUrl, drmToken, language, width, codec, height, sourceId, tag, details,
                channelCount, sampleRate, extra, streamUrl, startTime, origin, playlistId, index);
    }

    public Uri getUri() {
        // With no URI string, this returns null instead of parsing.
        if (this.uriString != null) {
            return Uri.parse(this.uriString);
        }
        return null;
    }


    public Uri getFallbackUri() {
        return Uri.parse(this.mimeType);
    }
}
