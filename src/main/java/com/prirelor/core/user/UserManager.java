package com.prirelor.core.user;

import android.database.DataSetObserver;
import android.net.Uri;

import com.prirelor.core.api.model.Me;

/**
 * Holds the logged-in user's token and profile and notifies observers when either changes.
 */
public interface UserManager {

    boolean isUserLoggedIn();

    void saveToken(String token);

    String getToken();

    void saveMe(Me me);

    Me getMe();

    /**
     * May fall back to a default instead of null when no profile is stored.
     */
    Long getMyId();

    // Only an ephemeral in-memory cache for a just-added avatar. This value is not persisted and
    // does not survive UserManager recreation.
    void userRecentlyAddedProfileImage(Uri avatarUri);

    void logout();

    void registerObserver(DataSetObserver observer);

    void unregisterObserver(DataSetObserver observer);
}
