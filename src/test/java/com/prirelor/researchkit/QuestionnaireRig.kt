/*
 * Builds the environment each questionnaire test runs in, entirely in init. It starts a stub
 * server from a copy of the default seed with an extra screener 199, signs in for a token, and
 * stores that token with the user manager. It also installs a ResearchKit instance and sets up
 * WorkManager with a worker factory. Afterwards, open inserts a local session row and launches
 * QuestionnaireActivity on it. await and step poll the main looper until a screen appears, and
 * answers reads back what the server stored. close undoes the global state init set and must run
 * after every test.
 */
package com.prirelor.researchkit

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.prirelor.camerakit.CameraKit2
import com.prirelor.core.CoreWiring
import com.prirelor.core.crypt.EncryptionModule
import com.prirelor.core.db.DatabaseModule
import com.prirelor.core.db.model.Session
import com.prirelor.core.features.Features
import com.prirelor.core.service.UploadRepo
import com.prirelor.core.use.CreateOrUpdateUploadUseCase
import com.prirelor.core.user.UserModule
import com.prirelor.core.work.SendGarsavexEventWorker
import com.prirelor.core.work.SendGarsavexEventWorker_AssistedFactory_Impl
import com.prirelor.core.work.SendGarsavexEventWorker_Factory
import com.prirelor.researchkit.ui.activity.QuestionnaireActivity
import com.qualafen.prirelor.utilities.CameraKitFeatures
import com.qualafen.stubs.StubServer
import dagger.internal.Provider
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: the stand-in server seeded with one more screener (id 199) holding [questions], a signed-in scout,
 * the research kit set up as the app does, and QuestionnaireActivity opened on that screener. Call [close] in @After.
 */
class QuestionnaireRig(questions: List<JsonObject> = emptyList(), edit: (JsonObject) -> Unit = {}) {
    // The application Robolectric built for the running test, which is the one the test's @Config
    // names.
    val app: Context = RuntimeEnvironment.getApplication()
    val server: StubServer
    // The token the server returned for the sign-in below. Backend queries that need a user pass
    // it.
    val token: String
    // Session rows in the app's local database. open inserts into it, and tests read respondableId
    // back from it.
    val sessions = DatabaseModule().providePrirelorDatabase(app).sessionDao()

    /** Every optional step variant is off, as the app's features default. */
    private val features = object : ResearchKit.Features {
        override fun checkScreenRecordOnboardingEnabled(missionableType: String, missionableId: Long) = false
        override fun checkSingleChoiceV2Enabled(missionableType: String, missionableId: Long) = false
        override fun checkMultipleChoiceV2Enabled(missionableType: String, missionableId: Long) = false
        // The camera kit features are the only ones derived from the session rather than fixed.
        override fun getCameraKitFeatures(session: Session): CameraKit2.Features = CameraKitFeatures(session)
        // Does nothing, so no maintenance check interrupts a test.
        override fun checkForMaintenanceMode(context: Context) {}
    }

    // Both methods throw if called, so any test path that reaches an upload fails at once.
    private val uploads = object : UploadRepo {
        override fun createOrUpdateUpload(input: CreateOrUpdateUploadUseCase.Input) = error("unused")
        override fun createOrUpdateUpload(inputs: List<CreateOrUpdateUploadUseCase.Input>) = error("unused")
    }

    init {
        // The default seed is parsed afresh for each rig, so the changes below stay within this
        // rig's server.
        val seed = JsonParser.parseString(StubServer.defaultSeedFile().readText()).asJsonObject
        // deepCopy leaves the seed's first screener unchanged while the copy is turned into 199.
        val screener = seed.getAsJsonArray("screeners")[0].asJsonObject.deepCopy()
        screener.addProperty("id", "199")
        // The given questions replace the copy's own. An empty list leaves screener 199 with no
        // questions, as in QuestionnaireTest, which uses the seed's other screeners.
        screener.add("questions", JsonArray().apply { questions.forEach(::add) })
        seed.getAsJsonArray("screeners").add(screener)
        // edit sees the whole seed after 199 has been added, so it can change that screener too.
        edit(seed)
        // The server reads its seed from a file. deleteOnExit removes the file when the JVM ends,
        // not at close.
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        server = StubServer(file).start().routeJvmTraffic()
        // Signs in through the public endpoint without a token and takes data.tokenAuth. A missing
        // field throws here, so a failed sign-in stops construction.
        token = server.backend.execute("public", JsonObject().apply {
            addProperty("query", """mutation { tokenAuth(email: "scout@example.test", password: "Password1!") }""")
        }, null).second.getAsJsonObject("data").get("tokenAuth").asString
        // Core's feature flags keep the first application they saw; this test's holds the Hilt component.
        Features::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Installed before the user manager and its encryption are built below.
        FakeAndroidKeyStore.install()
        val users = UserModule().provideUserManager(app, EncryptionModule().provideEncryption(app))
        // Saving the token makes the app's own requests run as the signed-in scout.
        users.saveToken(token)
        // Activities get ResearchKit through this instance, with the uploads and features above.
        // close clears it.
        ResearchKit.setInstance(ResearchKitImpl(uploads, features))
        // The ID check queues its events with WorkManager, whose worker sends them as the app's Hilt factory builds it;
        // a stale instance of an earlier test is dropped first.
        val apollo by lazy { CoreWiring.apollo(app as Application, users) }
        val sendEvent = SendGarsavexEventWorker_AssistedFactory_Impl.create(SendGarsavexEventWorker_Factory.create(Provider { apollo }))
        // The map is keyed by the worker's class name, which is the key the Hilt worker factory
        // uses to find a factory for a queued worker.
        val workers = mapOf<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>(
            SendGarsavexEventWorker::class.java.name to javax.inject.Provider { sendEvent.get() })
        CoreWiring.forgetWorkManager()
        // With this factory, queued SendGarsavexEventWorker jobs run with the Apollo client above.
        // The default process name is set to the app's package.
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workers))
            .setDefaultProcessName(app.packageName).build())
    }

    /** Opens the questionnaire of a new local session on [type] [id] (a mission's on its [partId]). */
    fun open(id: Long = 199, type: String = "screener", partId: Long = -1): QuestionnaireActivity {
        // The insert runs on a worker thread through io. The returned row id is the session id the
        // intent carries.
        val sessionId = io { sessions.insert(Session(missionableId = id, missionableType = type, partId = partId)) }
        // setup takes the activity through create, start and resume, so its first step may still
        // be loading when this returns.
        return Robolectric.buildActivity(QuestionnaireActivity::class.java, ResearchKit.createQuestionnaireIntent(app, sessionId)).setup().get()
    }

    /** Polls [read] while running the main looper's due tasks; bounded, so a missing screen fails instead of hanging. */
    fun <T> await(read: () -> T?): T {
        // 3000 tries with 10 ms sleeps bound the wait to about 30 s plus looper work. A null read
        // means not yet.
        repeat(3000) {
            // Idling first runs the due main-thread tasks, such as fragment transactions, so each
            // read sees their effects.
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            // The sleep lets background threads, such as server calls, progress before the next
            // try.
            Thread.sleep(10)
        }
        error("timed out")
    }

    // as? F yields null for any other fragment, so a different step keeps await polling until it
    // times out.
    inline fun <reified F : Fragment> step(activity: QuestionnaireActivity): F =
        await { activity.supportFragmentManager.findFragmentById(R.id.main_layout) as? F }

    // Runs block on a fresh single-thread executor and waits for its result. get rethrows a
    // failure wrapped in an ExecutionException.
    fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().let { e -> e.submit(Callable(block)).get().also { e.shutdown() } }

    /** The server's stored responses of the rig's screener submission, by question id. */
    fun answers(): Map<String, List<String>> = server.backend.execute("api", JsonObject().apply {
        addProperty("query", "query { submissions(screenerId: \"199\") { responses { answers question { id } } } }")
    }, token).second.getAsJsonObject("data").getAsJsonArray("submissions").lastOrNull()?.asJsonObject
        ?.getAsJsonArray("responses")?.associate { r ->
            r.asJsonObject.getAsJsonObject("question").get("id").asString to r.asJsonObject.getAsJsonArray("answers").map { it.asString }
        }.orEmpty()

    fun close() {
        // Clears the ResearchKit instance and WorkManager so this test's wiring does not reach the
        // next one, then stops the server.
        ResearchKit.setInstance(null)
        CoreWiring.forgetWorkManager()
        server.shutdown()
    }

    companion object {
        /** A question of [kind] for the seed; [extra] adds its own fields. */
        fun question(id: String, kind: String, label: String, vararg extra: Pair<String, Any?>) = JsonObject().apply {
            // Every question starts with empty choices and options and false flags, so extra needs
            // only the fields a test cares about. A key repeated in extra overwrites its default.
            addProperty("id", id); addProperty("kind", kind); addProperty("label", label)
            add("choices", JsonArray()); add("options", JsonArray())
            addProperty("knockout", false); addProperty("markNotApplicable", false); addProperty("labeledScale", false)
            // Numbers, booleans and strings become primitives. A list becomes an array of its
            // JsonObjects, with any other item stored as its toString, so [1, 2] becomes "1", "2".
            // Anything else, null included, becomes JSON null.
            for ((k, v) in extra) when (v) {
                is Number -> addProperty(k, v); is Boolean -> addProperty(k, v); is String -> addProperty(k, v)
                is List<*> -> add(k, JsonArray().apply { v.forEach { x -> if (x is JsonObject) add(x) else add(x.toString()) } })
                else -> add(k, com.google.gson.JsonNull.INSTANCE)
            }
        }

        /**
         * name and label carry the same text, and the id is given as a string.
         */
        fun option(id: String, name: String) = JsonObject().apply { addProperty("id", id); addProperty("name", name); addProperty("label", name) }
    }
}
