/*
 * Declares downloaded-video storage: insert, delete or fetch by video id, read all as schema
 * objects, or list video ids.
 */
package com.meldenor.learn.model.dao;

import com.meldenor.learn.model.DownloadedVideo;

import java.util.List;

public interface DownloadedVideoDao {
  long insert(DownloadedVideo downloadedVideo);

  void deleteByVideoId(String videoId);

  List<com.meldenor.schema.DownloadedVideo> getAll();

  com.meldenor.schema.DownloadedVideo getByVideoId(String videoId);

  String[] getAllVideoIds();
}
