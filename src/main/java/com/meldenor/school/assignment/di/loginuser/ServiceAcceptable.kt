/*
 * Members-injection methods that let each download service receive its @Inject members from
 * LoginUserComponent, including LoginUserModule's bindings.
 */
package com.meldenor.school.assignment.di.loginuser

import com.meldenor.school.assignment.services.DownloadPdfService
import com.meldenor.school.assignment.services.DownloadStudyGuidePdfService
import com.meldenor.school.assignment.services.DownloadVideoService

interface ServiceAcceptable {
    fun inject(target: DownloadPdfService)
    fun inject(target: DownloadVideoService)
    fun inject(target: DownloadStudyGuidePdfService)
}
