package com.zenvavex.goat.contest.api

/**
 * The key is built once, on first access, by XOR-ing each encodedKey entry with the mask entry at
 * the same index.
 */
class ContestRequestEncoder {

    companion object {

        // The key bytes are kept as two arrays that are combined with XOR.
        private val key by lazy {
            val encodedKey = arrayOf(0, 0, 0, 0, 0, 0, 0, 0)
            val mask = arrayOf(0, 0, 0, 0, 0, 0, 0, 0)
            encodedKey.zip(mask)
                .map { (a, b) -> (a xor b).toByte() }
                .toByteArray()
        }
    }
}
