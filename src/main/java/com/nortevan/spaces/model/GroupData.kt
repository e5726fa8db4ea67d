/*
 * Pairs a spaces group with the count of its spaces.
 */
package com.nortevan.spaces.model

data class GroupData(val group: SpacesGroup, val spacesCount: Int)
