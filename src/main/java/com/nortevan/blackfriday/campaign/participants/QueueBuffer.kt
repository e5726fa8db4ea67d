package com.nortevan.blackfriday.campaign.participants

/**
 * [QueueBuffer] simple fixed-size circular queue to store and emit single items at time.
 *
 * @param maxSize initial fixed size
 * @param capacity number of items currently in the queue
 * @param head index of top e.g., oldest item pushed to queue
 * @param tail index pointing to next index to add elements
 * @param array underlying list to store objects
 **/

class QueueBuffer <T> (private val maxSize: Int = 10) {

    /**
     * Number of items stored (0..maxSize), despite its name.
     */
    var capacity: Int = 0

    /** head is a read pointer for the queue */
    private var head = 0

    /** tail is a write pointer for the queue */
    private var tail = 0

    /** fixed-size array */
    val array: MutableList<T?> = MutableList(maxSize) { null }

    /**
     * @return item at the head of the queue, null if queue is empty
     */
    fun dequeue(): T? {
        if (capacity == 0) {
            // Uses the count, not head == tail, because the two pointers are equal both when empty
            // and when full.
            return null
        }
        val item = array[head]
        // Wraps around. With maxSize 10, head 9 moves to 0.
        head = (head + 1) % maxSize
        capacity--

        return item
    }

    /**
     * @param item to be enqueued
     *
     * @return reference to the queue for chained calls
     */
    fun enqueue(item: T): QueueBuffer<T> {
        // return if capacity is reached
        if (capacity == maxSize) {
            // When full, the new item is dropped and the queue is left unchanged.
            return this
        }

        array[tail] = item
        tail = (tail + 1) % maxSize
        capacity++

        return this
    }

    fun clear() {
        head = 0
        tail = 0
        capacity = 0
    }
}
