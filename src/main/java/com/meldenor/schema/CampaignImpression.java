/*
 * Identifies one campaign impression by its id alone.
 */
package com.meldenor.schema;

public class CampaignImpression {
    public String id;
}
