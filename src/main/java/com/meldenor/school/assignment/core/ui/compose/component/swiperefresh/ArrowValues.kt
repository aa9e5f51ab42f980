package com.meldenor.school.assignment.core.ui.compose.component.swiperefresh

//Class used to manage the start/end angles and scale for the arrow head drawn in the arrow shapes
internal class ArrowValues(
    val rotation: Float,
    val startAngle: Float,
    val endAngle: Float,
    val scale: Float
)
