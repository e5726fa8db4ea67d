/*
 * Builds a grid of points over the upper-left part of an area of the given pixel size, spaced at
 * five percent of each dimension and filled row by row from the top.
 */
package com.nortevan.blackfriday.community

object CommunityUtil {
    fun constructPointsGalaxy(widthInPx: Int, heightInPx: Int): List<CommunityPointData> {
        val pointList = mutableListOf<CommunityPointData>()
        // Each row starts one step left of zero, so the first column lies outside the left edge.
        val offsetX = -widthInPx*.05
        val minDlistance = .05*widthInPx
        val minDlistanceY = .05*heightInPx
        var currentPosY = 1*minDlistanceY

        // For width 1000 and height 2000, rows run from y 100 to 1000 and columns from x -50 to
        // 300, giving 80 points.
        while (currentPosY < .55*heightInPx){
            var currentPosX = offsetX
            while (currentPosX < .35*widthInPx){
                val point = CommunityPointData(currentPosX.toInt(), currentPosY.toInt(), false)
                pointList.add(point)
                currentPosX+=minDlistance
            }
            currentPosY+=minDlistanceY
        }
        return pointList
    }
}
