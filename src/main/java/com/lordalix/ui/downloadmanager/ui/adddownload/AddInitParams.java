package com.lordalix.ui.downloadmanager.ui.adddownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the add-download dialog starts with. A null field means "not given": the dialog then uses
 * its own default.
 */
public class AddInitParams implements Parcelable {
    public String mode;
    public String url;
    public String title;
    public String offset;
    public String mediaId;
    public String fileName;
    public String originalTitle;
    public String backdrop;
    public String description;
    public String referer;
    public String userAgent;
    public Uri saveUri;
    public Boolean retryFlag;
    public Boolean replaceFileFlag;
    public Boolean unmeteredOnly;
    public Integer numPieces;

    public AddInitParams() {
    }

    protected AddInitParams(Parcel in) {
        mode = in.readString();
        url = in.readString();
        title = in.readString();
        offset = in.readString();
        mediaId = in.readString();
        fileName = in.readString();
        originalTitle = in.readString();
        backdrop = in.readString();
        description = in.readString();
        referer = in.readString();
        userAgent = in.readString();
        saveUri = in.readParcelable(Uri.class.getClassLoader());
        retryFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        replaceFileFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        unmeteredOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        numPieces = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mode);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(offset);
        dest.writeString(mediaId);
        dest.writeString(fileName);
        dest.writeString(originalTitle);
        dest.writeString(backdrop);
        dest.writeString(description);
        dest.writeString(referer);
        dest.writeString(userAgent);
        dest.writeParcelable(saveUri, flags);
        dest.writeValue(retryFlag);
        dest.writeValue(replaceFileFlag);
        dest.writeValue(unmeteredOnly);
        dest.writeValue(numPieces);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public AddInitParams createFromParcel(Parcel in) {
            return new AddInitParams(in);
        }

        @Override
        public AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };
}
