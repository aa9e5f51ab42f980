/*
 * Injection entry point: inject supplies the dependencies of a given
 * CommitPusher.RequirementsHolder.
 */
package com.meldenor.school.assignment.commit;

public interface CommitComponent {
    void inject(CommitPusher.RequirementsHolder requirements);
}
