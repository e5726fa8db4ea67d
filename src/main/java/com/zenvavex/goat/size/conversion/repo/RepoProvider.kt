/*
 * Supplies a SizeConversionRepository instance to callers through one getter.
 */
package com.zenvavex.goat.size.conversion.repo

interface RepoProvider {
    fun getRepository(): SizeConversionRepository
}
