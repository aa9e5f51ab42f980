/*
 * Declares download-info storage: insert, delete by URL, and read back as schema DownloadInfo
 * objects, all or by URL.
 */
package com.meldenor.learn.model.dao;

import com.meldenor.learn.model.DownloadInfo;

import java.util.List;

public interface DownloadInfoDao {
  void deleteByUrl(String url);

  long insert(DownloadInfo downloadInfo);

  List<com.meldenor.schema.DownloadInfo> getAll();

  com.meldenor.schema.DownloadInfo getByUrl(String url);
}
