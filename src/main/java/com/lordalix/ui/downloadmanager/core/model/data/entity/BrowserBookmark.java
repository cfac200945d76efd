package com.lordalix.ui.downloadmanager.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A page saved from the in-app browser, keyed by its url.
 */
@Entity(tableName = "browser_bookmarks")
public class BrowserBookmark implements Parcelable {
    @PrimaryKey
    @NonNull
    public String url;
    public String name;
    public long dateAdded;

    public BrowserBookmark(@NonNull String url, String name, long dateAdded) {
        this.url = url;
        this.name = name;
        this.dateAdded = dateAdded;
    }

    @Ignore
    public BrowserBookmark(BrowserBookmark other) {
        this(other.url, other.name, other.dateAdded);
    }

    @Ignore
    protected BrowserBookmark(Parcel source) {
        this(source.readString(), source.readString(), source.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeLong(dateAdded);
    }

    public static final Creator<BrowserBookmark> CREATOR = new Creator<BrowserBookmark>() {
        @Override
        public BrowserBookmark createFromParcel(Parcel source) {
            return new BrowserBookmark(source);
        }

        @Override
        public BrowserBookmark[] newArray(int size) {
            return new BrowserBookmark[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        return o instanceof BrowserBookmark && url.equals(((BrowserBookmark) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
