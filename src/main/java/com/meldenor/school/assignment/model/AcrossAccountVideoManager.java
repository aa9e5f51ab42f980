/*
 * Manages downloaded videos on the device through DownloadVideoDao: it deletes a video's files
 * from disk, sums the stored file sizes and finds video and download-info records older than a
 * 30-day retention window. File deletion uses one shared consumer that is handed to the DAO's
 * iteration methods, for either all videos or a given set of ids. Age checks take the current time
 * as a parameter, so the caller chooses the clock.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.media.model.DownloadVideoDao;
import com.meldenor.schema.DownloadInfo;
import com.meldenor.schema.DownloadedVideo;
import com.meldenor.school.assignment.function.Consumer;
import com.meldenor.school.assignment.lib.FileUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class AcrossAccountVideoManager {

  /**
   * A record is outdated once now minus its timestamp reaches 30 days (2,592,000,000 ms). The
   * comparison is inclusive, so a record exactly 30 days old already counts.
   */
  public static final long RETENTION_MILLIS = TimeUnit.DAYS.toMillis(30);

  /**
   * Created once per manager and reused by deleteAll and deleteVideos, so both paths delete the
   * same two files for each video.
   */
  final Consumer<DownloadedVideo> deleteVideoConsumer = video -> deleteVideoFiles(video);

  final DownloadVideoDao dao;

  AcrossAccountVideoManager(DownloadVideoDao downloadVideoDao) {
    dao = downloadVideoDao;
  }

  static List<DownloadInfo> filterInfosOlderThan(DownloadVideoDao dao, long nowMillis) {
    return dao.getInfos()
        .stream()
        .filter(info -> isInfoOlderThan(nowMillis, info))
        .collect(Collectors.toList());
  }

  static List<DownloadedVideo> filterVideosOlderThan(DownloadVideoDao dao, long nowMillis) {
    return dao.getVideos()
        .stream()
        .filter(video -> isVideoOlderThan(nowMillis, video))
        .collect(Collectors.toList());
  }

  private static boolean isInfoOlderThan(long nowMillis, DownloadInfo info) {
    // A lastModification later than nowMillis gives a negative difference, so a future-dated
    // record is never outdated.
    long timeDifference = nowMillis - info.lastModification;
    return timeDifference >= RETENTION_MILLIS;
  }

  private static boolean isVideoOlderThan(long nowMillis, DownloadedVideo video) {
    long timeDifference = nowMillis - video.updatedTs;
    return timeDifference >= RETENTION_MILLIS;
  }

  private static void deleteVideoFiles(final DownloadedVideo video) {
    // Both the video file and its still image are removed. Nothing here touches the DAO record
    // itself.
    FileUtils.deleteFileByPath(video.filePath);
    FileUtils.deleteFileByPath(video.videoStillImagePath);
  }

  public void deleteAll() {
    dao.forEachVideo(deleteVideoConsumer);
  }

  public void deleteVideos(String... videoId) {
    dao.forEachVideoId(videoId, deleteVideoConsumer);
  }

  /**
   * Adds up fileSize over every video the DAO returns, and gives 0 when there are none.
   */
  public long totalFileSize() {
    return dao
            .getVideos()
            .stream()
            .map(video -> video.fileSize)
            .mapToLong(Long::longValue)
            .sum();
  }

  public List<DownloadInfo> getOutdatedInfos(final long nowMillis) {
    return filterInfosOlderThan(dao, nowMillis);
  }

  public List<DownloadedVideo> getOutdatedVideos(final long nowMillis) {
    return filterVideosOlderThan(dao, nowMillis);
  }

  /**
   * Removes only the download-info record for this id through the DAO. File deletion for given ids
   * goes through deleteVideos.
   */
  public void deleteVideo(String videoId) {
    dao.removeInfo(videoId);
  }
}
