/*
 * Dagger module that builds five repositories, each from the same NonAuthedModelManager. The
 * methods carry no scope annotation, so every injection calls them again and gets a new instance.
 * The implementations in this package share names with the repository interfaces, so the return
 * types are written fully qualified.
 */
package com.meldenor.school.assignment.model.repository.impl;

import com.meldenor.school.assignment.model.NonAuthedModelManager;
import com.meldenor.school.assignment.model.repository.CollegeRepository;
import com.meldenor.school.assignment.model.repository.GradeRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class AcrossAccountRepositoryModule {

    @Provides
    protected CollegeRepository provideCollegeRepository(NonAuthedModelManager manager) {
        return new CollegeRepositoryImpl(manager);
    }

    /**
     * Returns the repository interface but builds the same-named implementation class from this
     * package.
     */
    @Provides
    protected com.meldenor.school.assignment.model.repository.HighSchoolRepository provideHighSchoolRepository(NonAuthedModelManager manager) {
        return new HighSchoolRepository(manager);
    }

    @Provides
    protected com.meldenor.school.assignment.model.repository.HighSchoolInitialLetterRepository provideHighSchoolInitialLetterRepository(NonAuthedModelManager manager) {
        return new HighSchoolInitialLetterRepository(manager);
    }

    @Provides
    protected com.meldenor.school.assignment.model.repository.DepartmentCategoryRepository provideDepartmentCategoryRepository(NonAuthedModelManager manager) {
        return new DepartmentCategoryRepository(manager);
    }

    /**
     * The return type is the imported interface, and the fully qualified name picks this package's
     * implementation.
     */
    @Provides
    protected GradeRepository provideGradeRepository(NonAuthedModelManager manager) {
        return new com.meldenor.school.assignment.model.repository.impl.GradeRepository(manager);
    }
}
