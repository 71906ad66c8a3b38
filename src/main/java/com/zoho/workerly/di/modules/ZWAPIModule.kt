package com.zoho.workerly.di.modules

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Xml
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.squareup.moshi.Moshi
import com.zoho.accounts.externalportal.IAMClientSDK
import com.zoho.accounts.externalportal.IAMErrorCodes
import com.zoho.accounts.externalportal.IAMToken
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.ZWAppticsLogHelper
import com.zoho.workerly.data.local.pref.readBooleanFromPref
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.remote.WorkerlyAPIEndPoints
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.util.FilePathUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.ZWFlipperUtils
import com.zoho.workerly.util.setOAuthTokenForDev
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.skeleton.SkeletonUtils
import com.zoho.workerly.util.skeleton.appendTimeStamp
import com.zoho.workerly.util.skeleton.redactURL
import dagger.Module
import dagger.Provides
import io.reactivex.Single
import io.reactivex.schedulers.TestScheduler
import java.io.File
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.xmlpull.v1.XmlSerializer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class ZWAPIModule {

    /** Holds the cache size in bytes. */
    private val cacheSize: Long = 10 * 1024 * 1024

    /**
     * Interceptor that writes the request URL and a skeleton of the response body to the
     * app log file when logging is enabled in prefs.
     */
    private val skeletonInterceptor = object : Interceptor {

        // Resolved on the first intercepted response, not when the module is built.
        private val logFile by lazy { FilePathUtil.getAppLogFile() }

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            // The body is read fully into memory even when logging is off; a null body becomes ""
            // and the rebuilt response then carries an empty body with no content type.
            val responseString = response.body?.string() ?: ""

            fun appendHeader() {
                logFile.appendText("\n================================================================================================\n")
                logFile.appendText(WorkerlyDelegate.appUserAgent)
                logFile.appendText("\n================================================================================================\n")
            }

            fun appendUrl(url: String) {
                logFile.appendText("\n================================================================================================\n")
                logFile.appendText(url)
                logFile.appendText("\n================================================================================================\n")
            }

            // Any failure while writing the log is swallowed so the network response is still
            // returned.
            try {
                if ("isLoggingEnabled".readBooleanFromPref()) {
                    // The user-agent header is written only when the file is first created, not
                    // before every entry.
                    if (!logFile.exists()) {
                        logFile.createNewFile()
                        appendHeader()
                    }
                    // The URL is logged once, through redactURL, with every matching parameter
                    // redacted.
                    val redactedParams = request.url.queryParameterNames.filter { SkeletonUtils.redactableParams.contains(it) }
                    if (redactedParams.isNotEmpty()) {
                        appendUrl(appendTimeStamp(redactURL(request, redactedParams)))
                    } else {
                        // The plain URL is written only when no parameter matched, so a redactable
                        // value never reaches the file unredacted.
                        appendUrl(appendTimeStamp(request.url.toString()))
                    }
                    logFile.appendText(SkeletonUtils.convertJsonToSkeleton(responseString).toString())
                    MLog.i(javaClass.simpleName, "APPLOGs Interceptor logs written to file")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The body was consumed above, so it is rebuilt from the read string.
            return response.newBuilder()
                    .body(responseString.toResponseBody(response.body?.contentType()))
                    .build()
        }
    }

    /**
     * Function to provide cache.
     *
     * @return [CacheInterceptor]
     */
    @Provides
    @Singleton
    fun giveCacheInterceptor(): CacheInterceptor {
        return CacheInterceptor()
    }

    /**
     * Provides [StringWriter] object
     *
     * @return provides [StringWriter] object
     */
    @Provides
    @Singleton
    fun giveStringWriter(): StringWriter {
        // One writer is shared by every injection site, so text written by one caller stays in the
        // buffer for the next.
        return StringWriter()
    }

    /**
     * Provides [XmlSerializer] object
     *
     * @return [XmlSerializer]
     */
    @Provides
    @Singleton
    fun giveXMLSerializer(): XmlSerializer {
        return Xml.newSerializer()
    }

    /**
     * Provides [SimpleDateFormat] object
     *
     * @return [SimpleDateFormat]
     */
    @Provides
    @Singleton
    fun giveSDF(): SimpleDateFormat {
        // With an empty pattern this shared instance formats every date as an empty string until a
        // pattern is applied.
        return SimpleDateFormat("", Locale.getDefault())
    }

    /**
     * Provides [Moshi] object
     *
     * @return [Moshi]
     */
    @Singleton
    @Provides
    fun giveMoshiInstance(): Moshi {
        return Moshi.Builder().build()
    }

    /**
     * Function to provide the Retrofit [WorkerlyAPIs] service built on the given [OkHttpClient]
     *
     * @return [WorkerlyAPIs]
     */
    @Singleton
    @Provides
    fun giveRetrofitAPIService(okHttpClient: OkHttpClient): WorkerlyAPIs {
        WorkerlyAPIEndPoints.constructServerEndPoints()
        // Retrofit requires the base URL to end in "/" and throws IllegalArgumentException
        // otherwise.
        return Retrofit.Builder()
                .baseUrl(WorkerlyAPIEndPoints.transformURL())
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(WorkerlyAPIs::class.java)
    }

    /**
     * Function to provide a [Retrofit.Builder] without a client set
     *
     * @return [Retrofit.Builder]
     */
    @Provides
    fun giveRetrofitBuilder(): Retrofit.Builder {
        // Not scoped, so each injection gets a fresh builder.
        WorkerlyAPIEndPoints.constructServerEndPoints()
        // No client is set; if the caller builds without one, Retrofit creates a default
        // OkHttpClient without these interceptors, cache or timeouts.
        return Retrofit.Builder()
                .baseUrl(WorkerlyAPIEndPoints.transformURL())
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }

    /**
     * Function to provide [OkHttpClient.Builder]
     *
     * @param context An instance of context.
     * @param loggingInterceptor An object of [HttpLoggingInterceptor].
     * @param dynamicQueriesInterceptor An object of [DynamicQueriesInterceptor].
     * @param oauthTokenInterceptor An object of [OAuthTokenInterceptor].
     * @return [OkHttpClient.Builder]
     * @see HttpLoggingInterceptor
     * @see DynamicQueriesInterceptor
     * @see OAuthTokenInterceptor
     */
    @Provides
    @Singleton
    fun giveOkHttpClientBuilder(
        context: Context, loggingInterceptor: HttpLoggingInterceptor,
        dynamicQueriesInterceptor: DynamicQueriesInterceptor,
        oauthTokenInterceptor: OAuthTokenInterceptor,
        cacheInterceptor: CacheInterceptor
    ): OkHttpClient.Builder {

        // Capped at 10 * 1024 * 1024 = 10,485,760 bytes under "http-cache" in the app cache
        // directory.
        val cache = Cache(File(context.cacheDir, "http-cache"), cacheSize)
        // Application interceptors run in the order added: OAuth headers first, then query
        // parameters, then logging, so the logger sees the final URL and headers.
        val httpClient = OkHttpClient.Builder()
                .addInterceptor(oauthTokenInterceptor)
                .apply {
                    ZWFlipperUtils.addFlipperInterceptor(this)
                }
                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(dynamicQueriesInterceptor)
                .addInterceptor(loggingInterceptor)
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
        // The builder is returned unbuilt; as a singleton, one builder instance is injected
        // everywhere, so changes made by one caller are seen by all.
        httpClient.cache(cache)
        return httpClient

    }

    /**
     * Function to provide with a logging version of [OkHttpClient]
     *
     * @param context An instance of context.
     * @param loggingInterceptor An object of [HttpLoggingInterceptor].
     * @param dynamicQueriesInterceptor An object of [DynamicQueriesInterceptor].
     * @param oauthTokenInterceptor An object of [OAuthTokenInterceptor].
     * @return [OkHttpClient]
     * @see HttpLoggingInterceptor
     * @see DynamicQueriesInterceptor
     * @see OAuthTokenInterceptor
     */
    @Singleton
    @Provides
    @Named("logging")
    fun giveOkHttpClient(
            context: Context,
            loggingInterceptor: HttpLoggingInterceptor,
            dynamicQueriesInterceptor: DynamicQueriesInterceptor,
            oauthTokenInterceptor: OAuthTokenInterceptor,
            cacheInterceptor: CacheInterceptor
    ): OkHttpClient {

        // Same interceptor chain, timeouts and cache directory as giveOkHttpClientBuilder; only
        // the binding name differs.
        val cache = Cache(File(context.cacheDir, "http-cache"), cacheSize)
        val httpClient = OkHttpClient.Builder()
                .addInterceptor(oauthTokenInterceptor)

                .apply {
                    ZWFlipperUtils.addFlipperInterceptor(this)
                }

                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(dynamicQueriesInterceptor)
                .addInterceptor(loggingInterceptor)
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        return httpClient.cache(cache).build()
    }


    /**
     * Function to provide the [OkHttpClient] bound under the "no_logging" name
     *
     * @param context An instance of context.
     * @param loggingInterceptor An object of [HttpLoggingInterceptor].
     * @param dynamicQueriesInterceptor An object of [DynamicQueriesInterceptor].
     * @param oauthTokenInterceptor An object of [OAuthTokenInterceptor].
     * @return [OkHttpClient]
     * @see HttpLoggingInterceptor
     * @see DynamicQueriesInterceptor
     * @see OAuthTokenInterceptor
     */
    @Singleton
    @Provides
    @Named("no_logging")
    fun giveNoLogsOkHttpClient(
            context: Context, loggingInterceptor: HttpLoggingInterceptor,
            dynamicQueriesInterceptor: DynamicQueriesInterceptor,
            oauthTokenInterceptor: OAuthTokenInterceptor,
            cacheInterceptor: CacheInterceptor
    ): OkHttpClient {

        // Built exactly like the "logging" client, including the same logging interceptor, so both
        // log alike.
        val cache = Cache(File(context.cacheDir, "http-cache"), cacheSize)

        val httpClient = OkHttpClient.Builder()
                .addInterceptor(oauthTokenInterceptor)
                .apply {
                    ZWFlipperUtils.addFlipperInterceptor(this)
                }
                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(dynamicQueriesInterceptor)
                .addInterceptor(loggingInterceptor)
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        return httpClient.cache(cache).build()

    }

    /**
     * Function to provide dynamicQueries.
     *
     * @return [DynamicQueriesInterceptor]
     */
    @Singleton
    @Provides
    fun giveQueriesInterceptor(): DynamicQueriesInterceptor {
        return DynamicQueriesInterceptor()
    }

    /**
     * Function to logging APIs calls info
     *
     * @return [HttpLoggingInterceptor]
     */
    @Singleton
    @Provides
    fun giveLoggingInterceptor(): HttpLoggingInterceptor {

        val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                MLog.v("Workerly_LOGG", message);
            }
        })

        // Bodies are logged only in debug builds; otherwise nothing is logged.
        interceptor.level = if (MLog.DEBUG_BOOL) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // The OAuth interceptor runs first, so the token header is present by the time this logger
        // runs; only its value is masked.
        interceptor.redactHeader("Authorization")

        return interceptor
    }

    /**
     * Function to provide OAuth APIs calls info
     *
     * @return an instance of [OAuthTokenInterceptor].
     */
    @Singleton
    @Provides
    fun giveOAuthInterceptor(context: Context): OAuthTokenInterceptor {
        return OAuthTokenInterceptor(context)
    }


    /**
     * Function to provide a [TestScheduler]; always null here.
     */
    @Provides
    @Singleton
    fun giveTestScheduler(): TestScheduler? {
        // Always null, so anything injecting this must handle a null scheduler.
        return null
    }

    /**
     * Static Inner Class, CacheInterceptor implements the Interceptor Interface from the
     * OkHttp dependency. It sets a Cache-Control max-age header on every response.
     */
    class CacheInterceptor : Interceptor {

        /**
         * Holds the [cacheTimeSec] value which is the cache duration before data expires in second.
         */
        private val cacheTimeSec = 30

        /**
         * Will be invoked when doing http call. In this event, any changes that are to be made on
         * the response can be done at this method. Any such changes are constructed in this
         * method and the object is `returned` for the same to reflect elsewhere.
         *
         * @param chain chain to perform the operation.
         * @return the response of the HTTP call.
         */
        override fun intercept(chain: Interceptor.Chain): Response {

            val originalResponse = chain.proceed(chain.request())
            val cacheControl = CacheControl.Builder()
                    .maxAge(cacheTimeSec, TimeUnit.SECONDS)
                    .build()
            // Replaces any Cache-Control the server sent with "max-age=30", so every response is
            // fresh for 30 seconds.
            return originalResponse.newBuilder()
                    .header("Cache-Control", cacheControl.toString())
                    .build()

        }
    }

    /**
     * The class represents an [Interceptor] for dynamic parameters for endpoints. It is used to
     * intercept the request and dynamically add queries and other parameters to requests.
     */
    class DynamicQueriesInterceptor : Interceptor {

        /**
         * A callback interface method which will be invoked when doing http call. In this event,
         * any changes that are to be made on the request can be done at this method. Any such
         * changes are constructed in this method and the object is `returned` for the
         * same to reflect elsewhere.
         *
         * @param chain chain to perform the operation.
         * @return the response of the HTTP call.
         */
        override fun intercept(chain: Interceptor.Chain): Response {

            val request = chain.request()
            val urlBuilder = request.url.newBuilder()
            // Case-sensitive substring match on the whole URL, query string included, so
            // "Availability" anywhere adds portalZgid.
            if (request.url.toString().contains("Availability"))
                // The stored id is prefixed, e.g. ZG_ID "4711" gives portalZgid=portal_4711.
                urlBuilder.addQueryParameter("portalZgid", "portal_" + "ZG_ID".readStringFromPref())
            // addQueryParameter appends, so "?x=1" becomes "?x=1&appSource=android", and a URL
            // that already has appSource ends up with two.
            urlBuilder.addQueryParameter("appSource", "android")
            val url = urlBuilder.build()
            return chain.proceed(request.newBuilder().url(url).build())

        }
    }

    /**
     * Static Inner Class, OAuthTokenInterceptor implements the Interceptor Interface from the
     * OkHttp dependency. It sets the User-Agent and portal headers on every request and, when
     * the user is signed in, the OAuth Authorization header.
     *
     * @param context The application context.
     */
    class OAuthTokenInterceptor(private val context: Context) : Interceptor {

        /**
         * An object of [LocalBroadcastManager]
         */
        var localBroadcastManager: LocalBroadcastManager? = null

        /**
         * Will be invoked when doing http call. In this event, any changes that are to be made on
         * the request can be done at this method. Any such changes are constructed in this
         * method and the object is `returned` for the same to reflect elsewhere.
         *
         * @param chain chain to perform the operation.
         * @return the response of the HTTP call.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()

            val requestBuilder = original.newBuilder()
            // Only the user agent and portal id are logged here, never the token.
            MLog.v(OAuthTokenInterceptor::class.java.simpleName, "API call headers : " +
                    "\n\t\t \"User-Agent\":\"" + WorkerlyDelegate.appUserAgent + "\"    " +
                    "\n\t\t\"portalZaid\":\"" + "PORTAL_ID".readStringFromPref() + "\"")

            // headers(...) replaces every header on the original request with this map, so any
            // header set earlier, such as one from a Retrofit @Header annotation, is dropped.
            if (!IAMClientSDK.getInstance(context).isUserSignedIn) {
                ZWAppticsLogHelper.addNewLogForMsg("IAM:: UserSignedIn false 1")
                requestBuilder.headers(mutableMapOf(
                        "User-Agent" to WorkerlyDelegate.appUserAgent,
                        "portalZaid" to "PORTAL_ID".readStringFromPref()
                ).toHeaders())
            } else {
                ZWAppticsLogHelper.addNewLogForMsg("IAM:: UserSignedIn true 1")

                requestBuilder.headers(mutableMapOf(
                        "User-Agent" to WorkerlyDelegate.appUserAgent,
                        "portalZaid" to "PORTAL_ID".readStringFromPref(),
                        "Authorization" to "Zoho-oauthtoken " + getOAuthToken(context).blockingGet()
                ).toHeaders())
            }
            return chain.proceed(requestBuilder.build())
        }

        /**
         * Method to wrap the token using Single Observable.
         *
         * @param context Application context
         * @return [Single] object
         */
        @SuppressLint("CheckResult")
        fun getOAuthToken(context: Context): Single<String> {

            // defer runs the sign-in check and getToken for each subscription, not once when the
            // Single is created.
            return Single.defer {

                Single.create<String> { singleEmitter ->

                    if (IAMClientSDK.getInstance(context).isUserSignedIn) {
                        ZWAppticsLogHelper.addNewLogForMsg("IAM:: UserSignedIn true, so fetching token 2")
                        IAMClientSDK.getInstance(context).getToken(
                                IAMClientSDK.getInstance(context).currentUser.portalId,
                                IAMClientSDK.getInstance(context).currentUser.ZUID,
                                object : IAMTokenCallback {
                                    override fun onTokenFetchInitiated() {
                                        ZWAppticsLogHelper.addNewLogForMsg("IAM:: Token Fetch initiated 2")
                                        showVLog(this, "SINGLE Token PORTAL : onTokenFetchInitiated")
                                    }

                                    override fun onTokenFetchFailed(errorCodes: IAMErrorCodes?) {
                                        ZWAppticsLogHelper.addNewLogForMsg("IAM:: onTokenFetchFailed, errorCodes = " + errorCodes?.description)
                                        showVLog(this, "SINGLE Token PORTAL : onTokenFetchFailed errorCodes : $errorCodes")
                                        showVLog(this, "SINGLE Token PORTAL : onTokenFetchFailed errorCodes?.description : ${errorCodes?.description}")
                                        // Only invalid_code triggers the sign-out broadcast; other
                                        // error codes just fail the Single.
                                        if (errorCodes == IAMErrorCodes.invalid_code) {
                                            val intent = Intent("TRIGGER_LOCAL_BROAD_CAST")
                                            intent.putExtra("Action", "SIGN_OUT_DUE_TO_INVALID_REFRESH_TOKEN")
                                            // The broadcast manager is created on first use and
                                            // reused afterwards.
                                            if (localBroadcastManager == null) {
                                                localBroadcastManager = LocalBroadcastManager.getInstance(context)
                                            }
                                            localBroadcastManager?.sendBroadcast(intent)

                                        }
                                        AppticsTrackingUtil.trackThisEvent(ZAEvents.IsUserSignedIn.getTokenUserFailure + "3")
                                        // Emitting on a disposed emitter would send the error to
                                        // the RxJava global handler, so it is skipped once the
                                        // subscriber has gone.
                                        singleEmitter.takeUnless { it.isDisposed }?.onError(Throwable(errorCodes?.description))
                                    }

                                    override fun onTokenFetchComplete(iamToken: IAMToken?) {
                                        ZWAppticsLogHelper.addNewLogForMsg("IAM:: onTokenFetchComplete 2, isTokenNull = ${iamToken?.token.isNullOrEmpty()}")
                                        iamToken?.token?.let {
                                            showVLog(this, "SINGLE Token PORTAL onTokenFetchComplete() token received")
                                            singleEmitter.takeUnless { emitter ->
                                                emitter.isDisposed
                                            }?.onSuccess(it)
                                            // Stored only after the token has been emitted to the
                                            // subscriber.
                                            setOAuthTokenForDev(it)
                                        }
                                        if (iamToken?.token == null) {
                                            singleEmitter.takeUnless { it.isDisposed }?.onError(Throwable("IAMOAuth fetch failed"))
                                        }
                                    }
                                }
                        )
                    } else {
                        ZWAppticsLogHelper.addNewLogForMsg("IAM:: UserSignedIn false 2")
                        AppticsTrackingUtil.trackThisEvent(ZAEvents.IsUserSignedIn.getTokenNotSignedIn + "3")
                        singleEmitter.takeUnless { it.isDisposed }?.onError(Throwable("IAMOAuth fetch failed"))
                    }

                }
            }.doOnError {
                // doOnError only observes; the error still reaches blockingGet() and the caller.
                MLog.e(this::class.java.simpleName, "SINGLE prevent from CRASH getOAuthToken() onError(): ${it.message}")
                // Compared case-insensitively, so "inactive user" from IAM also marks the token
                // invalid.
                if (it.message != null && it.message.equals("Inactive user", true))
                    WorkerlyDelegate.INSTANCE.appOAuthTokenInvalid()
            }
        }

    }


}
