/*
 * Declares the read-only values an event record exposes and requires it to supply forJsonPut.
 */
package bo.app

import com.braze.models.c

interface EventRecord : c {
    val payload: EventPayload
    val timestamp: Long
    val sequenceNumber: Int
    val statusCode: Int
    val expirationTime: Long
    val retryCount: Int
    val eventType: Int

    override fun forJsonPut(): Any
}
