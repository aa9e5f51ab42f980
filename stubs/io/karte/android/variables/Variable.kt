// Stand-in for the KARTE SDK (io.karte.android), which no registry here serves: an outside
// analytics and messaging service, so nothing goes out.
package io.karte.android.variables

/** One campaign variable: its name and the value fetched for it, if any. */
data class Variable(val name: String, val value: String?) {
    fun string(defaultValue: String): String = value ?: defaultValue
}
