/*
 * Writes the given EnvConstPreference into the fragment's preference field without any null check.
 */
package com.meldenor.school.assignment.ui.study.v2;

import com.meldenor.school.assignment.EnvConstPreference;

public final class DocDownloadHelperFragment_MembersInjector {
  public static void injectEnvConstPreference(DocDownloadHelperFragment instance,
      EnvConstPreference preference) {
    instance.preference = preference;
  }
}
