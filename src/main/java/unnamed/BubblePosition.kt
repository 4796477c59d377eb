/*
 * Lists the placements a bubble can take on the screen.
 */
package unnamed

enum class BubblePosition {
    SideLeftNormal, SideLeftSmall, SideRightNormal, SideRightSmall,
    CornerBottomLeft, CornerTopLeft, CornerBottomRight, CornerTopRight,
    ScreenCenterBottom, ScreenCenterTop
}
