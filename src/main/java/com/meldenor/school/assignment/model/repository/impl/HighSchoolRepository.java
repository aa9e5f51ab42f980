/*
 * Caches high-school lists per parent id and country id pair as one map emitted through an
 * Upstream. The constructor starts a read of the saved schools map on the io scheduler and emits
 * it. loadSchools cancels that read, fetches the pair's list, merges it into a copy of the current
 * map under a combined key, saves the whole map through the manager and emits it. observeSchools
 * turns each emitted map into the list stored under its pair's key.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.schema.HighSchool;
import androidx.annotation.NonNull;

import com.meldenor.school.assignment.model.NonAuthedModelManager;
import com.meldenor.school.assignment.rx.Upstream;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class HighSchoolRepository implements com.meldenor.school.assignment.model.repository.HighSchoolRepository {

    private final NonAuthedModelManager manager;
    private final Upstream upstream;
    private final CompositeDisposable disposables;

    HighSchoolRepository(NonAuthedModelManager manager) {
        this.upstream = Upstream.create();
        this.disposables = new CompositeDisposable();
        this.manager = manager;

        // A failed read, including a null saved map rejected by RxJava's map, completes without
        // emitting.
        disposables.add(fetchInitialLetters()
                .onErrorResumeNext(Maybe.empty())
                .subscribe(upstream::emit));
    }

    @Override
    public Completable loadSchools(String parentId, String countryId) {
        // Disposes the startup read if it is still pending, so it cannot replace this load's
        // result with an older saved map.
        disposables.clear();
        // Save runs before emit, so observers only receive a map that was already stored.
        return Completable.fromSingle(manager.getHighSchools(parentId, countryId)
                .map(schools -> withSchools(parentId, countryId, schools))
                .doOnSuccess(manager::saveSchools)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(upstream::emit));
    }

    @Override
    public Observable<List<HighSchool>> observeSchools(String parentId, String countryId) {
        // Maps without this pair's key produce no emission.
        return upstream.asObservable()
                .flatMap(initialLetters -> schoolsFor(parentId, countryId, (Map) initialLetters));
    }

    /**
     * The key joins the two ids with an underscore: "p1" and "c2" give "p1_c2", and a null id is
     * concatenated as the text "null".
     */
    private static String createKey(String parentId, String countryId) {
        return parentId + "_" + countryId;
    }

    /**
     * Reads the saved schools map, not initial letters; the result feeds the upstream at
     * construction.
     */
    private Maybe fetchInitialLetters() {
        return Maybe.just(manager)
                .map(NonAuthedModelManager::getSavedSchools)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Starts from the map getOrSupply returns, with the manager's saved schools as its supplier,
     * and copies it so earlier emitted maps stay unchanged.
     */
    private Map withSchools(String parentId,
                            String countryId,
                            List schools) {
        // Cache to memory
        Map cache = new HashMap<>((Map) upstream.getOrSupply(manager::getSavedSchools));
        cache.put(createKey(parentId, countryId), schools);
        return cache;
    }

    /**
     * The key is built with createKey exactly as withSchools stores it, so lookups and writes
     * agree.
     */
    private static ObservableSource schoolsFor(@NonNull String parentId,
                                               @NonNull String countryId,
                                               Map cache) {
        List schools = (List) cache.get(createKey(parentId, countryId));
        return (schools != null) ? Observable.just(schools) : Observable.empty();
    }
}
