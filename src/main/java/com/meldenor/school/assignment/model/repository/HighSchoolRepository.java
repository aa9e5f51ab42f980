/*
 * Declares loading high schools for a parent id and country id pair, and observing that pair's
 * list.
 */
package com.meldenor.school.assignment.model.repository;

import java.util.List;
import com.meldenor.schema.HighSchool;
import io.reactivex.Completable;
import io.reactivex.Observable;

public interface HighSchoolRepository {

    Completable loadSchools(String parentId, String countryId);

    Observable<List<HighSchool>> observeSchools(String parentId, String countryId);
}
