/*
 * Carries the dashboard's native popup campaign.
 */
package com.meldenor.schema;

public class Dashboard {
    public NativeCampaign nativePopup;
}
