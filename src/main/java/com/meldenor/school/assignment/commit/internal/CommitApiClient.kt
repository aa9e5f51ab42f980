/*
 * Retrofit endpoint that POSTs a batch of commits and yields a Call for the list of responses.
 */
package com.meldenor.school.assignment.commit.internal

import com.meldenor.schema.CommitResponse
import com.meldenor.schema.CommitsBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CommitApiClient {
  @POST("/v1/commits")
  fun uploadCommits(@Body commits: CommitsBody): Call<List<CommitResponse>>
}
