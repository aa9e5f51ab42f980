/*
 * Writes a supplied UriNavigator into the uriNavigator field of a
 * JuniorHighTaraRecommendationFragment. The field ends up holding exactly the reference passed,
 * including null.
 */
package com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.juniorhightara;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class JuniorHighTaraRecommendationFragment_MembersInjector {
    public static void injectUriNavigator(JuniorHighTaraRecommendationFragment juniorHighTaraRecommendationFragment, UriNavigator uriNavigator) {
        juniorHighTaraRecommendationFragment.uriNavigator = uriNavigator;
    }

}
