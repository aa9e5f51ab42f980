/*
 * Static setters that write the video manager, user provider and PDF manager into a
 * DeleteExpiredContentsWorker's fields. Each one assigns a single field with no null check. The
 * fields must be visible within the package for these assignments to compile.
 */
package com.meldenor.school.assignment.services;

import com.meldenor.media.PdfManager;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.model.AcrossAccountVideoManager;

public abstract class DeleteExpiredContentsWorker_MembersInjector {
  public static void injectVideoManager(DeleteExpiredContentsWorker instance,
      AcrossAccountVideoManager videoManager) {
    instance.acrossAccountVideoManager = videoManager;
  }

  public static void injectUserProvider(DeleteExpiredContentsWorker instance,
      AuthenticatedUserProvider userProvider) {
    instance.authenticatedUserProvider = userProvider;
  }

  public static void injectPdfManager(DeleteExpiredContentsWorker instance, PdfManager pdfManager) {
    instance.pdfManager = pdfManager;
  }
}
