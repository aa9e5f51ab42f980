/*
 * Compose-backed view that lets XML layouts show the sign-up step indicator. The index attribute
 * is read once at construction. Because index is kept in Compose state, setting it later
 * recomposes SignupStepView with the new value.
 */
package com.meldenor.school.assignment.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.students.registeruser.stepview.SignupStepView

class SignUpStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    private val indexState = mutableStateOf(1)

    var index: Int
        get() = indexState.value
        set(value) {
            indexState.value = value
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SignUpStepView, 0, 0).apply {
            // Falls back to 1 when the attribute is absent, which matches the initial state value;
            // recycle then releases the typed array.
            index = getInteger(R.styleable.SignUpStepView_index, 1)
            recycle()
        }
    }

    @Composable
    override fun Content() {
        SignupStepView(index)
    }
}
