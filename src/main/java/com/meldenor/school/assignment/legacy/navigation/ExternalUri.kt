/*
 * A closed set of outside targets. The two Google Play cases each hold a fixed parsed url, while
 * the two login support cases hold no url of their own.
 */
package com.meldenor.school.assignment.legacy.navigation

import android.net.Uri

sealed interface ExternalUri {

    data object LoginSupportForToC : ExternalUri

    data object LoginSupportForSchool : ExternalUri

    data object GooglePlaySubscriptions : ExternalUri {
        val url: Uri = Uri.parse("https://play.google.com/store/account/subscriptions")
    }

    data object GooglePlayTaraDetails : ExternalUri {
        val url: Uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.learning")
    }
}
