/*
 * Holds community bubbles in a QueueBuffer made with a limit of 60 and passes each call through to
 * it; the empty and full checks compare the queue's capacity with 0 and 60.
 */
package com.nortevan.blackfriday.community

class CommunityBuffer {
    private val maxBufferSize = 60
    private var bubbleBuffer = QueueBuffer<CommunityBubbleData>(maxBufferSize)

    fun add(bubbleData: CommunityBubbleData) {
        bubbleBuffer.enqueue(bubbleData)
    }

    fun remove(): CommunityBubbleData? {
        return bubbleBuffer.dequeue()
    }

    fun flush() {
        bubbleBuffer.clear()
    }

    fun isEmpty() : Boolean {
        return bubbleBuffer.capacity == 0
    }

    fun isFull() : Boolean {
        return bubbleBuffer.capacity == maxBufferSize
    }
}
