/*
 * disposables is shared between the startup read and refresh. refreshCategories() clears it as
 * soon as it is called, which cancels a still-running read so it cannot push older data after
 * fresh data. The refresh work itself starts only when the returned Completable is subscribed.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.schema.DepartmentCategory;
import com.meldenor.school.assignment.model.NonAuthedModelManager;
import com.meldenor.school.assignment.rx.Upstream;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Publishes categories keyed by id through upstream. Values come from the locally stored
 * categories loaded in the constructor and from refreshCategories().
 */
final class DepartmentCategoryRepository implements com.meldenor.school.assignment.model.repository.DepartmentCategoryRepository {

    public final Upstream<Map<String, DepartmentCategory>> upstream;
    public final CompositeDisposable disposables;

    public NonAuthedModelManager manager;

    public DepartmentCategoryRepository(NonAuthedModelManager manager) {
        this.upstream = Upstream.create();
        this.disposables = new CompositeDisposable();
        this.manager = manager;

        // onErrorResumeNext turns any failure into a silent completion, so observers get nothing
        // from this read. That includes a null from getDepartmentCategories, which RxJava's map
        // rejects.
        disposables.add(loadDepartments()
            .onErrorResumeNext(Maybe.empty())
            .subscribe(upstream::emit));
    }

    @Override
    public Observable<Map<String, DepartmentCategory>> observeCategories() {
        return upstream.asObservable();
    }

    @Override
    public Completable refreshCategories() {
        // Runs at call time, even if the returned Completable is never subscribed.
        disposables.clear();

        // The raw list is saved before it is mapped and pushed. If the fetch fails, nothing is
        // saved or pushed, and the error reaches the subscriber.
        return Completable.fromSingle(manager
            .fetchDepartmentCategories()
            .doOnSuccess(manager::saveDepartmentCategories)
            .subscribeOn(Schedulers.io())
            .map(new CollectAsMapTransformer())
            .doOnSuccess(upstream::emit)
        );
    }

    public final Maybe<Map<String, DepartmentCategory>> loadDepartments() {
        return Maybe
            .just(manager)
            .map(NonAuthedModelManager::getDepartmentCategories)
            .subscribeOn(Schedulers.io());
    }

    public static class CollectAsMapTransformer implements
        Function<List<DepartmentCategory>, Map<String, DepartmentCategory>> {

        @Override
        public Map<String, DepartmentCategory> apply(List<DepartmentCategory> models) {
            // LinkedHashMap keeps list order. A repeated id replaces the earlier value but keeps
            // its first position, e.g. ids a, b, a give two entries, with the second a first.
            Map<String, DepartmentCategory> map = new LinkedHashMap<>();

            for (DepartmentCategory model : models) {
                map.put(model.id, model);
            }

            return map;
        }

    }
}
