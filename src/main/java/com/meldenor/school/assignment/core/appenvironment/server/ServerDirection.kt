/*
 * Closed set of server targets whose only case, Production, points at the production environment
 * definition.
 */
package com.meldenor.school.assignment.core.appenvironment.server

sealed interface ServerDirection {
    data object Production : ServerDirection {
        override val definition: ServerEnvironmentDefinition = ProductionEnvironmentDefinition
    }

    val definition: ServerEnvironmentDefinition
}
