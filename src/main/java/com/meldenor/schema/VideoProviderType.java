package com.meldenor.schema;

/**
 * Defines a collection of existing Video provider types.
 */
public enum VideoProviderType {

    UNKNOWN(""),
    BRIGHTCOVE("brightcove");

    /**
     * Value which represents the actual video provider.
     */
    private final String value;

    VideoProviderType(String value) {
        this.value = value;
    }

    /**
     * Converts a string into a VideoProviderType.
     * <p>
     * This method is case-insensitive. If no match was found, the default value "UNKNOWN" is returned
     *
     * @param value to be looked for
     * @return VideoProviderType
     */
    public static VideoProviderType fromString(String value) {
        // A null value returns UNKNOWN. Matching ignores case, so "BrightCove" gives BRIGHTCOVE.
        if (value != null) {
            for (VideoProviderType type : VideoProviderType.values()) {
                if (value.equalsIgnoreCase(type.value)) {
                    return type;
                }
            }
        }
        return VideoProviderType.UNKNOWN;
    }

    /**
     * Gets the value associated with the VideoProviderType.
     *
     * @return the string identifying the video provider
     */
    public String getValue() {
        // This is the same string fromString matches against.
        return this.value;
    }

}
