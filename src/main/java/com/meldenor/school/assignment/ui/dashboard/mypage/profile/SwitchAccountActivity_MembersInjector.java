/*
 * Each static method assigns one package-private field of SwitchAccountActivity. The activity
 * reads viewModelFactory right after its inject call in onCreate, so that field must be set by
 * then.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile;

import com.meldenor.school.assignment.commit.CommitPusher;
import com.meldenor.school.assignment.model.session.SwitchAccountSession;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class SwitchAccountActivity_MembersInjector {

    public static void injectSession(SwitchAccountActivity activity, SwitchAccountSession session) {
        activity.session = session;
    }

    public static void injectViewModelFactory(SwitchAccountActivity activity, ViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }

    public static void injectCommitPusher(SwitchAccountActivity activity, CommitPusher commitPusher) {
        activity.commitPusher = commitPusher;
    }
}
