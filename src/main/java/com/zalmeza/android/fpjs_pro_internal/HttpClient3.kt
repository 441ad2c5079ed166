/*
 * Sends one HTTPS request described by a MetadataSource and returns the response body wrapped in
 * BinaryValueBase. execute calls signDataProvider, then performRequest inside runCatching, then
 * signResultProvider, so the two callbacks bracket the network call even when it throws.
 * performRequest opens a Firebase Performance instrumented HttpsURLConnection and applies timeouts
 * and headers. For the signed-body method it connects first, so the server certificate chain can
 * be handed to the SignatureProvider before the body is written. The response bytes may be
 * unwrapped by the optional ByteTransform, and any failure along the way yields
 * BinaryValueBase(null).
 */
package com.zalmeza.android.fpjs_pro_internal

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

internal class HttpClient3(
    private val config: FingerprintConfiguration,
    private val transformer: ByteTransform?,
) : HttpClient2 {

    override fun execute(
        request: MetadataSource,
        timeoutMillis: Int?,
        socketTimeoutMillis: Int?,
        signDataProvider: () -> Unit,
        signResultProvider: () -> Unit,
    ): BinaryValueBase {
        signDataProvider.invoke()
        val performRequestResult = kotlin.runCatching {
            performRequest(
                requestUrl = request.requestUrl(),
                requestMethod = request.requestMethod(),
                headers = request.headers(),
                body = SignatureProvider(request, this),
                timeoutMillis = timeoutMillis,
                socketTimeoutMillis = socketTimeoutMillis,
            )
        }.mapToResult()
        signResultProvider.invoke()

        return performRequestResult.mapSuccess {
            val (data, failed) = it

            runCatching {
                // With no transformer the raw bytes are returned; if unwrap yields zero bytes the
                // raw data is kept instead, and if unwrap throws, runCatching turns that into a
                // failure that ends as BinaryValueBase(null).
                transformer?.let { byteTransform -> // after all operations, unwrap data
                    byteTransform.unwrap(data).takeIf { data -> data.isNotEmpty() }
                        ?.let(::BinaryValueBase) ?: BinaryValueBase(data) // Data was empty after transform
                } ?: BinaryValueBase(data)
            }.mapToResult()
        }.unwrapOrDefault(BinaryValueBase(null))
    }

    fun performRequest(
        requestUrl: String,
        requestMethod: AbstractMarkerBase, // HttpMethod
        headers: Map<String, String>,
        body: SignatureProvider,
        timeoutMillis: Int?,
        socketTimeoutMillis: Int?,
    ): Pair<ByteArray, Boolean> {
        // Each timeout given must be positive; 0, which HttpURLConnection treats as infinite, or
        // any negative value throws here before any connection, and execute turns that into
        // BinaryValueBase(null).
        listOf(timeoutMillis, socketTimeoutMillis).forEach {
            it?.let {
                if (it <= 0) throw Exception()
            }
        }
        val connection =
            (FirebasePerfUrlConnection.instrument(URL(requestUrl).openConnection()) as HttpsURLConnection).apply {
                timeoutMillis?.let { timeout -> // Connection timeout
                    connectTimeout = timeout
                }
                socketTimeoutMillis?.let { socketTimeout -> // Socket timeout
                    readTimeout = socketTimeout
                }
                // setRequestProperty replaces any earlier value for the same key.
                headers.keys.forEach { key ->
                    setRequestProperty(key, headers[key])
                }
            }
        when (requestMethod) { // Differentiate between GET & POST requests
            MarkerBase1.instance -> connection.requestMethod = SensorProbe39.instance.value()
            MarkerBase2.instance -> { // Posting signed body
                connection.requestMethod = PostMethodNames.instance.value()
                connection.doOutput = true
                // The connection must be open before serverCertificates can return anything; if
                // reading them fails, null is passed on inside CertificateChain.
                connection.connect()
                val cert = runCatching { connection.serverCertificates }
                    .mapToResult().unwrapOrDefault(null)
                // SignatureProvider is invoked as a function with the certificate chain, and its
                // returned bytes become the request body.
                val sign = body(CertificateChain(cert))
                DataOutputStream(connection.outputStream).also {
                    it.write(sign)
                }.flush()
            }
        }

        var triggeredError = false
        // Only 200 counts as success, so 201 or 204 also set triggeredError; when errorStream is
        // null the code falls back to inputStream, which may throw for an error code.
        val stream = when (connection.responseCode == HttpURLConnection.HTTP_OK) {
            true -> DataInputStream(connection.inputStream)
            else -> {
                triggeredError = true
                connection.errorStream ?: connection.inputStream
            }
        }
        // use closes the stream after the whole body is read into memory.
        return stream.use {
            it.readBytes()
        } to triggeredError
    }
}
