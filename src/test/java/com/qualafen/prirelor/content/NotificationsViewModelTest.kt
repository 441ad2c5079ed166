/*
 * Tests NotificationsViewModel against a FakeInteractor that returns a fixed list and records each
 * refresh and dismissal. All three RxSchedulers are trampoline, so each subscription runs on the
 * calling thread and ends before the constructor or call returns. That is why the assertions
 * follow at once, with no waiting.
 */
package com.qualafen.prirelor.content

import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.fragment.Notification
import com.qualafen.prirelor.viewmodel.NotificationsInteractor
import com.qualafen.prirelor.viewmodel.NotificationsViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationsViewModelTest {

    /**
     * Each Completable does its work only when subscribed, so a recorded id, count or flag proves
     * the view model subscribed and not just built the call.
     */
    private class FakeInteractor(private val notifications: List<Notification>) : NotificationsInteractor {
        val dismissed = mutableListOf<Long>()
        var refreshed = 0
        var dismissedAll = false
        override fun getNotifications(): Observable<List<Notification>> = Observable.just(notifications)
        override fun refreshNotifications(): Completable = Completable.fromAction { refreshed++ }
        override fun dismissNotification(notificationId: Long): Completable = Completable.fromAction { dismissed += notificationId }
        override fun dismissAllNotifications(): Completable = Completable.fromAction { dismissedAll = true }
    }

    private val sameThread = RxSchedulers(Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline())

    /**
     * Only the id and creation time vary; the id is copied into title and body so items can be
     * told apart in the results.
     */
    private fun notification(id: String, createdAt: Long) =
        Notification(id, null, "title $id", null, "body $id", Date(createdAt), null, null, null, null, "7", "mission")

    @Test
    fun listsNewestFirstAndRefreshesOnOpen() {
        val interactor = FakeInteractor(listOf(notification("1", 1_000), notification("2", 2_000)))
        val viewModel = NotificationsViewModel(interactor, sameThread)

        // Notification 1 is created at 1000 ms and 2 at 2000 ms, and the list comes out as "2",
        // "1", newest first, with each item's description taken from its body.
        val items = viewModel.data.value!!
        assertEquals(listOf("2", "1"), items.map { it.id })
        assertEquals("body 2", items[0].description)
        // Building the view model alone triggers exactly one refresh.
        assertEquals(1, interactor.refreshed)
    }

    @Test
    fun dismissReachesTheServerCalls() {
        val interactor = FakeInteractor(emptyList())
        val viewModel = NotificationsViewModel(interactor, sameThread)

        viewModel.dismissNotification(42)
        viewModel.dismissAllNotifications()

        assertEquals(listOf(42L), interactor.dismissed)
        assertEquals(true, interactor.dismissedAll)
    }
}
