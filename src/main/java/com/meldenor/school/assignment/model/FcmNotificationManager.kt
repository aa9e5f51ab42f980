/*
 * Receives push messages and keeps this device's push token registered with the backend for every
 * signed-in account. processPushMessage first lets the Karte handler claim a message, then drops
 * AppsFlyer uninstall probes, shows a notification for any non-blank body, and posts
 * RefreshMessageEvent for message pushes. The token path runs publishNewFcmToken, which removes
 * the old token for each recorded uid and then calls registerTokenSuspend for all users. Those
 * steps share two preference values: the last token stored on the device and a comma-joined list
 * of uids whose registration succeeded. republishFcmToken and deleteFcmToken read and prune that
 * list, and a 422 invalid-token reply loops back through refreshToken.
 */
package com.meldenor.school.assignment.model

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessaging
import com.meldenor.request.TokenAuthorizationHeaderValue
import com.meldenor.schema.MongoDocumentNotValid
import com.meldenor.schema.NotificationToken
import com.meldenor.schema.User
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.api.NotificationService
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.NotificationType
import com.meldenor.school.assignment.firebase.messaging.PushMessage
import com.meldenor.school.assignment.lib.ErrorUtil
import com.meldenor.school.assignment.lib.JsonUtil
import com.meldenor.school.assignment.lib.NotificationUi
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.ui.start.StartActivity
import com.squareup.picasso.Picasso
import io.karte.android.KarteApp
import io.karte.android.notifications.MessageHandler
import io.karte.android.notifications.registerFCMToken
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import timber.log.Timber

class FcmNotificationManager(
    private val context: Context,
    private val authenticatedUserProvider: AuthenticatedUserProvider,
    private val acrossAccountSwitchValuePreference: AcrossAccountSwitchValuePreference,
    private val notificationService: NotificationService
) {
    /**
     * GlobalScope ties no job to a lifecycle, so launched work outlives the caller. Jobs launched
     * without a dispatcher run on Dispatchers.Default.
     */
    private val scope: CoroutineScope = GlobalScope

    /**
     * Callers run this on Dispatchers.IO. The image download inside it blocks, and the function
     * suspends until that download has finished or failed.
     */
    private suspend fun issueNotification(
        title: String?,
        body: String?,
        dataMap: Map<String, String>,
        imageUrl: String?
    ) {
        // Without ApplicationInfo the fallback title cannot be resolved, so no notification is
        // shown.
        val applicationInfo = context.applicationInfo ?: run {
            Crashlytics.log("No ApplicationInfo found to issue notification")
            return
        }

        val intent = Intent(context, StartActivity::class.java).apply {
            // If StartActivity is already in the task, the activities above it are cleared instead
            // of a second copy being stacked.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            for ((key, value) in dataMap) {
                putExtra(key, value)
            }
            // These three extras are put after the data loop, so they override data keys with the
            // same names.
            putExtra("title", title)
            putExtra("body", body)
            putExtra("i", imageUrl)
        }
        // first() takes the first non-null entry. For data holding only a="message", the tag
        // becomes "message" followed by the current millis. With neither key present, it becomes
        // "none" followed by the millis.
        val taskTags = listOfNotNull(
            dataMap["a_for_24_47_0_and_above"],
            dataMap["a"],
            "none"
        )
        val uniqueTag = taskTags.first() + System.currentTimeMillis()
        // Extras do not take part in PendingIntent matching, so each notification's id is its
        // request code: each keeps its own PendingIntent, whose extras a later call leaves alone.
        val contentIntent =
            PendingIntent.getActivity(
                context,
                uniqueTag.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // A null or blank title falls back to the application label.
        val notificationTitle = if (title.isNullOrBlank()) {
            context.getString(applicationInfo.labelRes)
        } else title

        // Any load failure, including a null URL, leaves bitmap null, so the notification is shown
        // without a large icon.
        val bitmap: Bitmap? = try {
            loadBitmap(imageUrl)
        } catch (_: Throwable) {
            null
        }

        // The same hash serves as both notification id and request code. Pushes with different
        // tags or times therefore stack instead of replacing one another.
        NotificationUi.showNotification(
            context = context,
            contentIntent = contentIntent,
            title = notificationTitle,
            content = body,
            iconId = R.drawable.ic_notification,
            notificationId = uniqueTag.hashCode(),
            largeIcon = bitmap
        )
        // The shown event is only logged when the payload carries a notification_uuid.
        dataMap["notification_uuid"]?.let { trackNotificationShown(it) }
    }

    /**
     * Bridges the Rx download into a coroutine. await() resumes with the bitmap or rethrows the
     * emitter's error.
     */
    private suspend fun loadBitmap(imgUrl: String?): Bitmap {
        if (imgUrl == null) {
            throw Exception("Provided image URL is null")
        }

        // subscribeOn(io) keeps Picasso's blocking get() off the main thread, where Picasso
        // refuses to run it.
        return Single.create<Bitmap> {
            fetchBitmap(imgUrl, it)
        }.subscribeOn(Schedulers.io()).await()
    }

    private fun fetchBitmap(
        imageUrl: String,
        subscriber: SingleEmitter<Bitmap>
    ) {
        try {
            // This is a synchronous download, and failures reach the catch below.
            val bitmap = Picasso.get().load(imageUrl).get()
            if (bitmap == null) {
                throw Exception("Loaded bitmap is null")
            }
            subscriber.onSuccess(bitmap)
        } catch (ex: Exception) {
            // onError makes the awaiting loadBitmap throw, which issueNotification turns into a
            // null bitmap.
            subscriber.onError(ex)
            Crashlytics.log("Error while loading bitmap", ex.message ?: "Unknown Error")
        }
    }

    /**
     * Records a uid as sent only after the server accepts the token. Uids that are skipped or fail
     * stay out of the list, so a later republishFcmToken retries them.
     */
    private suspend fun registerTokenSuspend(userIds: List<String>, token: String) {
        // The list is read once before the loop and written once after it, so the stored value
        // only changes when every uid has been tried.
        val sentTokenUids = splitTokens(acrossAccountSwitchValuePreference.fcmTokenSentUidList).toMutableList()
        for (uid in userIds) {
            val accessToken = authenticatedUserProvider.getAccessToken(uid)
            // Accounts without a usable access token are skipped silently.
            if (accessToken.isNullOrBlank()) {
                continue
            }
            try {
                notificationService
                    .registerNotificationToken(
                        TokenAuthorizationHeaderValue(accessToken),
                        NotificationToken(token, tokenType)
                    )
                    .await()
                sentTokenUids.add(uid)
            } catch (e: HttpException) {
                // A 422 whose body reports an invalid token triggers a token refresh. The uid is not
                // added to the sent list.
                if (e.code() == 422) {
                    try {
                        val errorResponse = Util.readResponseBody(e.response())
                        if (errorResponse.isNotBlank()) {
                            val error = JsonUtil.snakeCaseGson.fromJson(
                                errorResponse,
                                MongoDocumentNotValid::class.java
                            )
                            if (error.isInvalidNotificationTokenError()) {
                                Timber.d("Request republishing")
                                // refreshToken deletes the Firebase token and republishes it,
                                // which ends in publishNewFcmToken with a new token.
                                refreshToken()
                            }
                        }
                    } catch (_: Exception) {
                        Timber.d("Cannot find body")
                    }
                } else {
                    Crashlytics.log(
                        "PushRegistration request failed with HTTP code ${e.code()}, error ${e.message()}"
                    )
                }
            } catch (e: Exception) {
                Crashlytics.log("Error in push registration ${e.message}")
            }
        }

        // joinTokens removes duplicates, so a uid that was already present is stored once.
        acrossAccountSwitchValuePreference.fcmTokenSentUidList = joinTokens(sentTokenUids)
    }

    /**
     * Failures are swallowed, so callers go on as if the removal had succeeded. Only errors that
     * ErrorUtil does not classify as IO errors reach Crashlytics.
     */
    private suspend fun removeTokenSuspend(qLearnAccessToken: String, fcmToken: String) {
        try {
            notificationService
                .deleteNotificationToken(
                    TokenAuthorizationHeaderValue(qLearnAccessToken),
                    tokenType.value,
                    fcmToken
                )
                .await()
            Timber.d("removeTokenSuspend: Token removed from QLearn")
        } catch (e: Throwable) {
            Timber.e(e, "removeTokenSuspend: Failed to remove token for user.")
            if (!ErrorUtil.hasIoError(e)) {
                Crashlytics.logException(e)
            }
        }
    }

    private fun trackNotificationShown(notificationUuid: String) {
        val builder = Event.newBuilder()
            .setType(Event.Type.NOTIFICATION_SHOWN)
            .setNotificationType(NotificationType.PUSH.toLowerCaseName())
            .setNotificationUuid(notificationUuid)
        Logger.getInstance().log(builder)
    }

    /**
     * Runs on IO and returns the Job. The server removal is attempted first, and the user's id is
     * then dropped from the sent list whatever the server replied.
     */
    fun deleteFcmToken(user: User, accessToken: String) = scope.launch(Dispatchers.IO) {
        val fcmToken = acrossAccountSwitchValuePreference.fcmRegisteredInstanceIdToken
        // With no stored token there is nothing to remove, and the sent list is left unchanged.
        if (fcmToken.isEmpty()) {
            return@launch
        }

        removeTokenSuspend(accessToken, fcmToken)

        val sentUids = splitTokens(acrossAccountSwitchValuePreference.fcmTokenSentUidList)
            .filter { it != user.id }

        acrossAccountSwitchValuePreference.fcmTokenSentUidList = joinTokens(sentUids)
    }

    fun processPushMessage(pushMessage: PushMessage) = scope.launch {
        val data = pushMessage.data
        // A message that the Karte handler consumes ends processing here, so no notification and
        // no refresh event follow.
        if (MessageHandler.handleMessage(context, data)) {
            return@launch
        }

        // AppsFlyer uninstall-tracking pushes are silent and are dropped.
        if (data.containsKey("af-uinstall-tracking")) {
            return@launch
        }

        if (pushMessage.notificationBody.isNotBlank()) {
            withContext(Dispatchers.IO) {
                issueNotification(
                    pushMessage.notificationTitle,
                    pushMessage.notificationBody,
                    data,
                    pushMessage.imageUrl
                )
            }
        } else {
            Crashlytics.log("Notification received with empty body")
        }

        // The refresh event is still posted when the body was empty and no notification was shown.
        if (data["a"] == "message") {
            EventBus.getDefault().post(RefreshMessageEvent())
        }
    }

    /**
     * The lock covers only the compare-and-store of the token. The coroutine launched below runs
     * after the lock is released.
     */
    @Synchronized
    fun publishNewFcmToken(newToken: String) {
        // Karte receives the token on every call, including when it is unchanged.
        KarteApp.registerFCMToken(newToken)
        
        val previousToken = acrossAccountSwitchValuePreference.fcmRegisteredInstanceIdToken

        // Do nothing if token was already stored
        if (previousToken == newToken) {
            return
        }

        // The new token is stored before any network call, so a repeated call with the same token
        // returns early even while this one's registration is still running.
        acrossAccountSwitchValuePreference.fcmRegisteredInstanceIdToken = newToken

        val appsFlyerLib = AppsFlyerLib.getInstance()
        // Track FCM uninstall token
        appsFlyerLib.updateServerUninstallToken(context, newToken)
        // Disable collection of advertising identifiers
        appsFlyerLib.setDisableAdvertisingIdentifiers(true)

        scope.launch(Dispatchers.IO) {
            val sentTokenUids = splitTokens(acrossAccountSwitchValuePreference.fcmTokenSentUidList)
            // Uids without an access token are skipped, so the old token is not removed for them.
            sentTokenUids.forEach { uid ->
                val accessToken = authenticatedUserProvider.getAccessToken(uid) ?: return@forEach
                removeTokenSuspend(accessToken, previousToken!!)
            }
            // The list is cleared before registering, so registerTokenSuspend rebuilds it only
            // from successes against the new token.
            acrossAccountSwitchValuePreference.fcmTokenSentUidList = ""

            val allUserIds = authenticatedUserProvider.allUsers.map { it.id }
            registerTokenSuspend(allUserIds, newToken)
        }
    }

    /**
     * deleteToken completes asynchronously. The listener then fetches a new token and republishes
     * it, whether the deletion succeeded or failed.
     */
    fun refreshToken() = scope.launch(Dispatchers.IO) {
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener {
            republishFcmToken()
        }
    }

    /**
     * A token that differs from the stored one goes through the full publish path. Otherwise only
     * users missing from the sent list are registered; with users u1 and u2 and a list of "u1",
     * only u2 is sent.
     */
    fun republishFcmToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { freshToken ->
            val trackedToken = acrossAccountSwitchValuePreference.fcmRegisteredInstanceIdToken
            if (freshToken != trackedToken) {
                publishNewFcmToken(freshToken)
                return@addOnSuccessListener
            }

            val currentUids = authenticatedUserProvider.allUsers.map { it.id }
            val sentUids = splitTokens(acrossAccountSwitchValuePreference.fcmTokenSentUidList)
            val uidsToBeSent = currentUids.filter {
                !sentUids.contains(it)
            }

            if (uidsToBeSent.isEmpty()) {
                Timber.d("republishRegistrationToken: Token is already registered for all existing UIDs")
                return@addOnSuccessListener
            }

            scope.launch(Dispatchers.IO) {
                registerTokenSuspend(uidsToBeSent, freshToken)
            }
        }
    }

    /**
     * Posted on the default EventBus when a push's "a" value is "message".
     */
    class RefreshMessageEvent

    companion object {
        /**
         * One token type is used for both registration and deletion, so both calls address the
         * same server record.
         */
        private val tokenType = NotificationToken.Type.FCM

        /**
         * A null string yields an empty list. For "u1,u2" the result is ["u1", "u2"].
         */
        private fun splitTokens(tokens: String?): List<String> {
            return if (tokens != null) {
                tokens
                    .split(",")
                    // Only a blank string as a whole yields no ids
                    .filter { !tokens.isBlank() }
            } else listOf()
        }

        /**
         * toSet keeps first-seen order, so ["u1", "u2", "u1"] becomes "u1,u2".
         */
        private fun joinTokens(tokens: List<String>): String {
            return tokens.toSet().joinToString(",")
        }
    }
}
