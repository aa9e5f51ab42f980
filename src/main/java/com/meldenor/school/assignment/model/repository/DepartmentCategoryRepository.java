package com.meldenor.school.assignment.model.repository;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Refreshes department categories and exposes them as an observable.
 */
public interface DepartmentCategoryRepository {

    Completable refreshCategories();
    Observable observeCategories();
}
