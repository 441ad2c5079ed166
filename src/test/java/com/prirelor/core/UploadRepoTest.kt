/*
 * Runs CreateOrUpdateUploadUseCase through UploadRepoImpl against a real database and a local
 * StubServer. The first call for a session and question creates an upload named after the
 * session's scooter. A second call for the same pair replaces the path and type in that same row.
 * The body runs on its own executor thread, and get() passes any failure there back to JUnit.
 */
package com.prirelor.core

import android.app.Application
import com.prirelor.core.api.calls.GetScooterNameForUpload
import com.prirelor.core.api.calls.GetScooterNameForUploadAdapter
import com.prirelor.core.api.calls.GetToken
import com.prirelor.core.db.DatabaseModule
import com.prirelor.core.db.DatabaseModule_ProvidePrirelorDatabaseFactory
import com.prirelor.core.db.model.Session
import com.prirelor.core.db.model.Upload
import com.prirelor.core.service.UploadRepoImpl
import com.prirelor.core.use.CreateOrUpdateUploadUseCase
import com.qualafen.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/** An answer's media becomes one upload row per question and track, named after its scooter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadRepoTest {
    private lateinit var server: StubServer
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ContextProvider.set(app)
        server = StubServer().start().routeJvmTraffic()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun answerMediaIsCreatedThenReplaced() = Executors.newSingleThreadExecutor().submit {
        val db = DatabaseModule_ProvidePrirelorDatabaseFactory.providePrirelorDatabase(DatabaseModule(), app)
        val users = CoreWiring.users(app)
        val apollo = CoreWiring.apollo(app, users)
        val s = CoreWiring.schedulers
        // Logs the seeded scout in, so the scooter name query is sent with a token.
        users.saveToken(GetToken(apollo, s).execute("scout@example.test", "Password1!").blockingGet())
        val useCase = CreateOrUpdateUploadUseCase(
            db.sessionDao(), db.uploadDao(), db.screenerDao(), db.missionDao(), db.missionPartDao(),
            GetScooterNameForUpload(GetScooterNameForUploadAdapter(apollo, s))
        )
        // The repo takes its use case from a lambda, so the test hands it the one built above.
        val repo = UploadRepoImpl { useCase }
        // The session ties the uploads to scooter 201, and the use case fetches that scooter's
        // name for missionableName.
        val sessionId = db.sessionDao().insert(Session(missionableId = 201, missionableType = "scooter", respondableId = 5))

        // The last argument is true for the mp4 and false for the jpg below, and the expected
        // resource type follows it: video, then photo.
        val first = repo.createOrUpdateUpload(CreateOrUpdateUploadUseCase.Input(sessionId, 11, "/media/a.mp4", true))
        assertEquals("Grocery app quick task", first.missionableName)
        assertEquals(Upload.TYPE_VIDEO, first.resourceType)

        val second = repo.createOrUpdateUpload(CreateOrUpdateUploadUseCase.Input(sessionId, 11, "/media/b.jpg", false))
        // Same session and question 11, so the row is updated in place: the id is unchanged and
        // the session holds exactly one row.
        assertEquals(first.id, second.id)
        val stored = db.uploadDao().getAllForSession(sessionId).single()
        assertEquals("/media/b.jpg", stored.resourcePath)
        assertEquals(Upload.TYPE_PHOTO, stored.resourceType)
        db.close()
    }.get().let { }
}
