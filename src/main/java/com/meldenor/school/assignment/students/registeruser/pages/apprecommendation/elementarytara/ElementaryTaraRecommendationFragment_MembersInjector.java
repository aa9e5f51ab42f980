/*
 * Writes a supplied UriNavigator into the uriNavigator field of an
 * ElementaryTaraRecommendationFragment. The field ends up holding exactly the reference passed,
 * including null.
 */
package com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytara;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class ElementaryTaraRecommendationFragment_MembersInjector {
    public static void injectUriNavigator(ElementaryTaraRecommendationFragment elementaryTaraRecommendationFragment, UriNavigator uriNavigator) {
        elementaryTaraRecommendationFragment.uriNavigator = uriNavigator;
    }

}
