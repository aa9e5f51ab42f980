/*
 * Lists the learning modes; each constant is read from and written to JSON as the lowercase string
 * in its SerializedName annotation.
 */
package com.meldenor.schema;

import com.google.gson.annotations.SerializedName;

/**
 * Learning mode enum.
 */
public enum LearnMode {
    @SerializedName("assignment")   ASSIGNMENT,
    @SerializedName("examination")  EXAMINATION,
    @SerializedName("achievement")  ACHIEVEMENT,

    @SerializedName("adaptive")     ADAPTIVE,

    @SerializedName("rkt")          RKT,
    @SerializedName("mks")          MKS
}
