/*
 * One static setter stores the destination factory in MyPageSchoolFragment's package-private
 * destinationFactory field.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.school;

import com.meldenor.school.assignment.tob.navigation.ToBActivityDestinationFactory;

public abstract class MyPageSchoolFragment_MembersInjector {

    public static void injectDestinationFactory(MyPageSchoolFragment fragment, ToBActivityDestinationFactory destinationFactory) {
        fragment.destinationFactory = destinationFactory;
    }
}
