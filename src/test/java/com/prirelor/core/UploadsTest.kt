/*
 * Exercises login, presigning and the file upload end to end under Robolectric, against a
 * StubServer that receives the JVM's traffic. GetToken's token is saved in a user manager.
 * PresignMedia then asks for an upload URL for a cached file, and S3FileUpload sends the file to
 * that URL. Finally the bytes are read back from the server's backend under the presign request's
 * id and compared with the original.
 */
package com.prirelor.core

import android.app.Application
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.calls.GetToken
import com.prirelor.core.api.calls.PresignMedia
import com.prirelor.core.user.UserModule
import com.prirelor.core.user.UserModule_ProvideUserManagerFactory
import com.prirelor.core.uploader.s3.S3FileUpload
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.crypt.NoOpEncryption
import com.qualafen.stubs.StubServer
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * The app's Apollo clients reach the stand-in server at the production address
 * (routed to it), log in, presign a recorded track and send the file to the presigned URL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadsTest {
    private lateinit var server: StubServer
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Trampoline runs its work on the calling thread; io and computation are RxJava's usual pools.
     */
    private val schedulers = RxSchedulers(Schedulers.trampoline(), Schedulers.io(), Schedulers.computation())

    @Before
    fun setUp() {
        ContextProvider.set(app)
        // Each test gets a fresh server, routed before any client is built and shut down after it.
        server = StubServer().start().routeJvmTraffic()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loggedInScoutPresignsAndUploadsATrack() {
        val userManager = UserModule_ProvideUserManagerFactory.provideUserManager(UserModule(), app, NoOpEncryption())
        val apollo = apollo(userManager)

        // blockingGet waits for the token, so it is saved before the presign call needs it.
        val token = GetToken(apollo, schedulers).execute("scout@example.test", "Password1!").blockingGet()
        userManager.saveToken(token)

        // 2048 bytes counting up and wrapping through toByte, so a reordered or cut-short upload
        // fails the byte comparison.
        val file = File(app.cacheDir, "track.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // NO_REST is passed because this path is expected to use Apollo only; any REST call would
        // throw.
        val result = PresignMedia(api = NO_REST, apollo = apollo, rxSchedulers = schedulers).execute(
            PresignMedia.MediaType.Video, PresignMedia.RespondableType.Submission, 1, 1, file.path,
            supportsMultipart = false, trackId = 5,
        )
        assertTrue(result is PresignMedia.Result.Success)
        val request = (result as PresignMedia.Result.Success).presignRequest

        val sent = S3FileUpload().execute(request.url!!, file)
        assertTrue(sent.isSuccess)
        assertTrue(sent.etag != null)
        // The server keeps the uploaded file under the presign request's id, so the stored bytes
        // must equal the file's.
        assertArrayEquals(file.readBytes(), server.backend.file(request.id.toString()))
    }

    @Test
    fun missingFileFailsWithoutRetry() {
        // A path that does not exist must end in FailureFileMissing; no token is saved in this
        // test.
        val result = PresignMedia(NO_REST, apollo(null), schedulers).execute(
            PresignMedia.MediaType.Picture, PresignMedia.RespondableType.Snippet, 1, 1, "/no/such/file.jpg", false, null,
        )
        assertTrue(result is PresignMedia.Result.Failure.FailureFileMissing)
    }

    /**
     * Null falls back to a user manager from CoreWiring.users, so a test that never logs in still
     * gets a client.
     */
    private fun apollo(userManager: com.prirelor.core.user.UserManager?): PrirelorApollo =
        CoreWiring.apollo(app, userManager ?: CoreWiring.users(app))

    companion object {
        /** The REST API is not reached on these paths. */
        private val NO_REST = java.lang.reflect.Proxy.newProxyInstance(
            UploadsTest::class.java.classLoader, arrayOf(com.prirelor.core.api.PrirelorApi::class.java)
        ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as com.prirelor.core.api.PrirelorApi
    }
}
