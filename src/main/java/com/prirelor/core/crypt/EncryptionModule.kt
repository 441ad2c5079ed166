/*
 * Dagger module that supplies a singleton-scoped Encryption built on the application context. The
 * wrapped AES key is kept in Prefs through a private KeyDataStore adapter that forwards save and
 * load calls unchanged.
 */
package com.prirelor.core.crypt

import android.content.Context
import com.prirelor.core.prefs.Prefs
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class EncryptionModule {

    @Provides
    @Singleton
    fun provideEncryption(@ApplicationContext context: Context?): Encryption {
        val keyDataStore = KeyDataStoreImpl()
        return EncryptionImpl(context!!, keyDataStore)
    }

    private class KeyDataStoreImpl : KeyDataStore {
        override fun saveAESKey(key: String?) {
            Prefs.saveKey(key)
        }

        override fun getAESKey(): String? {
            return Prefs.getKey()
        }
    }
}
