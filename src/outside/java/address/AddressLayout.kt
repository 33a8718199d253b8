/*
 * Computes an anchor that places a current element to the left, top, right or bottom of a main
 * element. The inputs are the main element's fractional anchor and the pixel sizes of both
 * elements. Each function returns a default Anchor when the main anchor lies outside [0, 1].
 * Otherwise it turns the fraction into a pixel offset, adds a fixed padding, and divides by the
 * current element's width or height. The functions share only the padding constants and keep no
 * state.
 */
package address

class AddressLayout {

    companion object {
        /**
         * Pixel gaps added to the offsets before scaling; only the top gap is nonzero.
         */
        private const val BOTTOM_PADDING = 0f
        private const val LEFT_PADDING = 0f
        private const val RIGHT_PADDING = 0f
        private const val TOP_PADDING = 4f

        fun placeLeft(
            mainAnchor: Anchor, mainWidth: Int, mainHeight: Int,
            curWidth: Int, curHeight: Int
        ): Anchor {

            var target = Anchor()

            // Anchors outside the [0, 1] range give a default anchor
            if (mainAnchor.x > 1 || mainAnchor.x < 0 ||
                mainAnchor.y > 1 || mainAnchor.y < 0
            ) return target

            target = Anchor()

            // Converts the fractional anchor into a pixel position inside the main element.
            val mainX = mainWidth * mainAnchor.x
            val mainY = mainHeight * mainAnchor.y

            val curX = mainX + LEFT_PADDING
            // Subtracting curHeight moves the y offset back by one full current height before it
            // is scaled.
            val curY = mainY - curHeight

            // Example: anchor (0.5, 0.5), main 200x100 and current 40x20 give x = 1 + 100/40 = 3.5
            // and y = 0.5 + 30/20 = 2.0.
            target.x = 1 + curX / curWidth
            target.y = mainAnchor.y +  curY / curHeight

            return target
        }

        fun placeTop(
            mainAnchor: Anchor, mainWidth: Int, mainHeight: Int,
            curWidth: Int, curHeight: Int
        ): Anchor {

            var target = Anchor()

            if (mainAnchor.x > 1 || mainAnchor.x < 0 ||
                mainAnchor.y > 1 || mainAnchor.y < 0
            ) return target

            target = Anchor()

            // Measures from the anchor to the far y edge: anchor y 0.25 on height 100 gives 75,
            // plus 4 padding is 79, so y = -79/curHeight.
            val mainY = mainHeight - mainAnchor.y * mainHeight
            val curY = mainY + TOP_PADDING

            target.x = mainAnchor.x
            target.y = - curY / curHeight

            return target
        }

        fun placeRight(
            mainAnchor: Anchor, mainWidth: Int, mainHeight: Int,
            curWidth: Int, curHeight: Int
        ): Anchor {

            var target = Anchor()

            if (mainAnchor.x > 1 || mainAnchor.x < 0 ||
                mainAnchor.y > 1 || mainAnchor.y < 0
            ) return target

            target = Anchor()

            val mainY = mainHeight * mainAnchor.y
            val curY = mainY + RIGHT_PADDING

            target.x = mainAnchor.x
            target.y = 1 + curY / curHeight

            return target
        }

        fun placeBottom(
            mainAnchor: Anchor, mainWidth: Int, mainHeight: Int,
            curWidth: Int, curHeight: Int
        ): Anchor {

            var target = Anchor()

            if (mainAnchor.x > 1 || mainAnchor.x < 0 ||
                mainAnchor.y > 1 || mainAnchor.y < 0
            ) return target

            target = Anchor()

            val mainX = mainWidth - mainAnchor.x * mainWidth
            val mainY = mainHeight * mainAnchor.y

            val curX = mainX + BOTTOM_PADDING
            val curY = mainY - curHeight

            // Example: anchor x 0.25, main width 200 and current width 50 give -150/50 = -3.0.
            target.x = -curX / curWidth
            target.y = mainAnchor.y + curY / curHeight

            return target
        }
    }
}
