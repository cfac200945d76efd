/*
 * Holds an upcoming title with its trailer link, parsed from JSON by Gson and carried between
 * screens as a Parcelable. Its only constructor is protected and reads a Parcel; there is no
 * no-argument constructor and no setter. The seven fields are written and read in one fixed order,
 * and each value is kept as the string or integer sent.
 */
package com.lordalix.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A title that is coming soon, with its trailer. It travels to the upcoming screen as the "movie"
 * extra.
 */
public class Upcoming implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;
    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;
    /**
     * The release date stays an unparsed string, so any sorting or formatting is up to the caller.
     */
    @SerializedName("release_date")
    @Expose
    private String releaseDate;

    /**
     * Reads must match writeToParcel's order field for field; a misordered read would move, say,
     * the poster path into the backdrop field.
     */
    protected Upcoming(Parcel in) {
        id = in.readInt();
        title = in.readString();
        overview = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        trailerUrl = in.readString();
        releaseDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id goes out as 0, so it returns from the parcel as 0 rather than null.
        dest.writeInt(id == null ? 0 : id);
        dest.writeString(title);
        dest.writeString(overview);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(trailerUrl);
        dest.writeString(releaseDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * newArray lets the framework size arrays of this type when unparcelling them.
     */
    public static final Creator<Upcoming> CREATOR = new Creator<Upcoming>() {
        @Override
        public Upcoming createFromParcel(Parcel in) {
            return new Upcoming(in);
        }

        @Override
        public Upcoming[] newArray(int size) {
            return new Upcoming[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getReleaseDate() {
        return releaseDate;
    }
}
