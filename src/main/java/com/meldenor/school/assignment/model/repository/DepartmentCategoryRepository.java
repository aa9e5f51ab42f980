/*
 * Declares refreshing department categories as a Completable and observing them as a map from
 * string key to category.
 */
package com.meldenor.school.assignment.model.repository;

import com.meldenor.schema.DepartmentCategory;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Map;

public interface DepartmentCategoryRepository {

    Completable refreshCategories();
    Observable<Map<String, DepartmentCategory>> observeCategories();
}
