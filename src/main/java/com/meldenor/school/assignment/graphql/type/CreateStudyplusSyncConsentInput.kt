/*
 * Input object whose clientMutationId defaults to Optional.Absent, so the field is omitted unless
 * set.
 */
package com.meldenor.school.assignment.graphql.type

import com.apollographql.apollo3.api.Optional

data class CreateStudyplusSyncConsentInput(
  val clientMutationId: Optional<Any?> = Optional.Absent
)
