/*
 * Keeps the signed-in user's token and profile in SharedPreferences, encrypting each value before
 * storing it, and mirrors them in an in-memory cache guarded by one static lock. initCache fills
 * the cache lazily on the first call to saveToken, getToken, saveMe or getMe. Each save writes to
 * storage, then updates the cache, then notifies registered DataSetObservers. logout clears both
 * layers and notifies too.
 */
package com.prirelor.core.user;

import android.content.SharedPreferences;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.net.Uri;
import android.text.TextUtils;

import com.prirelor.core.api.deserializers.DateDeserializer;
import com.prirelor.core.api.model.Avatar;
import com.prirelor.core.api.model.Me;
import com.prirelor.core.api.serializers.DateSerializer;
import com.prirelor.core.crypt.Encryption;
import com.prirelor.core.utils.Versioning;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.util.Date;

import timber.log.Timber;

class UserManagerImpl implements UserManager, Versioning.UpgradeCallbacks {

    private static final String KEY_TOKEN = "token";
    private static final String KEY_ME = "me";

    /**
     * Static, so every instance in the process synchronizes on the same monitor.
     */
    private static final Object LOCK = new Object();
    /**
     * Storage layout version given to Versioning; onUpgrade clears stored data from any version
     * below 3.
     */
    private static final int VERSION = 3;

    private final SharedPreferences sharedPreferences;
    private final Gson gson;
    private final Encryption encryption;

    private final DataSetObservable observable;

    private String token;
    private Me me;
    private Uri recentProfileImageUri;

    private boolean initializedCache;

    UserManagerImpl(SharedPreferences sharedPreferences, Encryption encryption) {
        this.sharedPreferences = sharedPreferences;
        this.encryption = encryption;
        this.observable = new DataSetObservable();

        // Both adapters are registered for Date, so Date fields of Me go through DateSerializer on
        // write and DateDeserializer on read.
        this.gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateSerializer())
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .create();

        Versioning.checkForUpgrade(sharedPreferences, VERSION, this);
        this.initializedCache = false;
    }


    private void initCache() {
        if (initializedCache) return;

        synchronized (LOCK) {
            // Checked again under the lock so that two threads that both passed the first check do
            // not load the store twice.
            if (initializedCache) return;


            String newToken = pullTokenFromStore();
            Me newMe = pullMeFromStore();
            token = newToken;
            me = newMe;
            // orders matters
            initializedCache = true;
        }
    }

    @Override
    public void onUpgrade(int oldVersion, int newVersion) {
        Timber.d("Upgrading UserManager");
        // For example, an old version of 2 clears every key, including the token, so
        // isUserLoggedIn reports false afterwards.
        if (oldVersion < VERSION) {
            sharedPreferences.edit()
                    .clear()
                    .apply();
        }
    }

    private SharedPreferences.Editor edit() {
        return sharedPreferences.edit();
    }

    /**
     * Only tests that the key exists, without decrypting it or touching the cache.
     */
    @Override
    public boolean isUserLoggedIn() {
        // If you've got a token, you're logged in.
        return sharedPreferences.contains(KEY_TOKEN);
    }

    @Override
    public void saveToken(String token) {
        initCache();

        putTokenInStore(token);
    }

    @Override
    public String getToken() {
        initCache();

        synchronized (LOCK) {
            return token;
        }
    }

    private void putTokenInStore(String token) {
        try {
            // commit writes synchronously, so the cache is updated and observers are told only
            // after the value is stored; if encryption or the write throws, the catch leaves both
            // unchanged.
            edit().putString(KEY_TOKEN, encryption.encrypt(token))
                    .commit();

            synchronized (LOCK) {
                this.token = token;
            }
            notifyChanged();
        } catch (Exception e) {
            Timber.e(e, "Failed to save token");
        }
    }

    private String pullTokenFromStore() {
        try {
            String str = sharedPreferences.getString(KEY_TOKEN, null);
            // A missing or empty value yields null without calling decrypt; a decrypt failure is
            // logged and also yields null.
            return str == null || str.isEmpty() ? null : encryption.decrypt(str);
        } catch (Exception e) {
            Timber.e(e, "Failed to deserialize the token from the SharedPreferences!");
            return null;
        }
    }

    /**
     * Reads the token in its version 0 form, a JSON object such as {"token": "abc"}, and returns
     * the inner string; an absent value or any parse error gives null.
     */
    private String getTokenV0() {
        // Version 0 upgrade
        String str = sharedPreferences.getString(KEY_TOKEN, null);
        if (str == null || str.isEmpty()) return null;


        try {
            return JsonParser.parseString(str)
                    .getAsJsonObject()
                    .getAsJsonPrimitive("token")
                    .getAsString();
        } catch (Exception e) {
            Timber.e(e, "Failed to deserialize v0 token");
            return null;
        }
    }


    @Override
    public void saveMe(Me me) {
        initCache();

        putMeInStore(me);
    }

    @Override
    public Me getMe() {
        initCache();

        synchronized (LOCK) {
            if (me == null) return null;

            // Callers get a new Me built from the cached one, so the recent avatar is applied only
            // to the copy and the cache stays as stored.
            Me newMe = new Me(me);
            // The just-added image only fills the gap when the stored profile has no avatar; a
            // stored avatar always takes precedence.
            if (!newMe.hasAvatar() && recentProfileImageUri != null) {
                newMe.setAvatar(new Avatar(recentProfileImageUri.getPath()));
            }
            return newMe;
        }
    }

    private void putMeInStore(Me me) {
        try {
            edit().putString(KEY_ME, encryption.encrypt(gson.toJson(me)))
                    .commit();

            synchronized (LOCK) {
                // Caches a new Me built from the argument rather than the caller's own object.
                this.me = new Me(me);
            }
            notifyChanged();
        } catch (Exception e) {
            Timber.e(e, "Failed to save me in the SharedPreferences!");
        }
    }

    private Me pullMeFromStore() {
        String meString = null;
        try {
            String stored = sharedPreferences.getString(KEY_ME, "");
            // The empty-string default makes a missing key and an empty value both return null.
            if (android.text.TextUtils.isEmpty(stored)) return null;
            meString = encryption.decrypt(stored);
            if (android.text.TextUtils.isEmpty(meString)) {
                Timber.d("Me not found.");
                return null;
            }

            return gson.fromJson(meString, Me.class);

        } catch (Exception e) {
            // meString is still null here if decrypt itself threw, so the message then shows null
            // instead of decrypted text.
            Timber.e(new Exception(String.format("Failed to convert %s", meString), e),
                    "Failed to deserialize me from the SharedPreferences!");

            return null;
        }
    }

    @Override
    public Long getMyId() {
        Me me = getMe();
        if (me == null) {
            // Returns 0 rather than null when no profile is cached, including after logout.
            return 0L;
        }
        return me.getId();
    }

    @Override
    public void userRecentlyAddedProfileImage(Uri avatarUri) {
        // Set without taking the lock and read by getMe; only logout clears it.
        recentProfileImageUri = avatarUri;
    }

    @Override
    public void logout() {
        // Clears the cache and every key in this preferences file under the lock, then notifies
        // outside it; initializedCache stays true, so later reads return the nulls instead of
        // reloading.
        synchronized (LOCK) {
            token = null;
            me = null;
            recentProfileImageUri = null;
            edit().clear().commit();
        }
        notifyChanged();
    }

    private void notifyChanged() {
        observable.notifyChanged();
    }

    @Override
    public void registerObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

}
