/*
 * Runs the pre-call checklist view models under Robolectric over a real database from the app's
 * DatabaseModule. Their use cases are built on that database's checklist dao. The interactors
 * receive lambdas that create the use cases, and every lambda builds on the same dao and
 * RxSchedulers. ContextProvider must be set before the database and view models are made. tearDown
 * closes the database after each test.
 */
package com.qualafen.prirelor.features.live.pretest

import android.app.Application
import com.prirelor.core.ContextProvider
import com.prirelor.core.api.model.InterviewStatus
import com.prirelor.core.db.DatabaseModule
import com.prirelor.core.db.DatabaseModule_ProvidePrirelorDatabaseFactory
import com.prirelor.core.db.PrirelorDatabase
import com.prirelor.core.db.model.Interview
import com.prirelor.core.use.GetPreCallChecklistUseCase
import com.prirelor.core.use.MarkPreCallZoomNameViewedUseCase
import com.prirelor.core.use.UpdatePreCallChecklistUseCase
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.features.live.detail.PreCallChecklistFragmentInteractor
import com.qualafen.prirelor.features.live.detail.PreCallChecklistFragmentViewModel
import com.qualafen.prirelor.idleUntil
import com.qualafen.prirelor.features.live.incall.daily.utils.AudioInputMeter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Pre-call checks: the Zoom name step is marked in the panel's checklist, which the checklist screen's view model then
 * counts (the A/V check is counted through its screens in LiveScreensTest). Both view models run over the core use
 * cases and the app's database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreCallChecksTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var db: PrirelorDatabase
    /**
     * One RxSchedulers instance is shared by every use case and both view models.
     */
    private val rx = RxSchedulers()
    private lateinit var checklist: PreCallChecklistFragmentViewModel
    private lateinit var avCheck: LiveAVCheckViewModel

    @Before
    fun setUp() {
        // Set first, because the database and the view models are built after it.
        ContextProvider.set(app)
        db = DatabaseModule_ProvidePrirelorDatabaseFactory.providePrirelorDatabase(DatabaseModule(), app)
        val dao = db.livePreCallChecklistDao()
        checklist = PreCallChecklistFragmentViewModel(
            PreCallChecklistFragmentInteractor({ GetPreCallChecklistUseCase(dao, rx) }, { MarkPreCallZoomNameViewedUseCase(dao, rx) }),
            rx
        )
        avCheck = LiveAVCheckViewModel(
            LiveAVCheckInteractor({ GetPreCallChecklistUseCase(dao, rx) }, { UpdatePreCallChecklistUseCase(dao, rx) }, AudioInputMeter(app, rx)),
            rx
        )
    }

    @After
    fun tearDown() = db.close()

    private fun until(condition: () -> Boolean) = idleUntil(condition)

    /**
     * Builds an interview of panel 401 in Scheduled status. Passing zoomUrl is what makes the
     * checklist treat it as a zoom call, as the first test checks through the zoomCall flag.
     */
    private fun interview(zoomUrl: String? = null) =
        Interview(7, PANEL, 1, null, null, null, null, InterviewStatus.Scheduled, "https://rooms.example/7", zoomMeetingUrl = zoomUrl)

    @Test
    fun aZoomCallCountsOnlyTheZoomName() {
        checklist.init(interview(zoomUrl = "https://zoom.example/j/1"))
        // init loads asynchronously, so the test waits for the flag before it reads the count.
        // With nothing marked yet, the count is 0.
        until { checklist.viewState.value!!.zoomCall }
        assertEquals(0, checklist.viewState.value!!.completedTests)

        // After the mark is stored and the state is updated, the count of completed tests goes
        // from 0 to 1.
        checklist.markZoomNameViewed()
        until { checklist.viewState.value!!.zoomNameFinished }
        assertEquals(1, checklist.viewState.value!!.completedTests)
    }

    @Test
    fun theMicrophoneLevelIsBucketedIntoFourSteps() {
        // Input levels 500, 2000, 5000 and 9000 fall into steps 1, 2, 3 and 4. The mapper is
        // called directly, with no meter running.
        assertEquals(listOf(1, 2, 3, 4), listOf(500, 2000, 5000, 9000).map(avCheck::mapAudioInputValues))
        // With no meter reading from the test, the view state is expected to hold level 1.
        assertTrue(avCheck.viewState.value!!.audioInputLevel == 1)
    }

    private companion object {
        const val PANEL = 401L
    }
}
