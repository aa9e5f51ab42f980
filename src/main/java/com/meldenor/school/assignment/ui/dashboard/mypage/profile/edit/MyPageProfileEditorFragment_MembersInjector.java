/*
 * Holds static setters that write each dependency straight onto a MyPageProfileEditorFragment
 * field: the active-user holder, the profile edit session, the students destination factory and
 * the URI navigator. These fields must be accessible from this package for the assignments to
 * compile.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.model.session.ProfileEditSession;
import com.meldenor.school.assignment.students.navigation.StudentsDestinationFactory;

public abstract class MyPageProfileEditorFragment_MembersInjector {

    public static void injectActiveUserHolder(MyPageProfileEditorFragment instance, ActiveUserHolder activeUserHolder) {
        instance.activeUserHolder = activeUserHolder;
    }



    /**
     * Named for the session, but the field it writes is profileEditSession.
     */
    public static void injectSession(MyPageProfileEditorFragment instance, ProfileEditSession session) {
        instance.profileEditSession = session;
    }

    /**
     * Writes the studentsDestinationFactory field, whose name differs from the parameter.
     */
    public static void injectDestinationFactory(MyPageProfileEditorFragment instance, StudentsDestinationFactory destinationFactory) {
        instance.studentsDestinationFactory = destinationFactory;
    }

    public static void injectUriNavigator(MyPageProfileEditorFragment instance, UriNavigator uriNavigator) {
        instance.uriNavigator = uriNavigator;
    }

}
