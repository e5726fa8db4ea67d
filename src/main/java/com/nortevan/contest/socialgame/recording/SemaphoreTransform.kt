package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.sync.Semaphore

/**
 * Takes a semaphore permit, applies the [transformation] to [item], and releases the permit.
 *
 * @param semaphore Semaphore to acquire before transformation and release after
 * @param transformation Suspend function to apply to the item
 * @param item Input item to transform
 * @return The transformed value
 */
internal suspend fun SemaphoreTransform(
    semaphore: Semaphore,
    transformation: suspend (Any?) -> Any?,
    item: Any?
): Any? {
    // Acquired outside the try, so a cancelled acquire never releases a permit it never got.
    semaphore.acquire()
    // The finally returns the permit even if the transformation throws or is cancelled.
    try {
        return transformation(item)
    } finally {
        semaphore.release()
    }
}
