/*
 * Drives the profile editing screen and reports results as events on its own EventBus. loadData
 * reads the signed-in user, the category map and the chosen colleges. Edits go to a working copy
 * of the user kept in EditingUserRepository. create builds the session and runs init, so the
 * loaded fields are set before a caller uses them. College choices are a list ordered by a 1-based
 * order field; the select, replace and remove methods rewrite that list and store the user back.
 */
package com.meldenor.school.assignment.model.session;

import com.meldenor.schema.ChosenCollege;
import com.meldenor.schema.College;
import com.meldenor.schema.DepartmentCategory;
import com.meldenor.schema.Profile;
import com.meldenor.schema.User;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.model.NonAuthedModelManager;
import com.meldenor.school.assignment.model.repository.ChosenCollegeRepository;
import com.meldenor.school.assignment.model.repository.EditingUserRepository;
import com.meldenor.school.assignment.ui.views.ProfileValidationView;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import org.greenrobot.eventbus.EventBus;

/**
 * This session is used in profile editing scene.
 */
public class ProfileEditSession {

    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A bus of this instance only, not the default one, so listeners must register here to receive
     * its events.
     */
    public final EventBus eventBus = new EventBus();

    public final AuthenticatedUserProvider userProvider;
    public final NonAuthedModelManager modelManager;
    public final ChosenCollegeRepository chosenCollegeRepository;
    public final EditingUserRepository editingUserRepository;

    public User user;
    public Map<String, DepartmentCategory> departmentCategories;
    public List<ChosenCollege> colleges;

    public ProfileEditSession(final AuthenticatedUserProvider userProvider,
        final NonAuthedModelManager modelManager,
        final ChosenCollegeRepository chosenCollegeRepository,
        final EditingUserRepository editingUserRepository) {
        this.userProvider = userProvider;
        this.modelManager = modelManager;
        this.chosenCollegeRepository = chosenCollegeRepository;
        this.editingUserRepository = editingUserRepository;
    }

    public static ProfileEditSession create(QLearnApp app,
        NonAuthedModelManager modelManager,
        ChosenCollegeRepository chosenCollegeRepository,
        EditingUserRepository editingUserRepository) {
        final ProfileEditSession session = new ProfileEditSession(
            app.getAuthenticatedUserProvider(), modelManager, chosenCollegeRepository, editingUserRepository);
        session.init();
        return session;
    }

    /**
     * Merges every view's Completable, so one success event follows when all complete, and a
     * failure event carries the first error. An empty list completes at once and posts success.
     * Results arrive on the Android main thread.
     */
    public void validateProfile(ArrayList<ProfileValidationView> validationViews) {
        final List<Completable> validation = new ArrayList<>(validationViews.size());
        for (final ProfileValidationView v : validationViews) {
            validation.add(v.validate());
        }

        disposables.add(Completable.merge(validation)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onValidationSuccess, this::onValidationFailure));
    }

    public final List<DepartmentCategory> getCategoriesOfInterest(final User user) {
        final List<DepartmentCategory> categories = new ArrayList<>();

        // Ids with no entry in departmentCategories are skipped. The map is filled by loadData,
        // which must have run before a user with ids is passed.
        if (user != null && user.aya != null && user.aya.departmentCategoriesOfInterest != null) {
            for (final String id : user.aya.departmentCategoriesOfInterest) {
                final DepartmentCategory dc = departmentCategories.get(id);
                if (dc != null) {
                    categories.add(dc);
                }
            }
        }

        return categories;
    }

    public String getDepartmentCategoryNames() {
        return formatDepartmentCategories(getEditingUser());
    }

    public final String formatDepartmentCategories(final User user) {
        final List<DepartmentCategory> categories = getCategoriesOfInterest(user);
        final StringBuilder sb = new StringBuilder();

        // The divider is empty for the first name and a comma after that, so categories Art and
        // Science give "Art, Science", and no categories give an empty string.
        String divider = "";
        for (DepartmentCategory dc : categories) {
            sb.append(divider);
            sb.append(dc.name);
            divider = ", ";
        }

        return sb.toString();
    }

    public List<ChosenCollege> getColleges() {
        return colleges;
    }

    public College findCollege(final String collegeId) {
        return modelManager.getCollege(collegeId);
    }

    public User getEditingUser() {
        return editingUserRepository.getUser();
    }

    public User getUser() {
        return user;
    }

    public final User addOrReplaceCollege(final ChosenCollege college, final User user) {
        // Expects user.aya to exist; only a missing colleges list is created here.
        if (user.aya.colleges == null) {
            user.aya.colleges = new ArrayList<>();
        }

        // An order of 0 marks a new entry, which is appended with order size + 1, so with two
        // entries it gets 3. A nonzero order replaces the first entry with the same order; when no
        // entry has it, the list is left as is.
        if (college.order == 0) {
            college.order = user.aya.colleges.size() + 1;
            user.aya.colleges.add(college);
        } else {
            IntStream.range(0, user.aya.colleges.size())
                .filter(i -> isSameCollege(college, user, i))
                .findFirst()
                .ifPresent(i -> replaceCollege(user, college, i));
        }

        return user;
    }

    public static boolean isSameCollege(ChosenCollege college, User user, int i) {
        return college.order == user.aya.colleges.get(i).order;
    }

    public static void replaceCollege(User user, ChosenCollege college, int i) {
        user.aya.colleges.set(i, college);
    }

    public boolean isDifferentFromPrevious(ChosenCollege college, int index,
        User user) {
        // if is the first one, then everything is different
        if (index == 0) {
            return true;
        }

        // Compares with the entry before index using ChosenCollege.equals. selectCollege passes
        // the order as the index, so with orders 1, 2, 3 in list order, order 2 is compared with
        // the entry at position 1, which holds order 2.
        return !user.aya.colleges.get(index - 1).equals(college);
    }

    public void init() {
        loadData();
    }

    public boolean hasCollege(ChosenCollege college, User user) {
        return user.aya.colleges.contains(college);
    }

    public final void onValidationSuccess() {
        eventBus.post(new ValidationSuccessEvent());
    }

    public final void onValidationFailure(Throwable e) {
        eventBus.post(new ValidationFailureEvent(e));
    }

    /**
     * clear disposes the validation subscriptions but keeps the container usable, so
     * validateProfile can run again afterwards.
     */
    public void dispose() {
        disposables.clear();
    }

    public void loadData() {
        this.user = userProvider.getCurrentUser();
        this.departmentCategories = modelManager.getDepartmentCategories();
        // blockingFirst holds the calling thread until the chosen-college stream emits its first
        // list.
        this.colleges = chosenCollegeRepository.observeChosenCollege().blockingFirst();
    }

    public void removeCollege(int order) {
        final User user = editingUserRepository.getUser();

        // After removing element, reset order of remaining elements.
        int newOrder = 1;
        Iterator<ChosenCollege> iterator = user.aya.colleges.iterator();
        while (iterator.hasNext()) {
            final ChosenCollege college  = iterator.next();
            // Every entry with the given order is removed, and the rest are renumbered from 1 in
            // list order, so orders 1, 2, 3 with order 2 removed become 1, 2.
            if (college.order == order) {
                iterator.remove();
                continue;
            }

            college.order = newOrder++;
        }

        editingUserRepository.setUser(user);
    }

    public void saveProfile() {
        // Reloads first, so the copy below starts from the provider's current user and the
        // repository's latest chosen colleges.
        loadData();

        // With no signed-in user an empty User is copied, and a missing Profile is created, so the
        // colleges can always be set.
        final User current = getUser() != null ? getUser() : new User();
        final User user = new User(current);

        if (user.aya == null) {
            user.aya = new Profile();
        }

        user.aya.colleges = getColleges();

        editingUserRepository.setUser(user);
    }

    public void selectCollege(final College college, final College.Department department,
        final int order) {
        User user = getEditingUser();

        if (user.aya.colleges == null) {
            user.aya.colleges = new ArrayList<>();
        }

        final ChosenCollege chosenCollege = new ChosenCollege();
        chosenCollege.college = college;
        chosenCollege.collegeDepartment = department;
        chosenCollege.order = order;

        // Choosing the entry already at this position counts as success and changes nothing.
        if (!isDifferentFromPrevious(chosenCollege, order, user)) {
            eventBus.post(new CollegeChangedSuccessEvent());
            return;
        }

        // A college equal to any chosen entry gets its own event, and the list stays unchanged.
        if (hasCollege(chosenCollege, user)) {
            // show an alert for that
            // college already exists
            eventBus.post(new CollegeAlreadySelectedEvent());
            return;
        }

        // Only a new or changed choice reaches this point; it is placed by order and written back
        // before success is posted.
        user = addOrReplaceCollege(chosenCollege, user);
        saveUser(user);

        eventBus.post(new CollegeChangedSuccessEvent());
    }

    public void saveUser(final User user) {
        editingUserRepository.setUser(user);
    }

    public static final class ValidationSuccessEvent {
    }

    /**
     * Carries the error from the first validation that failed.
     */
    public static final class ValidationFailureEvent {

        public final Throwable error;

        public ValidationFailureEvent(final Throwable error) {
            this.error = error;
        }
    }

    public static final class CollegeAlreadySelectedEvent {
    }

    public static final class CollegeChangedSuccessEvent {
    }
}
