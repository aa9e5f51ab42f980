/*
 * Static setters that write each dependency directly into the matching field of a
 * CommitPusher.RequirementsHolder: the user provider, the OkHttp client builder, the CommitDao,
 * the Android Context and stringKey. Because they assign fields directly, those fields must be
 * accessible from this package, and each call overwrites any value the field already held.
 */
package com.meldenor.school.assignment.commit;

import android.content.Context;

import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.commit.model.CommitDao;

import okhttp3.OkHttpClient;

public final class CommitPusher_RequirementsHolder_MembersInjector {
  public static void injectUserProvider(CommitPusher.RequirementsHolder instance,
      AuthenticatedUserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectHttpClientBuilder(CommitPusher.RequirementsHolder instance,
      OkHttpClient.Builder httpClientBuilder) {
    instance.httpClientBuilder = httpClientBuilder;
  }

  public static void injectCommitDao(CommitPusher.RequirementsHolder instance,
      CommitDao commitDao) {
    instance.commitDao = commitDao;
  }

  public static void injectContext(CommitPusher.RequirementsHolder instance, Context context) {
    instance.context = context;
  }

  public static void injectStringKey(CommitPusher.RequirementsHolder instance, String stringKey) {
    instance.stringKey = stringKey;
  }
}
