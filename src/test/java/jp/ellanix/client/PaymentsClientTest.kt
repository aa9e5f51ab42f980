package jp.ellanix.client

import android.app.Activity
import android.app.Application
import backend.StandInServer
import com.google.gson.JsonParser
import com.meldenor.request.BasicAuthorizationHeaderValue
import com.meldenor.school.assignment.ui.upsell.PaidPlay
import jp.ellanix.client.errors.ServerError
import jp.ellanix.client.lifecycle.UserIdentifiersProvider
import jp.ellanix.client.model.ProductType
import jp.ellanix.client.model.Status
import jp.ellanix.client.model.Subscription
import jp.ellanix.client.model.UserIdentifiers
import jp.ellanix.client.server.ServerConnectProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The payments client against the stand-in server, which answers every user as unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsClientTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    /**
     * The process keeps one client, which may be an earlier test's app's (on its server, with its
     * user); it is cleared so each test makes its own, and left cleared for the tests after.
     */
    @Before
    @After
    fun freshPaymentsClient() = PaidPlay.install()

    /** Signs in as the app does, with a Basic header, and keeps the token it gets. */
    private fun signIn(username: String, password: String): UserIdentifiers {
        val request = Request.Builder()
            .url(server.url + "qlearn/v2/authorizations")
            .header("Authorization", BasicAuthorizationHeaderValue.create(username, password).toString())
            .post("{}".toRequestBody())
            .build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        val json = JsonParser.parseString(body).asJsonObject
        return UserIdentifiers(json["user_id"].asString, json["access_token"].asString)
    }

    /** One client a process, as the app makes it; the test's first call creates it. */
    private fun client(): PaymentsClient {
        val identifiers = signIn("taro", "taro-pass1")
        return PaymentsClient.createClient(
            application = RuntimeEnvironment.getApplication(),
            serverConnectProvider = ServerConnectProvider.Default(ProductType.AYA, server.url, emptyMap()),
            userIdentifiersProvider = object : UserIdentifiersProvider {
                override suspend fun getUserIdentifiers() = identifiers
            },
        )
    }

    @Test
    fun subscriptionStatusOfAnUnpaidUserIsExpired() {
        val status = runBlocking { client().querySubscriptionStatus() }

        assertEquals(Status.EXPIRED, status.status)
    }

    @Test
    fun purchaseStopsAtTheConsentTheServerRefuses() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        // The consent is posted before PlayStore is asked; the server's non-retryable refusal ends
        // the flow there.
        assertThrows(ServerError.MissingParameter::class.java) {
            runBlocking { client().launchPurchaseFlow(activity, Subscription.SkuSubscription("{}"), "") }
        }
    }
}
