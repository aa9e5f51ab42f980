package com.meldenor.school.assignment.model;

/**
 * Two profile selection kinds; allValues returns a fresh array of both, in declaration order.
 */
public enum ProfileSelectionType {

    COLLEGES,
    COLLEGE_DEPARTMENTS;

    public static ProfileSelectionType[] allValues() {
        return new ProfileSelectionType[]{
            COLLEGES,
            COLLEGE_DEPARTMENTS};
    }

}
