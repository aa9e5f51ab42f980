/*
 * Holds the single production host name as a constant.
 */
package com.meldenor.school.assignment.core.appenvironment.server

object ProductionEnvironmentDefinition : ServerEnvironmentDefinition {
    override val host: String = "admin.school-service.example"
}
