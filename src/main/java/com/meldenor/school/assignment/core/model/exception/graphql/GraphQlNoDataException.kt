/*
 * Signals a GraphQL response holding neither data nor errors, with a fixed message.
 */
package com.meldenor.school.assignment.core.model.exception.graphql

class GraphQlNoDataException : Exception("No data and no errors")
