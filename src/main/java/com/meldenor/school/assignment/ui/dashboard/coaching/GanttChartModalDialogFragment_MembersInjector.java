/*
 * Assigns an EnvConstPreference, rather than a ViewModelFactory, to the envConstPreference field
 * of a GanttChartModalDialogFragment, storing null as given.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching;

import com.meldenor.school.assignment.EnvConstPreference;

public abstract class GanttChartModalDialogFragment_MembersInjector {
  public static void injectEnvConstPreference(GanttChartModalDialogFragment instance,
      EnvConstPreference envConstPreference) {
    instance.envConstPreference = envConstPreference;
  }
}
