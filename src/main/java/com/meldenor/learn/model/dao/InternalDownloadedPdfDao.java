/*
 * Declares removal by URL and reading all internal downloaded PDFs as schema objects.
 */
package com.meldenor.learn.model.dao;

import java.util.List;

public interface InternalDownloadedPdfDao {
  void deleteByUrl(String url);

  List<com.meldenor.schema.InternalDownloadedPdf> getAll();
}
