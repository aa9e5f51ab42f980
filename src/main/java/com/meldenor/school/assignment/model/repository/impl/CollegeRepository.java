/*
 * Loads college and department lists through NonAuthedModelManager and holds the latest values in
 * Upstream holders that subscribers observe. The fetch methods load data and emit it, and the
 * getters expose the observed streams. Departments for all colleges share one map keyed by college
 * id. Each department fetch emits a new map that adds or replaces one college's entry.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.schema.College;
import com.meldenor.school.assignment.model.NonAuthedModelManager;
import com.meldenor.school.assignment.rx.Upstream;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollegeRepository implements com.meldenor.school.assignment.model.repository.CollegeRepository {
    public final Upstream<List<College>> collegesUpstream = Upstream.create();
    public final Upstream<Map<String, List<College.Department>>> departmentsUpstream = Upstream.create();
    public final NonAuthedModelManager modelManager;

    public CollegeRepository(NonAuthedModelManager manager) {
        modelManager = manager;
    }

    @Override
    public Completable fetchDepartments(final String collegeId) {
        // Copies the current map, or an empty map if none has been emitted, so that the emitted
        // value is not changed in place and other colleges' entries are kept; for example, while
        // holding {"c1"}, fetching "c2" emits a map with both "c1" and "c2".
        return Completable.n(modelManager.loadDepartments(collegeId).o(l -> {
                    Map<String, List<College.Department>> map = new HashMap<>(departmentsUpstream.getValueOr(Collections.<String, List<College.Department>>emptyMap()));
                    map.put(collegeId, l);
                    return map;
                }
        ).g(departmentsUpstream::emit));
    }

    @Override
    public Observable<List<College.Department>> getDepartments(String collegeId) {
        return departmentsUpstream.observe()
                .g(map -> {
                    // Looks up collegeId in each emitted map; a present list and a missing entry
                    // take separate branches.
                    List<College.Department> d = map.get(collegeId);
                    if (d != null) {
                        return Observable.l(d);
                    } else {
                        return Observable.n();
                    }
                });
    }

    @Override
    public Observable<List<College>> getColleges() {
        return collegesUpstream.observe();
    }

    @Override
    public Completable fetchColleges() {
        // The loaded colleges are cached under the key "ayaColleges" before they are emitted to
        // subscribers of getColleges.
        return Completable.n(modelManager.loadColleges()
                .g(l -> modelManager.cache("ayaColleges", l))
                .v(Schedulers.c())
                .g(collegesUpstream::emit));
    }
}
