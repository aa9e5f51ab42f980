// Stand-in for the KARTE SDK (io.karte.android), which no registry here serves: an outside
// analytics and messaging service, so nothing goes out; it keeps what it is given.
package io.karte.android.notifications

import android.content.Context

/**
 * Takes the pushes that KARTE sent, which carry krt_push_notification = "true"; the stand-in keeps
 * them instead of showing a notification.
 */
class MessageHandler private constructor() {
    companion object {
        val handledMessages: MutableList<Map<String, String>> = mutableListOf()

        /** True when the message was KARTE's and is handled here. */
        @JvmStatic
        fun handleMessage(context: Context, data: Map<String, String>): Boolean {
            if (data["krt_push_notification"] != "true") return false
            handledMessages.add(data)
            return true
        }
    }
}
