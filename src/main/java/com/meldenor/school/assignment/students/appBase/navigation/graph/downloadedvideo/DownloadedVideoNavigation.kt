/*
 * Registers the downloaded-video nested graph with one composable screen. Its view model comes
 * from the given factory, and its video-open and back events go to the caller's callbacks.
 */
package com.meldenor.school.assignment.students.appBase.navigation.graph.downloadedvideo

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.students.appBase.ext.buildStudentsNavigationGraph
import com.meldenor.school.assignment.students.downloadedvideo.DownloadedVideoScreen
import com.meldenor.school.assignment.students.downloadedvideo.DownloadedVideoViewModel
import com.meldenor.school.assignment.students.downloadedvideo.SelectedDownloadedVideo
import com.meldenor.school.assignment.students.navigation.StudentsNavigationRoute

fun NavGraphBuilder.addDownloadedVideoGraph(
  viewModelFactory: LoginUserViewModelFactory,
  openDownloadedVideo: (video: SelectedDownloadedVideo) -> Unit,
  finishActivity: () -> Unit,
) {
  // The start destination must match the composable route below, or the graph has nothing to open.
  buildStudentsNavigationGraph(
    StudentsNavigationRoute.DOWNLOADED_VIDEO,
    startDestination = "downloaded_video_route",
  ) {
    composable(route = "downloaded_video_route") {
      val userFactory = viewModelFactory
      // viewModel keeps one model per ViewModelStoreOwner across recompositions and calls the
      // factory only when none exists yet.
      val model = viewModel<DownloadedVideoViewModel>(
        factory = userFactory,
      )

      DownloadedVideoScreen(
        viewModel = model,
        openDownloadedVideo = { video -> openDownloadedVideo.invoke(video) },
        onBack = finishActivity,
      )
    }
  }
}
