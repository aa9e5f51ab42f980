/*
 * Holds one int field, network_security_config, which is static but not final and so can be
 * reassigned.
 */
package com.meldenor.school.assignment.core.data.network;

public abstract class R$xml {
  public static int network_security_config = 2132082698;
}
