/*
 * Members-injection methods that let the two listed workers obtain their @Inject members from
 * LoginUserComponent.
 */
package com.meldenor.school.assignment.di.loginuser

import com.meldenor.school.assignment.services.FetchNativeCampaignWorker
import com.meldenor.school.assignment.services.FlushCommitsWorker

interface WorkerAcceptable {
    fun inject(fetchNativeCampaignWorker: FetchNativeCampaignWorker)
    fun inject(target: FlushCommitsWorker)
}
