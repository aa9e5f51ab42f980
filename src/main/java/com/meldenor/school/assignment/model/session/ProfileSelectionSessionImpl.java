/*
 * Implements the profile selection writes against the working user in EditingUserRepository. Each
 * method reads that user, changes one part of its Profile and stores the user back with setUser.
 * Every method expects the user and its aya profile to be present. Before a college is placed by
 * order, it is checked against existing entries with the same college and department.
 */
package com.meldenor.school.assignment.model.session;

import com.meldenor.schema.ChosenCollege;
import com.meldenor.schema.College;
import com.meldenor.schema.DepartmentCategory;
import com.meldenor.schema.Grade;
import com.meldenor.schema.HighSchool;
import com.meldenor.schema.User;
import com.meldenor.school.assignment.model.NonAuthedModelManager;
import com.meldenor.school.assignment.model.repository.CollegeRepository;
import com.meldenor.school.assignment.model.repository.EditingUserRepository;
import com.meldenor.school.assignment.model.repository.GradeRepository;
import com.meldenor.school.assignment.model.repository.HighSchoolInitialLetterRepository;
import com.meldenor.school.assignment.model.repository.HighSchoolRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProfileSelectionSessionImpl extends ProfileSelectionSession {

    public final EditingUserRepository editingUserRepository;

    public ProfileSelectionSessionImpl(final NonAuthedModelManager modelManager,
                                       final CollegeRepository collegeRepository,
                                       final GradeRepository gradeRepository,
                                       final HighSchoolRepository highSchoolRepository,
                                       final HighSchoolInitialLetterRepository initialLetterRepository,
                                       final EditingUserRepository editingUserRepository) {
        super(modelManager, collegeRepository, gradeRepository, highSchoolRepository, initialLetterRepository);
        this.editingUserRepository = editingUserRepository;
    }

    @Override
    public void setGrade(final Grade grade) {
        User user = editingUserRepository.getUser();
        user.aya.grade = grade;

        editingUserRepository.setUser(user);
    }

    @Override
    public void setEnrolledSchool(final HighSchool highSchool) {
        User user = editingUserRepository.getUser();
        user.aya.enrolledSchool = highSchool;

        editingUserRepository.setUser(user);
    }

    @Override
    public boolean isSelected(final DepartmentCategory category) {
        User user = editingUserRepository.getUser();
        // A missing list means nothing is selected.
        return user.aya.departmentCategoriesOfInterest != null
                && user.aya.departmentCategoriesOfInterest.contains(category.id);
    }

    @Override
    public void toggleSelection(final DepartmentCategory category) {
        User user = editingUserRepository.getUser();
        // Works on a fresh copy of the ids, so the list already on the user is not changed in
        // place. remove drops the first match, and the id is appended only when nothing was
        // removed. With ids [a, b], toggling b gives [a], and toggling c gives [a, b, c].
        List<String> ids = new ArrayList<>();
        if (user.aya.departmentCategoriesOfInterest != null) {
            ids.addAll(user.aya.departmentCategoriesOfInterest);
        }
        if (!ids.remove(category.id)) {
            ids.add(category.id);
        }
        user.aya.departmentCategoriesOfInterest = ids;

        editingUserRepository.setUser(user);
    }

    @Override
    public boolean addCollege(final College college,
                              final College.Department collegeDepartment,
                              final int order) {
        User user = editingUserRepository.getUser();

        if (user.aya.colleges == null) {
            user.aya.colleges = new ArrayList<ChosenCollege>();
        }

        // if the college is already added, do nothing
        for (ChosenCollege chosenCollege : user.aya.colleges) {
            // A pair matches on college id and department id through Objects.equals, so two null
            // ids count as equal. Each existing entry needs its college and department set.
            if (Objects.equals(college.id, chosenCollege.college.id)
                    && Objects.equals(collegeDepartment.id, chosenCollege.collegeDepartment.id)) {
                return false;
            }
        }

        final ChosenCollege chosenCollege = new ChosenCollege();
        chosenCollege.college = college;
        chosenCollege.collegeDepartment = collegeDepartment;
        chosenCollege.order = order;

        int index = -1;
        for (int i = 0; i < user.aya.colleges.size(); i++) {
            ChosenCollege existing = user.aya.colleges.get(i);
            if (chosenCollege.order == existing.order) {
                index = i;
                break;
            }
        }

        // With no matching order, the requested value is replaced by size + 1, so with orders 1
        // and 2 a request for order 5 is stored as 3. A match replaces that entry at its index and
        // keeps the order.
        if (index < 0) {
            chosenCollege.order = user.aya.colleges.size() + 1;
            user.aya.colleges.add(chosenCollege);
        } else {
            user.aya.colleges.set(index, chosenCollege);
        }

        editingUserRepository.setUser(user);

        return true;
    }
}
