// Stand-in for the KARTE SDK (io.karte.android), which no registry here serves: an outside
// analytics and messaging service, so nothing goes out; it keeps what it is given.
package io.karte.android.variables.internal

import io.karte.android.variables.Variable

/**
 * The campaign variables. With no KARTE server, fetch brings nothing: values holds what was put
 * in it, and the open and close reports are kept instead of sent.
 */
object VariablesService {
    val values: MutableMap<String, String> = mutableMapOf()
    val openedVariables: MutableList<Variable> = mutableListOf()
    val closedVariables: MutableList<Variable> = mutableListOf()

    @JvmStatic
    fun get(key: String): Variable = Variable(key, values[key])

    @JvmStatic
    fun fetch() {
        // Nothing to fetch from: the values stay as they are.
    }

    @JvmStatic
    fun trackOpen(variables: List<Variable>) {
        openedVariables.addAll(variables)
    }

    @JvmStatic
    fun trackClose(variables: List<Variable>) {
        closedVariables.addAll(variables)
    }
}
