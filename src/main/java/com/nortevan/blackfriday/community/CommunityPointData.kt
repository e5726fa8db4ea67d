package com.nortevan.blackfriday.community

//// points the system will draw on
data class CommunityPointData(val xPos: Int, val yPos: Int, var taken: Boolean) {}
