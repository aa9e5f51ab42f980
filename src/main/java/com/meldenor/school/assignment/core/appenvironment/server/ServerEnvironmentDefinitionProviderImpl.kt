/*
 * Reads ServerDirection.Production on each access, so it always yields the production definition.
 */
package com.meldenor.school.assignment.core.appenvironment.server

class ServerEnvironmentDefinitionProviderImpl() : ServerEnvironmentDefinitionProvider {
    override val definition: ServerEnvironmentDefinition
        get() = ServerDirection.Production.definition
}
