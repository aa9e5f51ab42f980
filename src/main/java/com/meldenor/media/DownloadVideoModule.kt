/*
 * Builds a DownloadVideoDao by passing its requirements straight to the constructor.
 */
package com.meldenor.media

import com.meldenor.media.model.DownloadVideoDao

class DownloadVideoModule {

  fun provideDownloadVideoDao(requirements: DownloadVideoDao.Requirements): DownloadVideoDao {
    return DownloadVideoDao(requirements)
  }
}
