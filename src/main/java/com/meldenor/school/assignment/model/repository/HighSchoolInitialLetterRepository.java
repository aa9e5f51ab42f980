/*
 * Declares loading high-school entries for one initial letter as a Completable, and observing the
 * loaded list for that letter.
 */
package com.meldenor.school.assignment.model.repository;

import java.util.List;
import com.meldenor.schema.HighSchoolInitialLetter;
import io.reactivex.Completable;
import io.reactivex.Observable;

public interface HighSchoolInitialLetterRepository {

    Completable loadSchoolsByLetter(String letter);

    Observable<List<HighSchoolInitialLetter>> observeSchoolsByLetter(String letter);
}
