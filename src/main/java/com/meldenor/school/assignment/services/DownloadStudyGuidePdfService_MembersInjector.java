/*
 * Static setters that write the preference, user provider, OkHttpClient and PDF manager into
 * DownloadStudyGuidePdfService's package-visible fields. onStartCommand reads all four to build a
 * DownloadPdfPresenter, so all of them must be assigned before the first start command arrives.
 */
package com.meldenor.school.assignment.services;

import com.meldenor.media.PdfManager;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;

import okhttp3.OkHttpClient;

public abstract class DownloadStudyGuidePdfService_MembersInjector {
  public static void injectPreference(DownloadStudyGuidePdfService instance,
      AcrossAccountSwitchValuePreference preference) {
    instance.preference = preference;
  }

  public static void injectUserProvider(DownloadStudyGuidePdfService instance,
      AuthenticatedUserProvider userProvider) {
    instance.authenticatedUserProvider = userProvider;
  }

  public static void injectHttpClient(DownloadStudyGuidePdfService instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectPdfManager(DownloadStudyGuidePdfService instance, PdfManager pdfManager) {
    instance.pdfManager = pdfManager;
  }
}
