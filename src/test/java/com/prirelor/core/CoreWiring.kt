/*
 * Builds the app's core dependencies by hand for Robolectric tests by calling the generated Dagger
 * provider methods directly, and resets static Android state between tests. users gives the
 * UserManager that apollo and api both take, so a token saved on it is seen by every client built
 * from it. networkUp and forgetWorkManager reach WorkManager's static fields by reflection, so
 * they depend on those private class and field names.
 */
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
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The app's own providers of the user manager, the Apollo clients and the REST API, as the component calls them. */
object CoreWiring {
    /**
     * The first scheduler is trampoline, which runs tasks on the thread that schedules them; the
     * other two are the real io and computation pools.
     */
    val schedulers = RxSchedulers(Schedulers.trampoline(), Schedulers.io(), Schedulers.computation())

    /**
     * Each call makes a new UserManager from a fresh UserModule, so a test shares one only by
     * passing the returned instance on.
     */
    fun users(app: Application): UserManager =
        UserModule_ProvideUserManagerFactory.provideUserManager(UserModule(), app, NoOpEncryption())

    fun apollo(app: Application, users: UserManager): PrirelorApollo {
        val module = ApolloModule()
        // dagger.Lazy delays building the logger until a client first asks for it.
        val logger = dagger.Lazy { Logger.Builder().build() }
        val watcher = ConnectivityModule().providesConnectivityWatcher(app)
        // The api, public and scout clients share one module, logger and connectivity watcher;
        // only the api and scout clients take the user manager.
        return ApolloModule_ProvidePrirelorApolloFactory.providePrirelorApollo(
            module,
            ApolloModule_ProvideApolloClientApiFactory.provideApolloClientApi(module, app, users, logger, watcher),
            ApolloModule_ProvideApolloClientPublicFactory.provideApolloClientPublic(module, app, logger, watcher),
            ApolloModule_ProvideApolloClientScoutFactory.provideApolloClientScout(module, app, users, logger, watcher),
        )
    }

    /**
     * Builds its own logger and connectivity watcher, separate from the ones apollo builds.
     */
    fun api(app: Application, users: UserManager): PrirelorApi =
        ApiModule().providePrirelorApi(app, users, dagger.Lazy { Logger.Builder().build() },
            ConnectivityModule().providesConnectivityWatcher(app))

    /**
     * A validated internet connection: Robolectric's network has none, and it never calls the callbacks that
     * WorkManager's network constraint (and the app's ConnectivityWatcher) wait on. Call it again for work queued later.
     */
    fun networkUp(app: Application) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Throws if Robolectric reports no active network, since there would be nothing to mark as
        // connected.
        val network = cm.activeNetwork!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
            NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
            NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED).forEach { shadowOf(caps).addCapability(it) }
        // Setting capabilities on the shadow only changes what queries return; registered
        // callbacks are not told, hence the explicit calls below.
        shadowOf(cm).setNetworkCapabilities(network, caps)
        // WorkManager registers one process-wide callback, with the first ConnectivityManager that it met in this JVM.
        val workManagerCallback = Class.forName("androidx.work.impl.constraints.SharedNetworkCallback").getField("INSTANCE")
            .apply { isAccessible = true }.get(null) as ConnectivityManager.NetworkCallback
        (shadowOf(cm).networkCallbacks + workManagerCallback).forEach {
            // The calls follow the order of a real connection: available, then capabilities, then
            // unblocked.
            it.onAvailable(network); it.onCapabilitiesChanged(network, caps); it.onBlockedStatusChanged(network, false)
        }
    }

    /**
     * WorkManager keeps its instance statically, in two fields: initialize() takes up the default one when there is
     * no delegate, so clearing the delegate alone hands the next test the previous test's WorkManager. The shared
     * network callback is static too: it keeps the forgotten ones' waiting work (which networkUp would run) and the
     * last network seen, which it hands at once to the next WorkManager's work; cleared as when its last work goes.
     */
    fun forgetWorkManager() {
        WorkManagerImpl.setDelegate(null)
        // sDefaultInstance is private, so it is cleared by reflection.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        val shared = Class.forName("androidx.work.impl.constraints.SharedNetworkCallback")
        val field = { name: String -> shared.getDeclaredField(name).apply { isAccessible = true } }
        // Taking the callback's own lock keeps the four resets atomic toward any WorkManager
        // thread that uses these fields at the same time.
        synchronized(field("requestsLock").get(null)) {
            (field("requests").get(null) as MutableMap<*, *>).clear()
            field("isBlocked").set(null, null)
            field("cachedCapabilities").set(null, null)
            field("capabilitiesInitialized").set(null, false)
        }
    }
}
