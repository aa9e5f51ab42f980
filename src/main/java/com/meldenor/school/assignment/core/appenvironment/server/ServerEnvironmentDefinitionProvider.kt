/*
 * Supplies the environment definition that callers should use.
 */
package com.meldenor.school.assignment.core.appenvironment.server

interface ServerEnvironmentDefinitionProvider {
    val definition: ServerEnvironmentDefinition
}
