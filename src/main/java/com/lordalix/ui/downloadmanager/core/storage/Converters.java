package com.lordalix.ui.downloadmanager.core.storage;

import android.net.Uri;

import androidx.room.TypeConverter;

import java.util.UUID;

/**
 * Stores UUIDs and Uris of the download tables as text.
 */
public class Converters {
    @TypeConverter
    public static String fromUuid(UUID uuid) {
        return uuid == null ? null : uuid.toString();
    }

    @TypeConverter
    public static UUID toUuid(String value) {
        return value == null ? null : UUID.fromString(value);
    }

    @TypeConverter
    public static String fromUri(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    @TypeConverter
    public static Uri toUri(String value) {
        return value == null ? null : Uri.parse(value);
    }
}
