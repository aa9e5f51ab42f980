// Stand-in for the KARTE SDK (io.karte.android), which no registry here serves: an outside
// analytics and messaging service, so nothing goes out.
package io.karte.android.tracking

/** Told whether an event was taken. */
fun interface TrackCompletion {
    fun onComplete(isSuccessful: Boolean)
}
