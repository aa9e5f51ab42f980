/*
 * Value holder for connectivity: whether a connection exists and its transport type, with
 * equality, hash code and text all based on both fields.
 */
package com.meldenor.school.assignment.model

class NetworkState(
    val isConnected: Boolean,
    val transportType: TransportType
) {

    enum class TransportType {
        WIFI, CELLULAR, OTHER
    }

    /**
     * Equal only when both fields match, so a connected WIFI state and a connected CELLULAR state
     * differ.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NetworkState) {
            return false
        }
        if (this.isConnected != other.isConnected) {
            return false
        }
        if (this.transportType != other.transportType) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines both fields with the 31-multiplier scheme, so states that are equal hash alike.
        var result = isConnected.hashCode()
        result = (31 * result) + transportType.hashCode()
        return result
    }

    override fun toString(): String {
        return "NetworkState(isConnected=$isConnected, transportType=$transportType)"
    }

}
