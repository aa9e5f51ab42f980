package com.meldenor.school.assignment.data.lib

enum class TodoType {
    ACTIVE,
    EXPIRED,
    SUBMITTED;

    /**
     * @return The query parameters that corresponds to this [TodoType].
     */
    fun toQueryParams(): HashMap<String, String> {
        // EXPIRED leaves the active filter unset.
        return when (this) {
            // active:true
            ACTIVE -> hashMapOf("active" to "true")

            // expired:true, completed:false
            EXPIRED -> hashMapOf("expired" to "true", "completed" to "false")
            // active:false, completed:true
            SUBMITTED -> hashMapOf("active" to "false", "completed" to "true")
        }
    }

    companion object;
}
