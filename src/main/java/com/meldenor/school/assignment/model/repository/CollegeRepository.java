/*
 * Declares college data access: keyword loads and a full refresh as Completables, each paired with
 * an Observable of the resulting lists.
 */
package com.meldenor.school.assignment.model.repository;

import java.util.List;
import com.meldenor.schema.College;
import io.reactivex.Completable;
import io.reactivex.Observable;

public interface CollegeRepository {

    Completable loadColleges(String keyword);
    Completable refreshColleges();

    Observable<List<College.Department>> observeColleges(String keyword);
    Observable<List<College>> observeAllColleges();
}
