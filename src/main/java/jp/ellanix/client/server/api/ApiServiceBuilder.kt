/*
 * Builds the Retrofit ApiService. The OkHttp client first adds the caller's fixed headers to every
 * request and then logs traffic at the configured level. Retrofit decodes bodies with the shared
 * snake_case Gson instance.
 */
package jp.ellanix.client.server.api

import jp.ellanix.client.lifecycle.HttpLoggingConfig

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ApiServiceBuilder {
    /**
     * Each custom header is appended with add, so a name already on the request gets a second
     * value rather than being replaced. The rebuilt request then goes down the chain.
     */
    private fun addCustomHeaders(customHeaders: Map<String, String>, chain: Interceptor.Chain): Response =
        chain.request().headers.newBuilder()
            .apply { customHeaders.forEach { (headerName, headerValue) -> add(headerName, headerValue) } }
            .build()
            .let { chain.request().newBuilder().headers(it).build() }
            .let { chain.proceed(it) }

    fun createApiService(
        baseUrl: String,
        httpLoggingConfig: HttpLoggingConfig,
        customHeaders: Map<String, String>
    ): ApiService {
        // Interceptors run in the order they are added, so the logger sees requests that already
        // carry the custom headers.
        return HttpLoggingInterceptor()
            .apply {
                setLevel(httpLoggingConfig.okHttpLevel)
                if (httpLoggingConfig.redactAuthToken) {
                    // When the config asks for it, the Authorization value is masked in the logs
                    // while the real value is still sent.
                    redactHeader("Authorization")
                }
            }
            .let { loggingInterceptor ->
                OkHttpClient.Builder()
                    .addInterceptor { chain -> addCustomHeaders(customHeaders, chain) }
                    .addInterceptor(loggingInterceptor)
                    .build()
            }
            .let { okHttpClient ->
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            }
            .let { retrofit -> retrofit.create(ApiService::class.java) }
    }
}
