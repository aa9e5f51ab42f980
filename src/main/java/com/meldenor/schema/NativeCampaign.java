/*
 * Describes a native campaign: its ids, banner and content urls, button text and period end.
 */
package com.meldenor.schema;

public class NativeCampaign {
    public String id;
    public String bannerId;
    public String bannerUrl;
    public String contentUrl;
    public String buttonText;
    public long period_end_ts;
}
