/*
 * Describes a server environment by the host name it exposes.
 */
package com.meldenor.school.assignment.core.appenvironment.server

interface ServerEnvironmentDefinition {
    val host: String
}
