/*
 * Two static setters fill SwitchAccountFragment's view model factory and session. The session is
 * stored in the field named switchAccountSession.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile;

import com.meldenor.school.assignment.model.session.SwitchAccountSession;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class SwitchAccountFragment_MembersInjector {

    public static void injectViewModelFactory(SwitchAccountFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectSession(SwitchAccountFragment fragment, SwitchAccountSession session) {
        fragment.switchAccountSession = session;
    }
}
