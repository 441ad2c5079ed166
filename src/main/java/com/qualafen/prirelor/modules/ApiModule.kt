/*
 * Hilt supplies two singleton Retrofit services built by one private retrofit function. The two
 * differ only in whether a UserManager is given, and so in whether requests carry the user's
 * token. Each service gets its own OkHttpClient with the same interceptor chain. Both share the
 * single Gson from the companion object, which is used for GraphQL request bodies and for every
 * response. Type adapters in that Gson translate the backend's date format and enum spellings in
 * both directions.
 */
package com.qualafen.prirelor.modules

import android.content.Context
import com.datadog.android.log.Logger
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.prirelor.core.AppInfo
import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.PrirelorPublicApi
import com.prirelor.core.api.deserializers.DateDeserializer
import com.prirelor.core.api.deserializers.GarsavexSessionStatusDeserializer
import com.prirelor.core.api.deserializers.InquiryTrackTypeDeserializer
import com.prirelor.core.api.deserializers.NavigationDirectionDeserializer
import com.prirelor.core.api.deserializers.ScooterPlatformDeserializer
import com.prirelor.core.api.deserializers.SubmissionFinishedFilterDeserializer
import com.prirelor.core.api.deserializers.SubmissionScoutStateDeserializer
import com.prirelor.core.api.deserializers.WebViewNavigationControlsDeserializer
import com.prirelor.core.api.gql.GraphQLBody
import com.prirelor.core.api.gql.GraphQLConverter
import com.prirelor.core.api.interceptors.CloudflareInterceptor
import com.prirelor.core.api.interceptors.VPNDetectedInterceptor
import com.prirelor.core.api.interceptors.VPNInterceptor
import com.prirelor.core.api.model.AssignmentStatus
import com.prirelor.core.api.model.GarsavexSessionStatus
import com.prirelor.core.api.model.InquiryTrackType
import com.prirelor.core.api.model.InterviewStatus
import com.prirelor.core.api.model.Metric
import com.prirelor.core.api.model.MissionStatus
import com.prirelor.core.api.model.MobileUsabilityCamera
import com.prirelor.core.api.model.MobileUsabilityRecordingType
import com.prirelor.core.api.model.NavigationDirection
import com.prirelor.core.api.model.PanelStatus
import com.prirelor.core.api.model.PartMode
import com.prirelor.core.api.model.QuestionKind
import com.prirelor.core.api.model.RewardType
import com.prirelor.core.api.model.ScooterPlatform
import com.prirelor.core.api.model.ScooterStatus
import com.prirelor.core.api.model.ScooterType
import com.prirelor.core.api.model.ScreenerStatus
import com.prirelor.core.api.model.SubmissionFinishedFilter
import com.prirelor.core.api.model.SubmissionScoutState
import com.prirelor.core.api.model.TimeslotType
import com.prirelor.core.api.model.WebViewNavigationControls
import com.prirelor.core.api.serializers.AssignmentStatusSerializer
import com.prirelor.core.api.serializers.DateSerializer
import com.prirelor.core.api.serializers.InterviewStatusSerializer
import com.prirelor.core.api.serializers.MetricKindSerializer
import com.prirelor.core.api.serializers.MissionStatusSerializer
import com.prirelor.core.api.serializers.PanelStatusSerializer
import com.prirelor.core.api.serializers.PartModeSerializer
import com.prirelor.core.api.serializers.QuestionKindSerializer
import com.prirelor.core.api.serializers.RewardTypeSerializer
import com.prirelor.core.api.serializers.ScooterStatusSerializer
import com.prirelor.core.api.serializers.ScreenerStatusSerializer
import com.prirelor.core.api.serializers.TimeslotTypeSerializer
import com.prirelor.core.connectivity.ConnectivityWatcher
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.UserAgent
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.Date
import javax.inject.Named
import javax.inject.Singleton

/**
 * The Retrofit clients of the backend's GraphQL endpoints (`api` with the user's token, `public` without), at the
 * address of the target server chosen in [Prefs]. Bodies go out as GraphQL documents; answers are read with Gson.
 */
@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    /**
     * The service is created once per app process, so the base URL from Prefs and the user agent
     * computed at that moment stay fixed for its lifetime. The token, in contrast, is read on
     * every request.
     */
    @Provides
    @Singleton
    fun providePrirelorApi(
        context: Context,
        userManager: UserManager,
        @Named("logger-api") datadogLogger: Lazy<Logger>,
        connectivityWatcher: ConnectivityWatcher
    ): PrirelorApi = retrofit(context, userManager, datadogLogger, connectivityWatcher).create(PrirelorApi::class.java)

    /**
     * No UserManager is passed, so this service never adds an Authorization header, even while a
     * user is signed in.
     */
    @Provides
    @Singleton
    fun providePrirelorPublicApi(
        context: Context,
        @Named("logger-api") datadogLogger: Lazy<Logger>,
        connectivityWatcher: ConnectivityWatcher
    ): PrirelorPublicApi = retrofit(context, null, datadogLogger, connectivityWatcher).create(PrirelorPublicApi::class.java)

    /**
     * Each call builds a fresh OkHttpClient, so the two services share neither a connection pool
     * nor interceptor instances.
     */
    private fun retrofit(
        context: Context, userManager: UserManager?, datadogLogger: Lazy<Logger>, connectivityWatcher: ConnectivityWatcher
    ): Retrofit {
        val userAgent = UserAgent.create(context, AppInfo.versionName)
        // Application interceptors run in the order added. Headers are set first, so the later
        // interceptors already see them, then come the two VPN interceptors, then the last one.
        // That last one receives a Kotlin lazy around the Dagger Lazy, so the logger is only
        // created on first use.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder().header(USER_AGENT_HEADER, userAgent)
                // header replaces any earlier value of that name. Because the token is fetched per
                // request, signing in or out applies from the next call, and a null token sends no
                // header. A token abc is sent as "token abc".
                userManager?.token?.let { request.header(AUTH_HEADER, "token $it") }
                chain.proceed(request.build())
            }
            .addInterceptor(VPNInterceptor(connectivityWatcher))
            .addInterceptor(VPNDetectedInterceptor())
            .addInterceptor(CloudflareInterceptor(lazy { datadogLogger.get() }))
            .build()
        // baseUrl rejects a URL whose path does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(Prefs.getV4Url())
            .client(client)
            .addConverterFactory(GsonGraphQLConverterFactory(gson))
            .build()
    }

    /** Request bodies that are GraphQL documents go through [GraphQLConverter]; answers are read with Gson. */
    private class GsonGraphQLConverterFactory(private val gson: Gson) : Converter.Factory() {
        /**
         * Taking the raw type through TypeToken lets parameterized GraphQLBody subtypes match too.
         * For any other body type this returns null and leaves Retrofit to try its built-in
         * converters. A type none of them can handle is reported as an error when the service
         * method is first set up.
         */
        override fun requestBodyConverter(
            type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<*, RequestBody>? =
            if (GraphQLBody::class.java.isAssignableFrom(TypeToken.get(type).rawType)) GraphQLConverter(gson) else null

        /**
         * This never returns null, so Gson reads every response type that Retrofit's own built-in
         * converters, such as ResponseBody or Unit, do not claim first.
         */
        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            // The adapter is looked up once, when Retrofit asks for the converter, not again for
            // each response.
            val adapter = gson.getAdapter(TypeToken.get(type))
            // use closes the body even when parsing throws. charStream decodes with the charset
            // from the response's Content-Type, falling back to UTF-8.
            return Converter<ResponseBody, Any?> { body -> body.use { adapter.fromJson(it.charStream()) } }
        }
    }

    /** Dates are read and written in the backend's format (one adapter, so neither direction replaces the other). */
    private class DateAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {
        /**
         * One serializer and one deserializer instance serve every date handled by the shared
         * Gson, and each direction is delegated unchanged.
         */
        private val serializer = DateSerializer()
        private val deserializer = DateDeserializer()

        override fun serialize(src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
            serializer.serialize(src, typeOfSrc, context)

        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? =
            deserializer.deserialize(json, typeOfT, context)
    }

    /**
     * This Gson is shared by both services, so a registration added here affects request bodies
     * and responses of the public and the token-bearing API alike.
     */
    companion object {
        private const val AUTH_HEADER = "Authorization"
        /**
         * With a custom header name, the standard User-Agent that OkHttp adds stays as it is, and
         * the app's agent travels alongside it.
         */
        private const val USER_AGENT_HEADER = "x-prirelor-user-agent"

        /**
         * Most enums get a serializer for writing and a deserializer for reading, registered as
         * two separate entries. The inline lambdas read the JSON value as a string and leave the
         * lookup to the enum's own find or determine function. NavigationDirection is written as
         * its key.
         */
        private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateAdapter())
            .registerTypeAdapter(GarsavexSessionStatus::class.java, GarsavexSessionStatusDeserializer())
            .registerTypeAdapter(InquiryTrackType::class.java, InquiryTrackTypeDeserializer())
            .registerTypeAdapter(MobileUsabilityCamera::class.java, JsonDeserializer { json, _, _ -> MobileUsabilityCamera.find(json.asString) })
            .registerTypeAdapter(MobileUsabilityRecordingType::class.java, JsonDeserializer { json, _, _ -> MobileUsabilityRecordingType.find(json.asString) })
            .registerTypeAdapter(NavigationDirection::class.java, NavigationDirectionDeserializer())
            .registerTypeAdapter(NavigationDirection::class.java, JsonSerializer<NavigationDirection> { src, _, _ -> JsonPrimitive(src.key) })
            .registerTypeAdapter(ScooterPlatform::class.java, ScooterPlatformDeserializer())
            .registerTypeAdapter(SubmissionFinishedFilter::class.java, SubmissionFinishedFilterDeserializer())
            .registerTypeAdapter(SubmissionScoutState::class.java, SubmissionScoutStateDeserializer())
            .registerTypeAdapter(WebViewNavigationControls::class.java, WebViewNavigationControlsDeserializer())
            .registerTypeAdapter(AssignmentStatus::class.java, AssignmentStatusSerializer())
            .registerTypeAdapter(InterviewStatus::class.java, InterviewStatusSerializer())
            .registerTypeAdapter(Metric.Kind::class.java, MetricKindSerializer())
            .registerTypeAdapter(MissionStatus::class.java, MissionStatusSerializer())
            .registerTypeAdapter(PanelStatus::class.java, PanelStatusSerializer())
            .registerTypeAdapter(PartMode::class.java, PartModeSerializer())
            .registerTypeAdapter(QuestionKind::class.java, QuestionKindSerializer())
            .registerTypeAdapter(QuestionKind::class.java, JsonDeserializer { json, _, _ -> QuestionKind.determineKind(json.asString) })
            .registerTypeAdapter(RewardType::class.java, RewardTypeSerializer())
            .registerTypeAdapter(RewardType::class.java, JsonDeserializer { json, _, _ -> RewardType.determineRewardType(json.asString) })
            .registerTypeAdapter(ScooterStatus::class.java, ScooterStatusSerializer())
            .registerTypeAdapter(ScooterStatus::class.java, JsonDeserializer { json, _, _ -> ScooterStatus.determineStatus(json.asString) })
            .registerTypeAdapter(ScooterType::class.java, JsonDeserializer { json, _, _ -> ScooterType.determineScooterType(json.asString) })
            .registerTypeAdapter(ScreenerStatus::class.java, ScreenerStatusSerializer())
            .registerTypeAdapter(ScreenerStatus::class.java, JsonDeserializer { json, _, _ -> ScreenerStatus.determineStatus(json.asString) })
            .registerTypeAdapter(TimeslotType::class.java, TimeslotTypeSerializer())
            .create()
    }
}
