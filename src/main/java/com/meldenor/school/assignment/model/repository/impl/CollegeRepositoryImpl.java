/*
 * Keeps two in-memory streams. collegesUpstream carries the full college list from
 * refreshColleges, and cacheUpstream carries a map from search keyword to that keyword's
 * department list, built by loadColleges. The observe methods only read these streams.
 * refreshColleges saves the list under "ayaColleges" before emitting it.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.schema.College;
import com.meldenor.school.assignment.model.NonAuthedModelManager;
import com.meldenor.school.assignment.model.repository.CollegeRepository;
import com.meldenor.school.assignment.rx.Upstream;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CollegeRepositoryImpl implements CollegeRepository {

    private final NonAuthedModelManager manager;
    private final Upstream collegesUpstream = Upstream.create();
    private final Upstream cacheUpstream = Upstream.create();

    public CollegeRepositoryImpl(NonAuthedModelManager manager) {
        this.manager = manager;
    }

    @Override
    public Completable loadColleges(String keyword) {
        // The fetch runs only when the returned Completable is subscribed, and fromSingle discards
        // the merged map.
        return Completable.fromSingle(manager.getCollegeDepartments(keyword)
                .map(colleges -> withColleges(keyword, colleges)));
    }

    @Override
    public Observable<List<College.Department>> observeColleges(String keyword) {
        // Each emitted map yields the list for this keyword, or nothing when that keyword has not
        // been loaded.
        return cacheUpstream.asObservable()
                .flatMap(cache -> collegesFor(keyword, (Map) cache));
    }

    @Override
    public Observable<List<College>> observeAllColleges() {
        return collegesUpstream.asObservable();
    }

    @Override
    public Completable refreshColleges() {
        // The save comes before the emit, so observers only see a list that was already stored.
        return Completable.fromSingle(manager.getColleges()
                .doOnSuccess(this::saveColleges)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(collegesUpstream::emit));
    }

    private void saveColleges(List colleges) {
        manager.saveList("ayaColleges", colleges);
    }

    /**
     * The copy, put and emit run under the lock so concurrent loads keep each other's entries. For
     * example, with {a} cached, parallel loads of b and c could otherwise both copy {a}, and the
     * last emit would lack one entry. An empty map is the default base.
     */
    private synchronized Map withColleges(String keyword, List colleges) {
        Map cache = new HashMap<>((Map) cacheUpstream.getOrDefault(Collections.emptyMap()));
        cache.put(keyword, colleges);
        cacheUpstream.emit(cache);
        return cache;
    }

    /**
     * A keyword not yet loaded gives no emission rather than null.
     */
    private static ObservableSource collegesFor(String keyword, Map colleges) {
        List cache = (List) colleges.get(keyword);
        return (cache != null) ? Observable.just(cache) : Observable.empty();
    }
}
