/*
 * Arrangement.Vertical that fills outPositions from the child heights in a way chosen by
 * ArrangementType. Normal stacks children from the top. HalfSticky stacks them too but pushes the
 * last child to the bottom when space is left. CenterHalfSticky places exactly the first two
 * children.
 */
package com.meldenor.school.assignment.core.ui.compose.component.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

class VerticalArrangement(private val type: ArrangementType) : Arrangement.Vertical {

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        when (type) {
            // End Sticky Style.
            ArrangementType.HalfSticky -> {
                var reverseOffset = 0
                var reverseIndex = 0
                for (size in sizes) {
                    outPositions[reverseIndex] = reverseOffset
                    reverseOffset += size
                    reverseIndex++
                }
                // With totalSize 800 and sizes [100, 200], the stacked positions are [0, 100]. The
                // sum of 300 is below 800, so the last child moves to 500 and sits flush with the
                // bottom.
                if (reverseOffset < totalSize) {
                    outPositions[outPositions.lastIndex] = totalSize - sizes.sum()
                }
            }

            // Center Sticky Style.
            ArrangementType.CenterHalfSticky -> {
                // This needs at least two children. With 800 and [100, 200], the first child goes
                // to 500 / 2 - 50 = 200 and the second to 600, at the bottom.
                outPositions[0] = ((totalSize - sizes.sum()) / 2) - (sizes[0] / 2)
                outPositions[1] = totalSize - sizes.sum()
            }

            ArrangementType.Normal -> {
                var currentOffset = 0
                var index = 0
                for (size in sizes) {
                    outPositions[index] = currentOffset
                    currentOffset += size
                    index++
                }
            }
        }
    }
}
