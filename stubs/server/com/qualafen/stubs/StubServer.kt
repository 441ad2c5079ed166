// Stand-in for the app's backend, which can't be had here. One HTTP server on loopback answers what the app reaches:
// - POST .../api, .../public, .../scout: GraphQL {query, operationName, variables}, from the Retrofit bodies of
//   core.api.model.body and from the Apollo clients of PrirelorApollo and dkcore's DKApolloProvider;
// - PUT uploads/<id>[?partNumber=n]: the presigned upload URLs it hands out; GET files/<id> reads an upload back;
// - GET .../json/scout_profile_questions_config.json: the booster config that EnvUrlConfigBuilder names;
// - websocket upgrades: the live-interview Phoenix channel (LiveChannels);
// - any other POST: the device-fingerprint request (com.zalmeza fpjs_pro_internal RequestExecutor/HttpClient3),
//   answered by Backend.fingerprint.
// State lives in memory (Backend), seeded from stubs/server/seed.json. `routeJvmTraffic` makes the app's fixed
// https hosts reach this server from inside a test JVM.
package com.qualafen.stubs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

class StubServer(seedFile: File = defaultSeedFile()) {
    private val server = MockWebServer()
    private var tunnel: MockWebServer? = null

    val backend = Backend(JsonParser.parseString(seedFile.readText()).asJsonObject) { baseUrl }
    val live = LiveChannels(backend).also { l -> backend.onInterviewEvent = { id, event -> l.interviewEvent(id, event) } }

    /** http://127.0.0.1:<port>/ once started. */
    val baseUrl: String get() = "http://127.0.0.1:${server.port}/"

    val port: Int get() = server.port

    fun start(port: Int = 0): StubServer {
        server.dispatcher = dispatcher
        server.start(InetAddress.getLoopbackAddress(), port)
        return this
    }

    fun shutdown() {
        tunnel?.shutdown()
        server.shutdown()
    }

    private val dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = try {
            server.takeRequest(0, TimeUnit.SECONDS) // nothing reads the request log; keep it from growing
            route(request)
        } catch (e: Exception) {
            json(400, jsonOf("errors" to listOf(jsonOf("message" to e.toString(), "status" to 400))))
        }
    }

    private fun route(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val segments = url.pathSegments.filter { it.isNotEmpty() }
        val last = segments.lastOrNull()
        val token = request.getHeader("Authorization")?.trim()?.substringAfterLast(' ') ?: url.queryParameter("token")
        return when {
            "websocket".equals(request.getHeader("Upgrade"), true) ->
                MockResponse().withWebSocketUpgrade(live.listener(url.queryParameter("token")))
            request.method == "POST" && last in setOf("api", "public", "scout") -> {
                val (status, body) = backend.execute(last!!, JsonParser.parseString(request.body.readUtf8()).asJsonObject, token)
                json(status, body)
            }
            request.method == "PUT" && segments.firstOrNull() == "uploads" -> {
                val etag = backend.storeUpload(segments[1], url.queryParameter("partNumber")?.toInt(), request.body.readByteArray())
                if (etag == null) json(404, jsonOf("error" to "no such upload"))
                else json(200, JsonObject()).setHeader("ETag", etag)
            }
            request.method == "GET" && segments.firstOrNull() == "files" ->
                backend.file(segments[1])?.let { MockResponse().setBody(Buffer().write(it)) } ?: json(404, jsonOf("error" to "not found"))
            request.method == "GET" && last == "scout_profile_questions_config.json" ->
                MockResponse().setHeader("Content-Type", "application/json").setBody(backend.boosterConfig().toString())
            request.method == "POST" -> {
                val (status, body) = backend.fingerprint(JsonParser.parseString(request.body.readUtf8()).asJsonObject)
                json(status, body)
            }
            else -> json(404, jsonOf("error" to "not found"))
        }
    }

    private fun json(code: Int, body: JsonObject) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

    /**
     * Makes the app's own https hosts reach this server from inside this JVM, with no address in the app's code:
     * a default ProxySelector sends requests for [hosts] (a leading `*.` matches one label) to a tunnel that accepts
     * CONNECT and speaks TLS with a certificate made here for those hosts, and the JVM's default trust (OkHttp's
     * platform trust manager, HttpsURLConnection) is extended by that certificate. Other hosts go as before.
     */
    fun routeJvmTraffic(hosts: List<String> = listOf("research.example", "*.research.example", "*.api.research.example")): StubServer {
        val password = UUID.randomUUID().toString().toCharArray()
        val keyStoreFile = File.createTempFile("stub-server", ".p12").apply { delete(); deleteOnExit() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "EC", "-groupname", "secp256r1",
            "-dname", "CN=stub-server", "-ext", "SAN=" + hosts.joinToString(",") { "dns:$it" }, "-validity", "3650",
            "-storetype", "PKCS12", "-keystore", keyStoreFile.path, "-storepass", String(password), "-keypass", String(password))
            .redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        if (process.waitFor() != 0) throw IOException("keytool failed: $output")
        val keys = KeyStore.getInstance("PKCS12").apply { keyStoreFile.inputStream().use { load(it, password) } }
        val serverContext = SSLContext.getInstance("TLS").apply {
            val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }.keyManagers
            init(keyManagers, null, null)
        }

        // The JDK's own CAs plus this certificate, as the JVM-wide default trust store.
        val trust = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            val cacerts = File(System.getProperty("java.home"), "lib/security/cacerts")
            if (cacerts.exists()) KeyStore.getInstance(KeyStore.getDefaultType()).apply { cacerts.inputStream().use { load(it, null) } }
                .let { ca -> ca.aliases().toList().forEach { setCertificateEntry(it, ca.getCertificate(it)) } }
            setCertificateEntry("stub-server", keys.getCertificate("stub"))
        }
        val trustFile = File.createTempFile("stub-trust", ".p12").apply { deleteOnExit(); outputStream().use { trust.store(it, password) } }
        System.setProperty("javax.net.ssl.trustStore", trustFile.path)
        System.setProperty("javax.net.ssl.trustStorePassword", String(password))
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val clientContext = SSLContext.getInstance("TLS").apply {
            init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }.trustManagers, null)
        }
        SSLContext.setDefault(clientContext)
        HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.socketFactory)

        val tunnelServer = MockWebServer().apply {
            useHttps(serverContext.socketFactory, true)
            dispatcher = object : Dispatcher() {
                override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
                override fun dispatch(request: RecordedRequest): MockResponse {
                    takeRequest(0, TimeUnit.SECONDS)
                    return if (request.method != "CONNECT") this@StubServer.dispatcher.dispatch(request)
                    else MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END).clearHeaders()
                }
            }
            start(InetAddress.getLoopbackAddress(), 0)
        }
        tunnel = tunnelServer
        val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress(InetAddress.getLoopbackAddress(), tunnelServer.port))
        val previous = ProxySelector.getDefault()
        fun routed(host: String?) = host != null && hosts.any { h ->
            if (!h.startsWith("*.")) host.equals(h, true)
            else host.endsWith(h.substring(1), true) && !host.dropLast(h.length - 1).contains('.')
        }
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.scheme == "https" && routed(uri.host)) listOf(proxy) else previous?.select(uri) ?: listOf(Proxy.NO_PROXY)
            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) { previous?.connectFailed(uri, sa, ioe) }
        })
        return this
    }

    companion object {
        /** The file named by system property `stub.seed`, else stubs/server/seed.json in the working directory or above it. */
        fun defaultSeedFile(): File = System.getProperty("stub.seed")?.let(::File)
            ?: generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
                .map { File(it, "stubs/server/seed.json") }.firstOrNull { it.exists() } ?: File("stubs/server/seed.json")
    }
}

/** Starts the stand-in server on the port of system property `stub.port` or env `STUB_PORT` (default 8089). */
fun main() {
    val port = (System.getProperty("stub.port") ?: System.getenv("STUB_PORT") ?: "8089").toInt()
    val server = StubServer().start(port)
    println("Stub server listening on ${server.baseUrl}")
    Runtime.getRuntime().addShutdownHook(Thread { server.shutdown() })
    Thread.currentThread().join()
}
