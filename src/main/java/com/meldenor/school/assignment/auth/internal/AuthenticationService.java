/*
 * Declares Retrofit HTTP endpoints for sign-in. A POST exchanges a basic authorization header plus
 * a LoginParams body for a Credential, and two GETs take a token header to fetch Bootstrap and
 * Linkable data. Each method returns an RxJava Single that emits the decoded response or an error,
 * and the request is sent only on subscription.
 */
package com.meldenor.school.assignment.auth.internal;

import androidx.annotation.NonNull;

import com.meldenor.request.BasicAuthorizationHeaderValue;
import com.meldenor.request.TokenAuthorizationHeaderValue;
import com.meldenor.schema.Bootstrap;
import com.meldenor.schema.Credential;
import com.meldenor.schema.Linkable;
import com.meldenor.schema.LoginParams;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AuthenticationService {

    @GET("/qlearn/v1/bootstrap")
    @NonNull
    Single<Bootstrap> getBootstrap(@Header("Authorization") TokenAuthorizationHeaderValue authorization);

    @GET("/aya/v1/user/as_secondary_user")
    @NonNull
    Single<Linkable> getSecondaryUser(@Header("Authorization") TokenAuthorizationHeaderValue authorization);

    @POST("/qlearn/v2/authorizations")
    @NonNull
    Single<Credential> createAuthorization(@Header("Authorization") BasicAuthorizationHeaderValue authorization,
                                           @Body LoginParams request);
}
