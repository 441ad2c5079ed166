/*
 * Gives Hilt one app-wide UserManager, backed by private shared preferences and the injected
 * Encryption.
 */
package com.prirelor.core.user

import android.content.Context
import android.content.SharedPreferences
import com.prirelor.core.crypt.Encryption
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class UserModule {
    @Provides
    @Singleton
    fun provideUserManager(@ApplicationContext context: Context, encryption: Encryption): UserManager {
        // MODE_PRIVATE limits the file to this app, and renaming it would make the manager read a
        // different, empty store.
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("prirelor-user", Context.MODE_PRIVATE)
        return UserManagerImpl(sharedPreferences, encryption)
    }
}
