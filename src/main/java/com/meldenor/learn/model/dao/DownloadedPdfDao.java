/*
 * Declares a single write: insert a DownloadedPdf and return a long.
 */
package com.meldenor.learn.model.dao;

import com.meldenor.learn.model.DownloadedPdf;

public interface DownloadedPdfDao {
  long insert(DownloadedPdf downloadedPdf);
}
