// Stand-in for the Spotlight library (com.takusemba.spotlight), which no registry here serves:
// written from the app's calls.
package com.takusemba.spotlight

import android.view.View
import com.takusemba.spotlight.shape.Shape

/** What a spotlight shows: a hole of shape around anchor, and the overlay view over the dimmed screen. */
class Target private constructor(val anchor: View, val shape: Shape, val overlay: View?) {

    class Builder {
        private var anchor: View? = null
        private var shape: Shape? = null
        private var overlay: View? = null

        fun setAnchor(anchor: View) = apply { this.anchor = anchor }

        fun setShape(shape: Shape) = apply { this.shape = shape }

        fun setOverlay(overlay: View) = apply { this.overlay = overlay }

        fun build(): Target = Target(
            checkNotNull(anchor) { "setAnchor(...) was not called" },
            checkNotNull(shape) { "setShape(...) was not called" },
            overlay,
        )
    }
}
