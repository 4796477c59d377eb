/*
 * Holds a bubble's text, text size, colours and dismissible flag together with a BubblePosition,
 * and derives four layout values from the position alone: a type string, a size, an anchor string
 * and an offset. The four getters are independent lookups with no shared state. Each is a when
 * expression with no else branch, so a BubblePosition value not listed in all four stops this
 * class from compiling until every getter covers it.
 */
package unnamed

import java.io.Serializable

internal class BubbleStyle(
    val position: BubblePosition,
    val text: String,
    val textSize: Int,
    val textColor: String,
    val backgroundColor: String,
    val dismissible: Boolean
) : Serializable {

    /**
     * Collapses the ten positions into three groups: both side widths on either side give "side",
     * all four corners give "corner", and both screen-centre positions give "screen".
     */
    fun getType(): String {
        return when (position) {
            BubblePosition.SideLeftNormal, BubblePosition.SideLeftSmall -> "side"
            BubblePosition.SideRightNormal, BubblePosition.SideRightSmall -> "side"
            BubblePosition.CornerBottomLeft, BubblePosition.CornerTopLeft -> "corner"
            BubblePosition.CornerBottomRight, BubblePosition.CornerTopRight -> "corner"
            BubblePosition.ScreenCenterBottom, BubblePosition.ScreenCenterTop -> "screen"
        }
    }

    /**
     * Size follows the same three groups as getType: 400 for side, 160 for corner and 72 for
     * screen, so the Normal and Small side variants share 400.
     */
    fun getSize(): Int {
        return when (position) {
            BubblePosition.SideLeftNormal, BubblePosition.SideLeftSmall -> 400
            BubblePosition.SideRightNormal, BubblePosition.SideRightSmall -> 400
            BubblePosition.CornerBottomLeft, BubblePosition.CornerTopLeft -> 160
            BubblePosition.CornerBottomRight, BubblePosition.CornerTopRight -> 160
            BubblePosition.ScreenCenterBottom, BubblePosition.ScreenCenterTop -> 72
        }
    }

    /**
     * Unlike getType, this keeps each corner and screen position distinct, e.g. CornerTopRight
     * gives "topright" and ScreenCenterBottom gives "bottom", while the Normal and Small side
     * variants still share "left" or "right".
     */
    fun getAnchor(): String {
        return when (position) {
            BubblePosition.SideLeftNormal, BubblePosition.SideLeftSmall -> "left"
            BubblePosition.SideRightNormal, BubblePosition.SideRightSmall -> "right"
            BubblePosition.CornerBottomLeft -> "bottomleft"
            BubblePosition.CornerTopLeft -> "topleft"
            BubblePosition.CornerBottomRight -> "bottomright"
            BubblePosition.CornerTopRight -> "topright"
            BubblePosition.ScreenCenterBottom -> "bottom"
            BubblePosition.ScreenCenterTop -> "top"
        }
    }

    /**
     * The only getter that separates Normal from Small: SideLeftSmall gives 30 against 60 for
     * SideLeftNormal, so a SideLeftSmall bubble yields type "side", size 400, anchor "left" and
     * offset 30.
     */
    fun getOffset(): Int {
        return when (position) {
            BubblePosition.SideLeftNormal, BubblePosition.SideRightNormal -> 60
            BubblePosition.SideLeftSmall, BubblePosition.SideRightSmall -> 30
            BubblePosition.CornerBottomLeft, BubblePosition.CornerTopLeft -> 160
            BubblePosition.CornerBottomRight, BubblePosition.CornerTopRight -> 160
            BubblePosition.ScreenCenterBottom, BubblePosition.ScreenCenterTop -> 320
        }
    }

}
