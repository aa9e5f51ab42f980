// Stand-in for the Repro SDK (io.repro.android), which no registry here serves.
package io.repro.android.user

enum class UserProfileGender {
    MALE,
    FEMALE,
    OTHER,
}
