/*
 * Static setters that write the across-account preference, the user provider and the OkHttpClient
 * into a DownloadPdfService's fields. Each call sets one field independently of the others, so the
 * order of the calls does not matter.
 */
package com.meldenor.school.assignment.services;

import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;

import okhttp3.OkHttpClient;

public abstract class DownloadPdfService_MembersInjector {
  public static void injectPreference(DownloadPdfService instance,
      AcrossAccountSwitchValuePreference preference) {
    instance.acrossAccountSwitchValuePreference = preference;
  }

  public static void injectUserProvider(DownloadPdfService instance,
      AuthenticatedUserProvider userProvider) {
    instance.authenticatedUserProvider = userProvider;
  }

  public static void injectOkHttpClient(DownloadPdfService instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
