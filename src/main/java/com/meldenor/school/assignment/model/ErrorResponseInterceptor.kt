package com.meldenor.school.assignment.model

import com.meldenor.school.assignment.QLearnApp
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class ErrorResponseInterceptor(private val app: QLearnApp) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        when (response.code) {
            // Every 401 shows the expiry dialog. The response itself is passed on unchanged.
            HttpURLConnection.HTTP_UNAUTHORIZED -> handleUnauthorized()
            HttpURLConnection.HTTP_UNAVAILABLE -> handleServiceUnavailable(response)
        }
        return response
    }

    private fun handleUnauthorized() {
        app.showAuthTokenExpirationDialog()
    }

    /**
     * A 503 body is expected to be JSON with a "message" field. A non-JSON body or a missing field
     * is only logged. The body is read from a peeked copy, so later readers of this response still get it.
     */
    private fun handleServiceUnavailable(response: Response) {
        response.body?.run {
            try {
                val responseBody = JSONObject(response.peekBody(Long.MAX_VALUE).string())
                app.showMaintenanceDialog(responseBody.getString("message"))
            } catch (error: JSONException) {
                Timber.d("Wrong 503 body: $error")
            }
        }
    }
}
