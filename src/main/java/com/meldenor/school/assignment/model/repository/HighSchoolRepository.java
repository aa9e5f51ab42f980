package com.meldenor.school.assignment.model.repository;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Loads high schools per parent and country pair and exposes them.
 */
public interface HighSchoolRepository {

    Completable loadSchools(String parentId, String countryId);

    Observable observeSchools(String parentId, String countryId);
}
