/*
 * Builds a new FingerprintRequest from the Configuration on every call. It first turns the
 * configuration into RequestSettings, which supplies the services and options used by all later
 * steps. From those settings it builds three parts: an ApiClient over an HttpClient3 given an
 * XorPayloadCipher, a DeviceCollectors bundle, and a SignalsGatherer with its own HttpClient3
 * built with a null cipher. The request receives these three parts plus the settings'
 * readFailureSource and resultAccumulator, so those objects are shared with the parts.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Configuration

internal class ComponentBuilder(
    private val holder: ApplicationContextHolder,
    private val configuration: Configuration
) : Function0<FingerprintRequest> {
    override fun invoke(): FingerprintRequest {
        // The primary endpoint comes first and the fallbacks follow in their configured order, so
        // endpoint A with fallbacks [B, C] gives [A, B, C].
        val settings = RequestSettings(
            holder.applicationContext,
            listOf(configuration.endpointUrl) + configuration.fallbackEndpointUrls,
            configuration.apiKey,
            configuration.extendedResponseFormat,
            configuration.integrationInfo,
            configuration.allowUseOfLocationData,
            configuration.locationTimeoutMillis
        )
        // This client, the SignalsGatherer client and the request all get the same
        // readFailureSource instance, so they report into one object.
        val apiClient = ApiClient(
            RequestExecutor(
                HttpClient3(
                    settings.readFailureSource,
                    XorPayloadCipher(settings.providerDelegate, settings.providerDelegate, true)
                ),
                settings.extendedResponseFormat
            ),
            settings.endpoints,
            settings.apiKey,
            settings.clientId,
            settings.integrationInfo,
            settings.extendedResponseFormat,
            settings.fallbackUrls
        )
        // These four helpers are created per call rather than taken from settings, and the content
        // resolver is wrapped by two different types.
        val timingReader = TimingReader(TimingSource())
        val contentResolverHolder = ContentResolverHolder(settings.contentResolver)
        val resultHolder = ResultHolder()
        val contentResolverWrapper = ContentResolverWrapper(settings.contentResolver)
        val deviceCollectors = DeviceCollectors(
            PackageManagerHolder(settings.packageManager),
            SensorQuery(settings.sensorManager, settings.sensorConfig),
            UserManagerWrapper(settings.userManager),
            settings.integrationInfo,
            settings.resumeListener,
            settings.requestBundle,
            timingReader,
            contentResolverHolder,
            resultHolder,
            contentResolverWrapper,
            settings.sensorConfig,
            settings.networkProbeContext,
            settings.emptyHolder,
            settings.placeholder,
            settings.locationReader,
            settings.contextHolder,
            settings.locationCollector,
            settings.telephonyHolder,
            settings.resultAccumulator,
            settings.lazyHolder,
            settings.resultWrapper,
            settings.extraHolder,
            settings.timeoutHolder,
            settings.probeRegistry,
            settings.providerHolder
        )
        val signalsGatherer = SignalsGatherer(
            ConfigPair(
                HttpClient3(settings.readFailureSource, null),
                UrlBuilder(settings.urlFormat, settings.apiKey, settings.clientId, settings.range)
            ),
            settings.signalCollector,
            BytesWrapper(ByteTransformImpl(settings.providerDelegate)),
            settings.sensorConfig,
            settings.signalKey
        )
        // resultAccumulator is the same instance given to DeviceCollectors, so the request and the
        // collectors share it.
        val request =
            FingerprintRequest(apiClient, deviceCollectors, signalsGatherer, settings.readFailureSource, settings.resultAccumulator)
        return request
    }
}
