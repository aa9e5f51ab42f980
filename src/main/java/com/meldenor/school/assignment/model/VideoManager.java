/*
 * Coordinates one user's offline videos. Download requests go to the shared
 * DownloadVideoRequestQueue with a toast and a DownloadRequestEnqueuedEvent. DownloadInfo, video
 * and chapter records are saved through the DAO, stamped with this manager's userId. After
 * observeRemovals is called for an id, the DAO callback runs removeVideo, which releases any
 * registered Player, deletes the video and still-image files, and posts a VideoRemovedEvent on the
 * default EventBus.
 */
package com.meldenor.school.assignment.model;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldenor.media.model.DownloadVideoDao;
import com.meldenor.schema.DownloadInfo;
import com.meldenor.schema.DownloadedVideo;
import com.meldenor.schema.DownloadedVideoChapter;
import com.meldenor.schema.VideoDownloadRequest;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.function.Consumer;
import com.meldenor.school.assignment.lib.FileUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

public class VideoManager {

    /**
     * Maps video id to Player. It is a ConcurrentHashMap, so registration and the removal callback
     * can use it from different threads; a null id or player throws NullPointerException.
     */
    private Map players = new ConcurrentHashMap<>();
    final DownloadVideoDao downloadDao;
    private final String userId;
    private EventBus eventBus = EventBus.getDefault();

    /**
     * One shared callback serves every observed id; the DAO passes the removed record, which is
     * cast back to DownloadedVideo.
     */
    private final Consumer videoRemovedCallback = (video) -> removeVideo((DownloadedVideo) video);

    public static class VideoRemovedEvent {
        private final String videoId;

        public VideoRemovedEvent(String videoId) {
            this.videoId = videoId;
        }
    }

    public static class DownloadRequestEnqueuedEvent {
        private final String videoId;

        public DownloadRequestEnqueuedEvent(String videoId) {
            this.videoId = videoId;
        }
    }

    VideoManager(@NonNull String userId, @NonNull DownloadVideoDao downloadDao) {
        this.userId = userId;
        this.downloadDao = downloadDao;
    }

    /**
     * The toast text is chosen before the request is enqueued, so download_added_to_queue appears
     * only when other requests were already pending, and download_started appears otherwise.
     */
    private void enqueueDownload(Context context, VideoDownloadRequest request) {
        showQueueStatusToast(context);
        DownloadVideoRequestQueue.getInstance().enqueue(context, request);
        eventBus.post(new DownloadRequestEnqueuedEvent(request.videoId));
    }

    public void observeRemovals(String videoId) {
        downloadDao.consumeVideo(videoId, videoRemovedCallback);
    }

    private void removeVideo(DownloadedVideo video) {
        String id = video.videoId;

        // The player is released and unregistered before the files are deleted, so the map never
        // keeps a released player.
        Player player = (Player)players.get(id);
        if (player != null) {
            player.release();
            unregisterPlayer(id);
        }

        FileUtils.deleteFileByPath(video.filePath);
        FileUtils.deleteFileByPath(video.videoStillImagePath);

        // Posted only after both files are deleted, so subscribers see the removal already
        // complete on disk.
        eventBus.post(new VideoRemovedEvent(id));
    }

    public void cancelDownload(String videoId) {
        DownloadVideoRequestQueue.getInstance().removeRequest(videoId);
    }

    public void requestDownload(Context context, VideoDownloadRequest request) {
        enqueueDownload(context, request);
    }

    public List<DownloadedVideoChapter> getDownloadedChapters() {
        // Remote presenter images are replaced by the downloaded still image.
        List<DownloadedVideoChapter> chapters = downloadDao.getChapters();
        for (int i = 0; i < chapters.size(); i++) {
            DownloadedVideoChapter chapter = chapters.get(i);
            String url = chapter.getPresenterImageUrl();
            // Only URLs starting with "https" are swapped. A null URL or one with another scheme
            // keeps its value, and the DAO's list is changed in place and returned.
            if (url != null && url.startsWith("https")) {
                chapter.setPresenterImageUrl(getDownloadedVideo(chapter.getVideoId()).videoStillImagePath);
                chapters.set(i, chapter);
            }
        }
        return chapters;
    }

    @Nullable
    public String getEtag(String videoId) {
        // Returns null when no DownloadInfo is saved for the id. VideoHttpCallExecutor then sends
        // neither If-Match nor Range and downloads from the start.
        DownloadInfo info = downloadDao.getInfo(videoId);
        return (info != null) ? info.etag : null;
    }

    public DownloadedVideo getDownloadedVideo(String videoId) {
        return downloadDao.getVideo(videoId);
    }

    public boolean isDownloading() {
        return DownloadVideoRequestQueue.getInstance().hasPendingRequests();
    }

    /**
     * Save downloadInfo with current user id.
     */
    public void saveDownloadInfo(DownloadInfo info) {
        // The caller's object is changed: its userId is overwritten before it is saved.
        info.userId = userId;
        downloadDao.saveInfo(info);
    }

    /**
     * Save video with current user id.
     */
    public void saveVideo(DownloadedVideo video) {
        // Use copy() to guarantee this manager's user id is saved.
        DownloadedVideo newVideo = video.copy(userId, video.videoId, video.filePath, video.fileSize, video.updatedTs, video.videoStillImagePath, video.cipherVersion);
        downloadDao.saveVideo(newVideo);
    }

    /**
     * Save chapter with current user id.
     */
    public void saveChapter(DownloadedVideoChapter chapter) {
        // Overwrites the caller's chapter userId in the same way, whereas saveVideo passes userId
        // into copy instead of setting it on the argument.
        chapter.setUserId(userId);
        downloadDao.saveChapter(chapter);
    }

    /**
     * Looks up by chapter id, while cancelDownload takes a video id.
     */
    public boolean isQueued(String chapterId) {
        return DownloadVideoRequestQueue.getInstance().containsChapter(chapterId);
    }

    public void deleteVideoData(String videoId) {
        // Removes only the DownloadInfo record; this method leaves the files, the video record and
        // the chapters in place.
        downloadDao.removeInfo(videoId);
    }

    private void showQueueStatusToast(Context context) {
        Toast.makeText(context, context.getString(isDownloading() ? R.string.download_added_to_queue : R.string.download_started), Toast.LENGTH_SHORT).show();
    }

    /**
     * removeVideo calls release before the video's files are deleted.
     */
    public interface Player {
        void release();
    }
    /**
     * Replaces any player already registered for the id without releasing it.
     */
    public void registerPlayer(String videoId, Player player) {
        players.put(videoId, player);
    }
    public void unregisterPlayer(String videoId) {
        players.remove(videoId);
    }
}
