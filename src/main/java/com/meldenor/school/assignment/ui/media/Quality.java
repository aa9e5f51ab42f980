/*
 * Lists playback quality choices, each with a label resource, an auto flag and a bitrate. AUTO is
 * the only auto entry and carries bitrate 0.
 */
package com.meldenor.school.assignment.ui.media;

import com.meldenor.school.assignment.R;

public enum Quality {
    LOW(R.string.quality_low, false, 159000),
    MIDDLE(R.string.quality_middle, false, 239000),
    HIGH(R.string.quality_high, false, 432000),
    HIGHEST(R.string.quality_highest, false, 831000),
    AUTO(R.string.quality_auto, true, 0);

    final int labelRes;
    final boolean isAuto;
    final int bitrate;

    Quality(int labelRes, boolean isAuto, int bitrate) {
        this.labelRes = labelRes;
        this.isAuto = isAuto;
        this.bitrate = bitrate;
    }

    public static Quality parseOrAuto(String qualityString) {
        // A null string gives AUTO. Any other string must match a constant name exactly, or
        // valueOf throws IllegalArgumentException.
        return qualityString == null ? AUTO : valueOf(qualityString);
    }

    public static Quality parseOrMiddle(String qualityString) {
        // Same rule as parseOrAuto, but a null string gives MIDDLE.
        return qualityString == null ? MIDDLE : valueOf(qualityString);
    }

    public int getLabelRes() {
        return labelRes;
    }

    public int getBitrate() {
        return bitrate;
    }
}
