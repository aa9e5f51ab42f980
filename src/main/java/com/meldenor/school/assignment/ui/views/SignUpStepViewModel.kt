/*
 * Describes the visual state of a four-step sign-up progress indicator. Each step is marked
 * active, not yet completed, or completed. Each state maps to a colour and drawable resource for
 * the step icon and label. Instances come only from create, which derives all four states from the
 * current step number.
 */
package com.meldenor.school.assignment.ui.views

import androidx.lifecycle.ViewModel

import jp.ellanix.android.R

class SignUpStepViewModel private constructor(
    val firstStep: StepViewResource,
    val secondStep: StepViewResource,
    val thirdStep: StepViewResource,
    val fourthStep: StepViewResource,
) :
    ViewModel() {

    /**
     * The JvmName annotations expose these getters under different names to Java and binding
     * callers.
     */
    enum class StepViewResource(
        @get:JvmName("getButtonTextColor") val iconTextColor: Int,
        @get:JvmName("getButtonBackground") val iconBackgroundResource: Int,
        @get:JvmName("getLabelColor") val labelTextColor: Int,
    ) {
        ACTIVE(
            iconTextColor = R.color.gray_plus_2,
            iconBackgroundResource = R.drawable.bg_circle_white_gray_minus1_border,
            labelTextColor = R.color.gray_plus_2,
        ),
        UN_COMPLETED(
            iconTextColor = R.color.white,
            iconBackgroundResource = R.drawable.bg_circle_gray,
            labelTextColor = R.color.gray_plus_1,
        ),
        COMPLETED(
            iconTextColor = android.R.color.transparent,
            iconBackgroundResource = R.drawable.bg_circle_signup_complete,
            labelTextColor = R.color.gray_plus_1,
        )
    }

    companion object {
        /**
         * Steps before stepIndex are COMPLETED, the step at stepIndex is ACTIVE, and later steps
         * are UN_COMPLETED. For example, create(3) gives COMPLETED, COMPLETED, ACTIVE,
         * UN_COMPLETED. Any value outside 1 to 4 throws a RuntimeException.
         */
        fun create(stepIndex: Int): SignUpStepViewModel {
            return when (stepIndex) {
                1 -> SignUpStepViewModel(
                    firstStep = SignUpStepViewModel.StepViewResource.ACTIVE,
                    secondStep = SignUpStepViewModel.StepViewResource.UN_COMPLETED,
                    thirdStep = SignUpStepViewModel.StepViewResource.UN_COMPLETED,
                    fourthStep = SignUpStepViewModel.StepViewResource.UN_COMPLETED,
                )
                2 -> SignUpStepViewModel(
                    firstStep = SignUpStepViewModel.StepViewResource.COMPLETED,
                    secondStep = SignUpStepViewModel.StepViewResource.ACTIVE,
                    thirdStep = SignUpStepViewModel.StepViewResource.UN_COMPLETED,
                    fourthStep = SignUpStepViewModel.StepViewResource.UN_COMPLETED
                )
                3 -> SignUpStepViewModel(
                    firstStep = SignUpStepViewModel.StepViewResource.COMPLETED,
                    secondStep = SignUpStepViewModel.StepViewResource.COMPLETED,
                    thirdStep = SignUpStepViewModel.StepViewResource.ACTIVE,
                    fourthStep = SignUpStepViewModel.StepViewResource.UN_COMPLETED
                )
                4 -> SignUpStepViewModel(
                    firstStep = SignUpStepViewModel.StepViewResource.COMPLETED,
                    secondStep = SignUpStepViewModel.StepViewResource.COMPLETED,
                    thirdStep = SignUpStepViewModel.StepViewResource.COMPLETED,
                    fourthStep = SignUpStepViewModel.StepViewResource.ACTIVE
                )
                else -> throw RuntimeException("correct step_index is not set. SignUpStepView require step_index. see attr.xml")
            }
        }

    }
}
