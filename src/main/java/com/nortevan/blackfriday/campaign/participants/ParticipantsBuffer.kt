/*
 * Holds up to 50 participant entries in a QueueBuffer, adding and removing them in queue order.
 */
package com.nortevan.blackfriday.campaign.participants

import com.nortevan.schedule.ParticipantsUserData

class ParticipantsBuffer {
    private val maxBufferSize = 50
    private var participantsBuffer = QueueBuffer<ParticipantsUserData>(maxSize = maxBufferSize)

    fun add(participantsUserData: ParticipantsUserData) {
        participantsBuffer.enqueue(participantsUserData)
    }

    fun remove() = participantsBuffer.dequeue()

    fun flush() = participantsBuffer.clear()

    /**
     * Both checks compare QueueBuffer's capacity value, against 0 here and against the 50 limit in
     * isFull.
     */
    fun isEmpty() = participantsBuffer.capacity == 0

    fun isFull() = participantsBuffer.capacity == maxBufferSize
}
