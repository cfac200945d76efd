/*
 * Holds a paid plan that Gson fills from the plans JSON and that Android carries between screens
 * as a Parcelable. writeToParcel and the Parcel constructor handle the same six fields in the same
 * order, and CREATOR is the hook the framework calls to rebuild one.
 */
package com.lordalix.data.model.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A paid plan as the plans route lists it. It travels to the checkout screens as the "payment" extra.
 */
public class Plan implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * The "pack_duration" value is kept as the raw string, not a number.
     */
    @SerializedName("pack_duration")
    @Expose
    private String duration;

    public Plan() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; swapping two reads would silently swap,
     * say, price and currency.
     */
    protected Plan(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        price = in.readString();
        currency = in.readString();
        duration = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id is written as 0, so a plan parsed without an id comes back from the parcel
        // with id 0, not null.
        dest.writeInt(id == null ? 0 : id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(price);
        dest.writeString(currency);
        dest.writeString(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Plan(in);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDuration() {
        return duration;
    }
}
