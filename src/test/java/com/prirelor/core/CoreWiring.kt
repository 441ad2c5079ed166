package com.prirelor.core

import android.app.Application
import com.datadog.android.log.Logger
import com.prirelor.core.api.ApolloModule
import com.prirelor.core.api.ApolloModule_ProvideApolloClientApiFactory
import com.prirelor.core.api.ApolloModule_ProvideApolloClientPublicFactory
import com.prirelor.core.api.ApolloModule_ProvideApolloClientScoutFactory
import com.prirelor.core.api.ApolloModule_ProvidePrirelorApolloFactory
import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.connectivity.ConnectivityModule
import com.prirelor.core.user.UserManager
import com.prirelor.core.user.UserModule
import com.prirelor.core.user.UserModule_ProvideUserManagerFactory
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.crypt.NoOpEncryption
import com.qualafen.prirelor.modules.ApiModule
import io.reactivex.schedulers.Schedulers

/** The app's own providers of the user manager, the Apollo clients and the REST API, as the component calls them. */
object CoreWiring {
    val schedulers = RxSchedulers(Schedulers.trampoline(), Schedulers.io(), Schedulers.computation())

    fun users(app: Application): UserManager =
        UserModule_ProvideUserManagerFactory.provideUserManager(UserModule(), app, NoOpEncryption())

    fun apollo(app: Application, users: UserManager): PrirelorApollo {
        val module = ApolloModule()
        val logger = dagger.Lazy { Logger.Builder().build() }
        val watcher = ConnectivityModule().providesConnectivityWatcher(app)
        return ApolloModule_ProvidePrirelorApolloFactory.providePrirelorApollo(
            module,
            ApolloModule_ProvideApolloClientApiFactory.provideApolloClientApi(module, app, users, logger, watcher),
            ApolloModule_ProvideApolloClientPublicFactory.provideApolloClientPublic(module, app, logger, watcher),
            ApolloModule_ProvideApolloClientScoutFactory.provideApolloClientScout(module, app, users, logger, watcher),
        )
    }

    fun api(app: Application, users: UserManager): PrirelorApi =
        ApiModule().providePrirelorApi(app, users, dagger.Lazy { Logger.Builder().build() },
            ConnectivityModule().providesConnectivityWatcher(app))
}
