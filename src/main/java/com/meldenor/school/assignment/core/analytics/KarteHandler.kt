/*
 * Wraps the Karte SDK to set up the app, record a numeric app-version attribute, fetch remote
 * variables, identify the user by a hashed ID and turn fetched variables into banners. initialize
 * runs KarteApp.setup before tracking or fetching, while resumeSession renews the visitor ID and
 * then repeats the version and variable steps. getBanner reads two variables named by a
 * CommonBannerKey and returns a banner only when both values are non-empty. It reports the
 * variables as opened at that point, and dismissing the banner reports them as closed.
 */
package com.meldenor.school.assignment.core.analytics

import android.app.Application
import android.webkit.WebView
import com.meldenor.school.assignment.core.analytics.model.CommonBannerKey
import com.meldenor.school.assignment.data.BannerComponent
import io.karte.android.KarteApp
import io.karte.android.core.usersync.UserSync
import io.karte.android.tracking.Tracker
import io.karte.android.variables.Variable
import io.karte.android.variables.Variables
import java.math.BigInteger
import java.security.MessageDigest

object KarteHandler {
  fun getBanner(key: CommonBannerKey): BannerComponent? {
    val imageUrlVariable = Variables.get(key.getImageUrl())
    val destinationVariable = Variables.get(key.getDestinationUrl())
    with(KarteBanner(imageUrlVariable, destinationVariable)) {
      // Values come from the last Variables.fetch, and an empty string counts as unset, so a
      // missing URL yields null.
      return if (isValid()) {
        persistVariables()
        this
      } else null
    }
  }

  fun getVisitorId(): String {
    return KarteApp.visitorId
  }

  fun initialize(
    application: Application,
    versionName: String,
  ) {
    KarteApp.setup(application)
    trackAppVersionCode(versionName)
    initVariables()
  }

  fun resumeSession(versionName: String) {
    // A new visitor ID is issued here, but the Firebase property set by FirebaseHandler is not
    // updated by this call.
    KarteApp.renewVisitorId()
    trackAppVersionCode(versionName)
    initVariables()
  }

  // The student ID is only sent as its MD5 hash.
  fun setUserId(studentId: String) {
    Tracker.identify(studentId.md5())
  }

  fun syncWebView(webView: WebView) {
    UserSync.setUserSyncScript(webView)
  }

  fun initVariables() {
    Variables.fetch()
  }

  private fun String.md5(): String {
    val digest = MessageDigest.getInstance("MD5")
    val hexString = digest
      .digest(toByteArray())
      .let { bytes ->
        BigInteger(1, bytes)
          .toString(16)
      }
    // BigInteger.toString drops leading zero digits, so padding restores all 32 hex digits of the
    // 16-byte digest.
    return hexString.padStart(32, '0')
  }

  // "1.2.3" is tracked as 123; -1 when the result is not a number.
  private fun trackAppVersionCode(appVersion: String) {
    val appVersionCode = appVersion
      .replace(".", "")
      .toIntOrNull()
      ?: -1
    Tracker.attribute(mapOf("app_version_code" to appVersionCode))
  }

  private data class KarteBanner(
    private val imageUrlVariable: Variable,
    private val destinationVariable: Variable,
  ) : BannerComponent {
    private val imageUrl: String = imageUrlVariable.string("")
    private val destinationUrl: String = destinationVariable.string("")

    override fun dismiss() {
      Variables.trackClose(listOf(imageUrlVariable, destinationVariable))
    }

    /**
     * content maps to the image URL and id maps to the destination URL.
     */
    override val content: String
      get() = imageUrl

    override val id: String
      get() = destinationUrl

    fun isValid(): Boolean {
      return content.isNotEmpty() && id.isNotEmpty()
    }

    fun persistVariables() {
      Variables.trackOpen(listOf(imageUrlVariable, destinationVariable))
    }
  }
}
