/*
 * Merges the latest department categories and chosen colleges into one profile result and
 * publishes it, with the active user, on this session's own event bus. onAttach starts that merged
 * subscription and onDetach stops it, so a screen is expected to call them in pairs.
 * requestProfileInfo asks both repositories to refresh or clear their data. It also loads school
 * books for the active user's grade on a background coroutine. Errors from any of these paths are
 * posted as GetProfileInfoFailureEvent.
 */
package com.meldenor.school.assignment.model.session

import com.meldenor.schema.ChosenCollege
import com.meldenor.schema.DepartmentCategory
import com.meldenor.schema.DomainSchoolBook
import com.meldenor.schema.User
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.event.FailureEvent
import com.meldenor.school.assignment.model.repository.ChosenCollegeRepository
import com.meldenor.school.assignment.model.repository.DepartmentCategoryRepository
import com.meldenor.school.assignment.model.repository.SchoolBookRepository
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ProfileSession(
    private val activeUserHolder: ActiveUserHolder,
    private val departmentCategoryRepository: DepartmentCategoryRepository,
    private val chosenCollegeRepository: ChosenCollegeRepository,
    private val schoolBookRepository: SchoolBookRepository
) {

    /**
     * A private bus rather than the default one, so subscribers must register on this session's
     * instance to receive its events.
     */
    val eventBus: EventBus = EventBus()

    private val disposables = CompositeDisposable()

    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    fun onAttach() {
        // Clearing first stops a repeated onAttach from stacking duplicate subscriptions, and
        // clear keeps the container reusable.
        disposables.clear()

        val departmentCategories = departmentCategoryRepository.observeCategories()
        val chosenColleges = chosenCollegeRepository.observeChosenCollege()
        disposables.add(
            Observable.combineLatest(departmentCategories, chosenColleges) { d, c ->
                return@combineLatest ProfileInfo(d, c)
            }.subscribe(
                {
                    // combineLatest emits only after both sources have emitted once, then again on
                    // every change of either. Sticky posting lets a subscriber that registers
                    // later still get the latest value.
                    eventBus.postSticky(
                        GetProfileInfoSuccessEvent(
                            it.departmentCategories,
                            it.chosenColleges,
                            activeUserHolder.getActiveUser()
                        )
                    )
                },
                {
                    Timber.d(it)
                    // After an error the combined stream is finished, so no further profile events
                    // arrive until onAttach runs again.
                    eventBus.post(GetProfileInfoFailureEvent(it))
                }
            ))
    }

    fun onDetach() {
        // Uses clear rather than dispose so a later onAttach can add to the same container.
        disposables.clear()
        // Only the children are cancelled, so coroutines launched in scope after this still run.
        job.cancelChildren()
    }

    fun requestProfileInfo() {
        // Success results of the refresh and the clear are ignored; only errors are reported.
        disposables.add(
            departmentCategoryRepository.refreshCategories()
                .subscribe(
                    {

                    },
                    {
                        eventBus.post(GetProfileInfoFailureEvent(it))
                    }
                )
        )

        disposables.add(
            chosenCollegeRepository.clearChosenCollege()
                .subscribe(
                    {

                    },
                    {
                        eventBus.post(GetProfileInfoFailureEvent(it))
                    }
                )
        )

        scope.launch {
            try {
                // If the user has no aya, grade or id, the coroutine ends without posting any
                // event.
                val teacherGradeId = activeUserHolder
                    .getActiveUser()
                    .aya?.grade?.id
                    ?: return@launch

                val schoolBooks = schoolBookRepository
                    .fetchSchoolBooksByGrade(teacherGradeId)

                val event = GetSchoolBooksSuccessEvent(schoolBooks = schoolBooks)
                eventBus.postSticky(event)
            } catch (e: Throwable) {
                Timber.d(e)
                eventBus.post(GetProfileInfoFailureEvent(e))
            }
        }
    }

    /**
     * Holds the pair of latest values from the combined streams.
     */
    private data class ProfileInfo(
        val departmentCategories: Map<String, DepartmentCategory>,
        val chosenColleges: List<ChosenCollege>
    )

    /**
     * An inner class, so each event keeps a reference to the session that posted it.
     */
    inner class GetProfileInfoSuccessEvent(
        val departmentCategories: Map<String, DepartmentCategory>,
        val chosenColleges: List<ChosenCollege>,
        val user: User
    )

    inner class GetProfileInfoFailureEvent(throwable: Throwable) :
        FailureEvent(throwable)

    inner class GetSchoolBooksSuccessEvent(
        val schoolBooks: List<DomainSchoolBook>
    )
}
