/*
 * Two user roles that Gson maps to "scout" and "user".
 */
package com.prirelor.core.api.model;

import com.google.gson.annotations.SerializedName;

public enum UserRole {
    @SerializedName("scout")
    SCOUT,
    @SerializedName("user")
    USER
}
