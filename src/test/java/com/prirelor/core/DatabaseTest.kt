/*
 * Runs the Room DAOs against a database opened through the app's DatabaseModule provider, opened
 * fresh before each test and closed after it. Every test body goes through offMain, which runs it
 * on a worker thread and waits, so a failed assertion still fails the test. Rows are created in
 * dependency order: a session first, then an upload naming that session, then parts naming both.
 */
package com.prirelor.core

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.prirelor.core.db.DatabaseModule
import com.prirelor.core.db.DatabaseModule_ProvidePrirelorDatabaseFactory
import com.prirelor.core.db.PrirelorDatabase
import com.prirelor.core.db.model.MediaUploadPart
import com.prirelor.core.db.model.Session
import com.prirelor.core.db.model.Upload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date
import java.util.concurrent.Executors

/** The app's database (schema 64, validated on open) through the DAOs its use cases call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {
    private lateinit var db: PrirelorDatabase

    @Before
    fun setUp() {
        val app: Application = RuntimeEnvironment.getApplication()
        db = DatabaseModule_ProvidePrirelorDatabaseFactory.providePrirelorDatabase(DatabaseModule(), app)
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun sessionIsStoredFoundAndCompleted() = offMain {
        val dao = db.sessionDao()
        // The session is found again by type "scooter" and respondable 77. For it, submissionId
        // gives 77 and snippetId null.
        val id = dao.insert(Session(missionableId = 9, missionableType = "scooter", respondableId = 77))
        assertTrue(id > 0)

        val found = dao.getByRespondable("scooter", 77)!!
        assertEquals(id, found.id)
        assertEquals(77L, found.submissionId())
        assertNull(found.snippetId())

        dao.markComplete(id)
        assertTrue(dao.getSession(id).finished)
        assertEquals(1, dao.getSessions(9, "scooter").size)
        // A scooter session is not found by snippet id, even though its respondable id is 77.
        assertNull(dao.getBySnippetId(77))
    }

    @Test
    fun uploadsAndTheirPartsFollowTheirState() = offMain {
        val sessionId = db.sessionDao().insert(Session(missionableId = 3, missionableType = "mission", respondableId = 5))
        // The id of 0 in upload() lets the database assign one, and insert returns it.
        val uploadId = db.uploadDao().insert(upload(sessionId))

        assertEquals(1, db.uploadDao().getAllUnStartedForSessionSync(sessionId).size)
        // Marking the upload started removes it from the unstarted list, so the count drops from 1
        // to 0.
        db.uploadDao().startUpload(uploadId, Date())
        assertTrue(db.uploadDao().getSync(uploadId)!!.started)
        assertEquals(0, db.uploadDao().getAllUnStartedForSessionSync(sessionId).size)

        val parts = db.mediaUploadPartDao()
        // Both parts are written for this upload, so the count for it becomes 2.
        parts.replaceAllForPart(listOf(part(sessionId, uploadId, 1), part(sessionId, uploadId, 2)), uploadId)
        assertEquals(2, parts.getCountForMediaUpload(uploadId))
        // Only part 2 is marked, and it is then read back by upload id and part number.
        parts.markPartETagUploaded(uploadId, 2)
        assertTrue(parts.get(uploadId, 2).s3ETagUploaded)

        db.uploadDao().markFailed(uploadId)
        // The one failed upload, with mission id 3, gives a count of 1.
        assertEquals(1L, db.uploadDao().getFailedCountForMissions())
    }

    @Test
    fun refreshingAMissionKeepsItsUnfinishedSession() = offMain {
        val dao = db.sessionDao()
        val id = dao.insert(Session(missionableId = 3, missionableType = "mission", respondableId = 5))

        // A mission session with respondable 5 is found by getBySnippetId(5). Replacing all
        // sessions of missionable 3 with that same row keeps its id.
        dao.replaceAllInTransaction(listOf(dao.getBySnippetId(5)!!), 3)
        assertEquals(id, dao.getBySnippetId(5)?.id)
    }

    // Room refuses the main thread, as the app's use cases do on their io scheduler.
    private fun offMain(block: () -> Unit) {
        // get() blocks until the block ends and rethrows any failure wrapped in an
        // ExecutionException.
        Executors.newSingleThreadExecutor().submit(block).get()
    }

    /**
     * An unstarted, unfailed upload with no server id and zero parts, tied to mission 3.
     */
    private fun upload(sessionId: Long) = Upload(
        id = 0, questionId = 1, sessionId = sessionId, resourcePath = "/tmp/v.mp4", resourceType = Upload.TYPE_VIDEO,
        serverUploadId = null, started = false, failed = false, stopped = false, onS3 = false, markedComplete = false,
        missionableName = "Diary", scooterId = -1, screenerId = -1, missionId = 3, missionPartNum = 1, missionPartName = "Part 1",
        partsPending = 0, partsUploaded = 0, partsTotal = 0, createAt = Date(), startedAt = null, supportsMultiPart = true,
        isCopy = false,
    )

    private fun part(sessionId: Long, uploadId: Long, num: Int) =
        MediaUploadPart(0, sessionId, uploadId, num, false, "https://api.research.example/uploads/$num", null, false)
}
