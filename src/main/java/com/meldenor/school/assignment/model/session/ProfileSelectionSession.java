/*
 * Base for the profile setup screens' lookups. It starts repository reads for colleges,
 * departments, grades, high schools and their initial letters, and turns each result or error into
 * an event on the default EventBus. Most subscriptions share one disposables container; college
 * search keeps its own holder, and a grade read replaces the previous grade read. Screens call
 * retain and release, and the last release clears all pending work. Subclasses supply the writes
 * to the user: grade, school, categories of interest and chosen colleges.
 */
package com.meldenor.school.assignment.model.session;

import com.meldenor.schema.HighSchoolInitialLetter;
import com.meldenor.schema.College;
import com.meldenor.schema.DepartmentCategory;
import com.meldenor.schema.Grade;
import com.meldenor.schema.HighSchool;
import com.meldenor.school.assignment.event.FailureEvent;
import com.meldenor.school.assignment.model.NonAuthedModelManager;
import com.meldenor.school.assignment.model.repository.CollegeRepository;
import com.meldenor.school.assignment.model.repository.GradeRepository;
import com.meldenor.school.assignment.model.repository.HighSchoolInitialLetterRepository;
import com.meldenor.school.assignment.model.repository.HighSchoolRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.ListCompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public abstract class ProfileSelectionSession {

    /**
     * Holds every request except college search; entries build up here until clear runs.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Taken from EventBus.getDefault(), so events reach every subscriber registered on the default
     * bus.
     */
    public final EventBus eventBus;

    public final NonAuthedModelManager modelManager;

    public final CollegeRepository collegeRepository;
    public final GradeRepository gradeRepository;
    public final HighSchoolRepository highSchoolRepository;
    public final HighSchoolInitialLetterRepository initialLetterRepository;
    /**
     * Null until the first search; each searchColleges call puts a new holder here.
     */
    public ListCompositeDisposable searchDisposables;
    /**
     * The latest grade subscription, kept so fetchGrades can take it out of disposables before
     * starting another.
     */
    private Disposable gradeDisposable;
    /**
     * How many screens hold this session; the last release() drops its pending work.
     */
    public int retainCount;

    public ProfileSelectionSession(final NonAuthedModelManager modelManager,
                                   final CollegeRepository collegeRepository,
                                   final GradeRepository gradeRepository,
                                   final HighSchoolRepository highSchoolRepository,
                                   final HighSchoolInitialLetterRepository initialLetterRepository) {
        this.modelManager = modelManager;
        this.collegeRepository = collegeRepository;
        this.gradeRepository = gradeRepository;
        this.highSchoolRepository = highSchoolRepository;
        this.initialLetterRepository = initialLetterRepository;

        this.eventBus = EventBus.getDefault();
    }

    /**
     * Adds a {@code ChosenCollege} with the given arguments, replacing an entry with the same
     * {@code order}; otherwise the new {@code order} is computed.
     *
     * @param college           the {@link College} of the new entry.
     * @param collegeDepartment the {@link College.Department} of the new entry.
     * @param order             the order of this college in the preference.
     * @return {@code true} if the college is added; {@code false} when it is the same as an existing
     * college in the preference.
     */
    public abstract boolean addCollege(College college,
                                       College.Department collegeDepartment,
                                       int order);

    /**
     * Each list the letter stream emits is posted as a success event; load failures are reported
     * by refreshHighSchoolInitialLetters.
     */
    public void fetchHighSchoolInitialLetters(String startWith) {
        disposables.add(initialLetterRepository.observeSchoolsByLetter(startWith)
            .subscribe(this::onHighSchoolInitialLettersLoaded));
    }

    /**
     * Each emitted school list is posted; failures of the matching load are reported by
     * refreshHighSchools.
     */
    public void fetchHighSchools(String refinement, String startWith) {
        disposables.add(highSchoolRepository.observeSchools(refinement, startWith)
            .subscribe(this::onHighSchoolsLoaded));
    }

    public void fetchGrades(boolean includeAll) {
        // Unlike the other requests, this one drops its own previous grade request from the shared
        // disposables before the new one. Work the other methods placed there is left running.
        if (gradeDisposable != null) {
            disposables.remove(gradeDisposable);
        }
        // The braces in the failure handler make an anonymous subclass, because
        // GetGradesFailureEvent is abstract.
        gradeDisposable = gradeRepository.getCachedGrades()
            .subscribe(grades -> onGradesLoaded(includeAll, grades),
                e -> eventBus.post(new GetGradesFailureEvent(e) { }));
        disposables.add(gradeDisposable);
    }

    public College findCollege(final String collegeId) {
        return modelManager.getCollege(collegeId);
    }

    /**
     * Searches {@link College} and {@link College.Department} for the given query string.
     *
     * @param query query string.
     */
    public void searchColleges(String query) {
        // Search work has its own holder, replaced on every query so it stays apart from
        // disposables. The previous holder gets clear() first.
        if (searchDisposables != null) {
            searchDisposables.clear();
        }
        // Two subscriptions per query. observeColleges streams department lists to the screen,
        // while loadColleges only runs the search and reports its errors. A failure from either
        // posts GetDepartmentsFailureEvent.
        searchDisposables = new ListCompositeDisposable(
            collegeRepository.observeColleges(query)
                .subscribe(this::onDepartmentsLoaded, this::onDepartmentsFailed),
            collegeRepository.loadColleges(query)
                .subscribe(Functions.EMPTY_ACTION, this::onSearchDepartmentsFailed)
        );
    }

    /**
     * Runs a college refresh and posts only its failure; success produces no event here.
     */
    public void loadColleges() {
        disposables.add(collegeRepository.refreshColleges()
            .subscribe(Functions.EMPTY_ACTION, this::onCollegesFailed));
    }

    /**
     * Starts the initial-letter load for the given prefix; success posts nothing, failure posts
     * GetHighSchoolInitialLettersFailureEvent.
     */
    public void refreshHighSchoolInitialLetters(String startWith) {
        disposables.add(initialLetterRepository.loadSchoolsByLetter(startWith)
            .subscribe(Functions.EMPTY_ACTION, this::onHighSchoolInitialLettersFailed));
    }

    /**
     * Same pattern for high schools filtered by refinement and prefix.
     */
    public void refreshHighSchools(String refinement, String startWith) {
        disposables.add(highSchoolRepository.loadSchools(refinement, startWith)
            .subscribe(Functions.EMPTY_ACTION, this::onHighSchoolsFailed));
    }

    public abstract void setGrade(Grade grade);

    public abstract boolean isSelected(DepartmentCategory category);

    /**
     * Adds the category to the editing user's categories of interest, or removes it when it is
     * there.
     */
    public abstract void toggleSelection(DepartmentCategory category);

    public void retain() {
        retainCount++;
    }

    public void release() {
        // The count never goes below zero. After two retains, the first release leaves 1 and does
        // nothing, and the second reaches 0 and clears. A further release stays at 0 and clears
        // again.
        if (--retainCount <= 0) {
            retainCount = 0;
            clear();
        }
    }

    /**
     * Fetches the department categories and keeps them on this device. The result is posted sticky,
     * since the screen asks before it registers.
     */
    public void loadDepartmentCategories() {
        // subscribeOn moves the fetch to the io scheduler; with no observeOn, saving and posting
        // run on whatever thread the source emits on.
        disposables.add(modelManager.fetchDepartmentCategories()
            .subscribeOn(Schedulers.io())
            .subscribe(this::onDepartmentCategoriesLoaded, this::onDepartmentCategoriesFailed));
    }

    public final void onDepartmentCategoriesLoaded(List<DepartmentCategory> departmentCategories) {
        // Saves the list through the model manager, then posts it sticky. Sticky events are kept
        // per type, so a stored success can remain after a later sticky failure.
        modelManager.saveDepartmentCategories(departmentCategories);
        eventBus.postSticky(new GetDepartmentCategoriesSuccessEvent(departmentCategories));
    }

    public final void onDepartmentCategoriesFailed(Throwable e) {
        eventBus.postSticky(new GetDepartmentCategoriesFailureEvent(e));
    }

    public abstract void setEnrolledSchool(HighSchool highSchool);

    public final void onHighSchoolInitialLettersLoaded(List<HighSchoolInitialLetter> initialLetters) {
        eventBus.post(new GetHighSchoolInitialLettersSuccessEvent(initialLetters));
    }

    public final void onHighSchoolsLoaded(List<HighSchool> highSchools) {
        eventBus.post(new GetHighSchoolsSuccessEvent(highSchools));
    }

    /**
     * includeAll travels with the list so the event constructor can filter it.
     */
    public final void onGradesLoaded(boolean includeAll, List<Grade> grades) {
        eventBus.post(new GetGradesSuccessEvent(grades, includeAll));
    }

    public final void onCollegesLoaded(List<College> colleges) {
        eventBus.post(new GetCollegesSuccessEvent(colleges));
    }

    public final void onDepartmentsLoaded(List<College.Department> departments) {
        eventBus.post(new GetDepartmentsSuccessEvent(departments));
    }

    public final void onDepartmentsFailed(Throwable e) {
        eventBus.post(new GetDepartmentsFailureEvent(e));
    }

    /**
     * Reports search load errors with the same event type as department stream errors.
     */
    public final void onSearchDepartmentsFailed(Throwable e) {
        eventBus.post(new GetDepartmentsFailureEvent(e));
    }

    public final void onCollegesFailed(Throwable e) {
        eventBus.post(new GetCollegesFailureEvent(e));
    }

    public final void onHighSchoolInitialLettersFailed(Throwable throwable) {
        eventBus.post(new GetHighSchoolInitialLettersFailureEvent(throwable));
    }

    public final void onHighSchoolsFailed(Throwable throwable) {
        eventBus.post(new GetHighSchoolsFailureEvent(throwable));
    }

    /**
     * Streams all colleges; each emission posts a GetCollegesSuccessEvent.
     */
    public void fetchColleges() {
        disposables.add(collegeRepository.observeAllColleges()
            .subscribe(this::onCollegesLoaded));
    }

    /**
     * Both holders use clear rather than dispose, so the session can start new requests after
     * release. gradeDisposable keeps its stale reference; the next fetchGrades removes it from
     * disposables, where it no longer is, and continues.
     */
    public void clear() {
        if (searchDisposables != null) {
            searchDisposables.clear();
        }
        disposables.clear();
    }

    public static final class GetDepartmentsSuccessEvent {

        public final List<College.Department> departments;

        public GetDepartmentsSuccessEvent(final List<College.Department> departments) {
            this.departments = departments;
        }
    }

    public static final class GetDepartmentsFailureEvent {

        public final Throwable error;

        public GetDepartmentsFailureEvent(final Throwable error) {
            this.error = error;
        }
    }

    public static final class GetDepartmentCategoriesSuccessEvent {

        public final List<DepartmentCategory> departmentCategories;

        public GetDepartmentCategoriesSuccessEvent(final List<DepartmentCategory> departmentCategories) {
            this.departmentCategories = departmentCategories;
        }
    }

    /**
     * Also posted sticky; getError returns the same value as the public field.
     */
    public static final class GetDepartmentCategoriesFailureEvent {

        public final Throwable error;

        public GetDepartmentCategoriesFailureEvent(final Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }

    public static final class GetCollegesSuccessEvent {

        public final List<College> colleges;

        public GetCollegesSuccessEvent(final List<College> colleges) {
            this.colleges = colleges;
        }
    }

    public static final class GetCollegesFailureEvent {

        public final Throwable error;

        public GetCollegesFailureEvent(final Throwable error) {
            this.error = error;
        }
    }

    /**
     * Carries the cause of the failed grade read; FailureEvent rejects a null Throwable.
     */
    public static abstract class GetGradesFailureEvent extends FailureEvent {

        protected GetGradesFailureEvent(Throwable throwable) {
            super(throwable);
        }
    }

    public static class GetHighSchoolInitialLettersSuccessEvent {

        public final List<HighSchoolInitialLetter> initialLetters;

        public GetHighSchoolInitialLettersSuccessEvent(final List<HighSchoolInitialLetter> initialLetters) {
            this.initialLetters = initialLetters;
        }
    }

    /**
     * Unlike the grade failure event, this one is concrete and can be posted directly.
     */
    public static class GetHighSchoolInitialLettersFailureEvent extends FailureEvent {

        public GetHighSchoolInitialLettersFailureEvent(Throwable throwable) {
            super(throwable);
        }
    }

    public static class GetHighSchoolsSuccessEvent {

        public final List<HighSchool> highSchools;

        public GetHighSchoolsSuccessEvent(List<HighSchool> highSchools) {
            this.highSchools = highSchools;
        }
    }

    public static class GetHighSchoolsFailureEvent extends FailureEvent {

        public GetHighSchoolsFailureEvent(Throwable throwable) {
            super(throwable);
        }
    }

    /**
     * Holds the list as already filtered by includeAll.
     */
    public static class GetGradesSuccessEvent {

        public final List<Grade> grades;

        /**
         * @param includeAll {@code true} keeps all grades; {@code false} keeps only grades over
         *                   graduate of high school.
         */
        public GetGradesSuccessEvent(List<Grade> grades, boolean includeAll) {
            // With includeAll false, a new list keeps only grades whose
            // overThanGraduateOfHighSchool flag is set: three grades with one flagged give a
            // one-item list. With true, the given list is kept as is.
            if (includeAll) {
                this.grades = grades;
            } else {
                this.grades = grades.stream()
                    .filter(GetGradesSuccessEvent::isOverGraduateOfHighSchool)
                    .collect(Collectors.toList());
            }
        }

        public static boolean isOverGraduateOfHighSchool(Grade grade) {
            return grade.overThanGraduateOfHighSchool;
        }
    }
}
