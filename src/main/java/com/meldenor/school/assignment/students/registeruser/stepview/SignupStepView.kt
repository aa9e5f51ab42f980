/*
 * Draws a four-step signup progress bar: a thin divider line runs behind a centred row of circles,
 * each with a label underneath. SignupStepView walks the label list and passes each step its
 * 1-based number along with the caller's current step. SignupIndicator compares the two to choose
 * a StepViewResource colour set, then shows either a check icon or the step number.
 */
package com.meldenor.school.assignment.students.registeruser.stepview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.clipToRadius
import com.meldenor.school.assignment.students.feature.registeruser.R

/**
 * List order sets the step numbers: index 0 becomes step 1. Adding an entry adds a circle, but the
 * divider width below is fixed for four steps.
 */
private val stepLabels = listOf(
    R.string.signup_step_1,
    R.string.signup_step_2,
    R.string.signup_step_3,
    R.string.signup_step_4
)

@Composable
fun SignupStepView(currentStep: Int) {
    Box(
        modifier = Modifier
            .background(Color.white)
            .wrapContentSize()
            .fillMaxWidth()
            .padding(vertical = Spacing.SIZE_16.size),
        contentAlignment = Alignment.Center
    ) {
        // The divider is declared before the row, so the row draws over it. Its 16dp bottom
        // padding raises the line above the Box centre so it runs behind the circles, not through
        // the labels.
        Divider(
            modifier = Modifier
                .padding(bottom = Spacing.SIZE_16.size)
                .width(276.dp),
            thickness = 1.dp,
            color = Color.shade5
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // With currentStep = 1, the first circle is active and the rest are uncompleted.
            stepLabels.forEachIndexed { index, labelRes ->
                SignupIndicator(
                    currentStep = currentStep,
                    stepNumber = index + 1,
                    label = stringResource(labelRes)
                )
            }
        }
    }
}

@Composable
private fun SignupIndicator(currentStep: Int, stepNumber: Int, label: String) {
    // For currentStep = 3, steps 1 and 2 are COMPLETED, step 3 is ACTIVE and step 4 is
    // UNCOMPLETED. A value of 0 or less leaves every step UNCOMPLETED, and a value above 4 marks
    // all four COMPLETED.
    val resource = when {
        currentStep > stepNumber -> StepViewResource.COMPLETED
        currentStep == stepNumber -> StepViewResource.ACTIVE
        else -> StepViewResource.UNCOMPLETED
    }
    val radius = Radius.SIZE_24
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The white 48dp box covers the divider behind each circle, so the line only shows between
        // circles. The row is 4 × (48 + 2 × 14) = 304dp wide. Removing its two outer 14dp paddings
        // gives 276dp, so the divider ends exactly at the outer edges of the first and last white
        // boxes.
        Box(
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .width(48.dp)
                .background(Color.white),
            contentAlignment = Alignment.Center
        ) {
            // The border is drawn before the clip, and the background comes after it, so the fill
            // is cut to the radius shape.
            Box(
                modifier = Modifier
                    .padding(bottom = Spacing.SIZE_4.size)
                    .size(32.dp)
                    .border(
                        width = 1.dp,
                        color = resource.borderColor,
                        shape = radius.shape
                    )
                    .clipToRadius(radius)
                    .background(resource.backgroundColor),
                contentAlignment = Alignment.Center
            ) {
                // This repeats the COMPLETED test above, so the icon and the completed colours
                // always appear together.
                if (currentStep > stepNumber) {
                    Icon(
                        painter = painterResource(R.drawable.ic_step_completed),
                        contentDescription = "COMPLETED",
                        tint = Color.white
                    )
                } else {
                    // Only the colour comes from the resource here. The label below takes the
                    // resource's whole text style.
                    Text(
                        text = "$stepNumber",
                        style = Typography.Bold.body.copy(
                            color = resource.textColor
                        )
                    )
                }
            }
        }
        Text(
            text = label,
            style = resource.textStyle
        )
    }
}

@Preview
@Composable
private fun SignupStepViewPreview() {
    // Shows all four states stacked, with the 400dp height shared out by SpaceAround.
    Column(
        modifier = Modifier.height(400.dp),
        verticalArrangement = Arrangement.SpaceAround
    ) {
        SignupStepView(currentStep = 1)
        SignupStepView(currentStep = 2)
        SignupStepView(currentStep = 3)
        SignupStepView(currentStep = 4)
    }
}
