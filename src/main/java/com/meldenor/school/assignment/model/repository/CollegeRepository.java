package com.meldenor.school.assignment.model.repository;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Loads colleges by keyword or in full and exposes them as observables.
 */
public interface CollegeRepository {

    Completable loadColleges(String keyword);
    Completable refreshColleges();

    Observable observeColleges(String keyword);
    Observable observeAllColleges();
}
