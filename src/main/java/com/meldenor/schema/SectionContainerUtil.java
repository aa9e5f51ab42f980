/*
 * Walks sections with a predicate and stops at the first section the predicate rejects.
 */
package com.meldenor.schema;

import androidx.annotation.NonNull;

import java.util.Collection;

public class SectionContainerUtil {

    /**
     * Returns false as soon as the predicate returns false; a null or empty collection returns
     * true.
     */
    public static boolean forEachSection(@NonNull Predicate<Section> predicate, Collection<Section> sections) {
        if (sections != null) {
            for (Section section : sections) {
                if (!predicate.apply(section)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Delegates to each container's own forEachSection and stops at the first container that
     * reports false; a null collection returns true.
     */
    public static <T extends SectionContainer> boolean forEachSectionInCollection(
            @NonNull Predicate<Section> predicate,
            Collection<T> sectionContainers) {
        if (sectionContainers != null) {
            for (T sectionContainer : sectionContainers) {
                if (!sectionContainer.forEachSection(predicate)) {
                    return false;
                }
            }
        }

        return true;
    }


}
