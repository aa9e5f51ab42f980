/*
 * Writes the injected OkHttp client builder straight into a VideoHttpCallExecutor's
 * package-visible field.
 */
package com.meldenor.school.assignment.model;

import okhttp3.OkHttpClient;

public abstract class VideoHttpCallExecutor_MembersInjector {

  public static void injectClientBuilder(VideoHttpCallExecutor instance, OkHttpClient.Builder clientBuilder) {
    instance.clientBuilder = clientBuilder;
  }
}
