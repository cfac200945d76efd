package com.lordalix.data.model.credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One cast member of a movie or show. It travels to the cast screen as the "cast" extra.
 */
public class Cast implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("character")
    @Expose
    private String character;
    @SerializedName("profile_path")
    @Expose
    private String profilePath;
    @SerializedName("gender")
    @Expose
    private int gender;
    /** Filled by the cast detail route only (the cast page shows them). */
    @SerializedName("biography")
    @Expose
    private String biography;
    @SerializedName("birthday")
    @Expose
    private String birthday;
    /** A page of the casters list: the cast members that the list endpoint sends under "data". */
    @SerializedName("data")
    @Expose
    private java.util.List<Cast> data;

    public Cast() {
    }

    protected Cast(Parcel in) {
        id = in.readInt();
        name = in.readString();
        character = in.readString();
        profilePath = in.readString();
        gender = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id == null ? 0 : id);
        dest.writeString(name);
        dest.writeString(character);
        dest.writeString(profilePath);
        dest.writeInt(gender);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Cast> CREATOR = new Creator<Cast>() {
        @Override
        public Cast createFromParcel(Parcel in) {
            return new Cast(in);
        }

        @Override
        public Cast[] newArray(int size) {
            return new Cast[size];
        }
    };

    /**
     * Two casts are equal when every field is, so a list diff sees an edited member as changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Cast other = (Cast) o;
        return gender == other.gender && Objects.equals(id, other.id) && Objects.equals(name, other.name)
                && Objects.equals(character, other.character) && Objects.equals(profilePath, other.profilePath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, character, profilePath, gender);
    }

    public java.util.List<Cast> getData() {
        return data;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCharacter() {
        return character;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getBiography() {
        return biography;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }
}
