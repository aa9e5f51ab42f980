package com.meldenor.learn.model;

/**
 * Row of INTERNAL_DOWNLOADED_PDF (same columns as DOWNLOADED_PDF). The app only reads and deletes
 * these rows, so nothing builds one.
 */
public class InternalDownloadedPdf {
}
