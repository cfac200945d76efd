/*
 * A Gson model of a user account reply. It holds identity fields, subscription pack details, two
 * premium flags, timestamps kept as raw strings, favorites split into four media lists, and nested
 * profiles of the same type. getCount, getSubscription and getAdsFlag derive plain ints from the
 * nullable premium flag, and all three track setPremium at once, because they are computed on each
 * call. manualPremium is kept apart and does not feed any of them.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalix.data.local.entity.Media;

import java.util.List;

public class UserProfile {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("provider_name")
    @Expose
    private String providerName;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("pack_name")
    @Expose
    private String packName;
    @SerializedName("pack_id")
    @Expose
    private String packId;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("start_at")
    @Expose
    private String startAt;
    @SerializedName("expired_in")
    @Expose
    private String expiredIn;
    /**
     * The JSON key is spelled "premuim" and must match the server's spelling exactly, or the field
     * stays null.
     */
    @SerializedName("premuim")
    @Expose
    private Integer premium;
    @SerializedName("manual_premuim")
    @Expose
    private Integer manualPremium;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("email_verified_at")
    @Expose
    private String emailVerifiedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The four favorites lists and profiles start as null and stay null when their keys are
     * missing, so callers must check before iterating.
     */
    @SerializedName("favoritesAnimes")
    @Expose
    private List<Media> favoritesAnimes = null;
    @SerializedName("favoritesSeries")
    @Expose
    private List<Media> favoritesSeries = null;
    @SerializedName("favoritesStreaming")
    @Expose
    private List<Media> favoritesStreaming = null;
    @SerializedName("favoritesMovies")
    @Expose
    private List<Media> favoritesMovies = null;
    /**
     * Each entry is another UserProfile, parsed recursively with the same key names.
     */
    @SerializedName("profiles")
    @Expose
    private List<UserProfile> profiles = null;

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Declared to return Object although it returns the string field.
     */
    public Object getEmailVerifiedAt() {
        return emailVerifiedAt;
    }

    public String getExpiredIn() {
        return expiredIn;
    }

    public List<Media> getFavoritesAnimes() {
        return favoritesAnimes;
    }

    public List<Media> getFavoritesMovies() {
        return favoritesMovies;
    }

    public List<Media> getFavoritesSeries() {
        return favoritesSeries;
    }

    public List<Media> getFavoritesStreaming() {
        return favoritesStreaming;
    }

    public Integer getId() {
        return id;
    }

    public Integer getManualPremium() {
        return manualPremium;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getPackName() {
        return packName;
    }

    /**
     * Can return null when the key was absent; getCount is the null-safe form.
     */
    public Integer getPremium() {
        return premium;
    }

    /** 1 when this user is shown ads (not premium), 0 for a premium user. */
    public int getAdsFlag() {
        // Example: premium 1 gives a count of 1 and a flag of 0. Premium null gives a count of 0
        // and a flag of 1. Premium 2 also gives a flag of 1, since only exactly 1 counts.
        return getCount() == 1 ? 0 : 1;
    }

    public String getType() {
        return type;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpiredIn(String expiredIn) {
        this.expiredIn = expiredIn;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setManualPremium(Integer manualPremium) {
        this.manualPremium = manualPremium;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPremium(Integer premium) {
        this.premium = premium;
    }

    /**
     * The premium flag as callers of the user store read it: 1 for premium, and 0 also when no
     * user is signed in and the flag is absent.
     */
    public int getCount() {
        // The null check comes before unboxing, so a missing flag yields 0 rather than a
        // NullPointerException.
        return premium == null ? 0 : premium;
    }

    public Integer getSubscription() {
        // Returns the boxed count, so unlike getPremium it is never null.
        return getCount();
    }

    /**
     * The payment type ("paypal" or "stripe") under the name the settings screen's cancel flow
     * reads.
     */
    public String getPaymentMethod() {
        return type;
    }
}
