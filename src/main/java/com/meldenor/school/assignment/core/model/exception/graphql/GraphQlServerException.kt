/*
 * Exception whose message is a required caller-supplied string, kept non-null by the override.
 */
package com.meldenor.school.assignment.core.model.exception.graphql

class GraphQlServerException(override val message: String) : Exception(message)
