/*
 * Login request parameters: a fixed json response type, client credentials set once in the
 * constructor, and optional consent trail settings.
 */
package com.meldenor.schema;

public class LoginParams {
    public final String responseType = "json";
    public final String clientSecret;
    public final String clientId;

    private String consentTrailPresetCode;
    /**
     * Has three states through the methods below: null at the start and after
     * removeSkipConsentTrail, and true after setSkipConsentTrail. These methods never set it to
     * false.
     */
    private Boolean skipConsentTrail;

    public LoginParams(String clientSecret, String clientId) {
        this.clientSecret = clientSecret;
        this.clientId = clientId;
    }

    public String getConsentTrailPresetCode() {
        return consentTrailPresetCode;
    }

    public Boolean getSkipConsentTrail() {
        return skipConsentTrail;
    }

    public void removeSkipConsentTrail() {
        this.skipConsentTrail = null;
    }

    public void setConsentTrailPresetCode(String consentTrailPresetCode) {
        this.consentTrailPresetCode = consentTrailPresetCode;
    }

    public void setSkipConsentTrail() {
        this.skipConsentTrail = true;
    }
}
