package com.meldenor.school.assignment.model;

/** File should be available to download, downloading or downloaded */
public enum DownloadState {
    ON_DEMAND,
    NONE,
    DOWNLOADING,
    DOWNLOADED,
    /**
     * UNSUPPORTED is a fifth state beyond the three the type comment lists.
     */
    UNSUPPORTED
}
