/*
 * Module class that builds a ProfileEditSession from the app, the non-authed model manager, and
 * the chosen-college and editing-user repositories.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.model.repository.ChosenCollegeRepository;
import com.meldenor.school.assignment.model.repository.EditingUserRepository;
import com.meldenor.school.assignment.model.session.ProfileEditSession;

public class LoginUserInstanceScopeModelModule {

    public ProfileEditSession createProfileEditSession(QLearnApp app,
                                                       NonAuthedModelManager nonAuthedModelManager,
                                                       ChosenCollegeRepository chosenCollegeRepository,
                                                       EditingUserRepository editingUserRepository) {
        // Delegates to ProfileEditSession.create, passing the four arguments through unchanged and
        // in the same order.
        return ProfileEditSession.create(app, nonAuthedModelManager, chosenCollegeRepository, editingUserRepository);
    }

}
