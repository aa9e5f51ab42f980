/*
 * Declares storage for downloaded video chapters: insert one, delete by video id, and read all as
 * schema objects.
 */
package com.meldenor.learn.model.dao;

import com.meldenor.learn.model.DownloadedVideoChapter;

import java.util.List;

public interface DownloadedVideoChapterDao {
  void deleteByVideoId(String videoId);

  long insert(DownloadedVideoChapter downloadedVideoChapter);

  List<com.meldenor.schema.DownloadedVideoChapter> getAll();
}
