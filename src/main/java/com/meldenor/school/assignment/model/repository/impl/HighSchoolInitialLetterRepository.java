/*
 * Caches high-school entries per initial letter as one map emitted through an Upstream. The
 * constructor starts a read of the map saved by NonAuthedModelManager on the io scheduler and
 * emits it. loadSchoolsByLetter cancels that read, fetches one letter's list, merges it into a
 * copy of the current map, saves the whole map and emits it. observeSchoolsByLetter turns each
 * emitted map into the list for its letter.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.schema.HighSchoolInitialLetter;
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

final class HighSchoolInitialLetterRepository implements com.meldenor.school.assignment.model.repository.HighSchoolInitialLetterRepository {

    private final NonAuthedModelManager manager;
    private final Upstream upstream;
    private final CompositeDisposable disposables;

    HighSchoolInitialLetterRepository(NonAuthedModelManager manager) {
        this.upstream = Upstream.create();
        this.disposables = new CompositeDisposable();
        this.manager = manager;

        // A failed read ends without emitting instead of erroring; this includes a null saved map,
        // which RxJava's map rejects.
        disposables.add(fetchInitialLetters()
                .onErrorResumeNext(Maybe.empty())
                .subscribe(upstream::emit));
    }

    @Override
    public Completable loadSchoolsByLetter(String letter) {
        // Disposes the startup read if it is still running, so it cannot emit an older saved map
        // after this load's result.
        disposables.clear();
        // The merged map is saved before it is emitted, so observers only see a map already
        // persisted.
        return Completable.fromSingle(manager.getHighSchoolInitialLetters(letter)
                .map(schools -> withSchools(letter, schools))
                .doOnSuccess(manager::saveHighSchoolInitialLetters)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(upstream::emit));
    }

    @Override
    public Observable<List<HighSchoolInitialLetter>> observeSchoolsByLetter(String letter) {
        return upstream.asObservable()
                .flatMap(initialLetters -> schoolsFor(letter, (Map) initialLetters));
    }

    private Maybe fetchInitialLetters() {
        return Maybe.just(manager)
                .map(NonAuthedModelManager::getSavedHighSchoolInitialLetters)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The base is the map getOrSupply returns, with the manager's saved map as its supplier.
     * Copying it leaves any previously emitted map unchanged.
     */
    private Map withSchools(String letter, List schools) {
        // Cache to memory
        Map cache = new HashMap<>((Map) upstream.getOrSupply(manager::getSavedHighSchoolInitialLetters));
        cache.put(letter, schools);
        return cache;
    }

    /**
     * A letter not yet loaded gives no emission rather than an empty list.
     */
    private static ObservableSource schoolsFor(@NonNull String letter, Map cache) {
        List schools = (List) cache.get(letter);
        return (schools != null) ? Observable.just(schools) : Observable.empty();
    }
}
