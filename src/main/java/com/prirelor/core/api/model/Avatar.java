/*
 * Holds one picture's URLs at full, medium and thumbnail size, which Gson fills from url,
 * mediumUrl and thumbUrl.
 */
package com.prirelor.core.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A profile picture in its three sizes.
 */
public class Avatar {
    @SerializedName("url")
    private String avatarUrl;

    @SerializedName("mediumUrl")
    private String mediumUrl;

    @SerializedName("thumbUrl")
    private String thumbUrl;

    public Avatar() {
    }

    /**
     * Puts the one URL into all three sizes. MessageTransform uses this form to build an author's
     * avatar from a thumbnail alone.
     */
    public Avatar(String url) {
        this(url, url, url);
    }

    public Avatar(String avatarUrl, String mediumUrl, String thumbUrl) {
        this.avatarUrl = avatarUrl;
        this.mediumUrl = mediumUrl;
        this.thumbUrl = thumbUrl;
    }

    /**
     * Copies the three strings into a new object, which Me's copy constructor relies on for its
     * own Avatar. This constructor throws if other is null.
     */
    public Avatar(Avatar other) {
        this(other.avatarUrl, other.mediumUrl, other.thumbUrl);
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getMediumUrl() {
        return mediumUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    @Override
    public String toString() {
        return "Avatar{avatarUrl='" + avatarUrl + "', mediumUrl='" + mediumUrl + "', thumbUrl='" + thumbUrl + "'}";
    }
}
