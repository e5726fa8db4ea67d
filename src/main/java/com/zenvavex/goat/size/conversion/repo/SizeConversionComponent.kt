package com.zenvavex.goat.size.conversion.repo

/**
 * The part of the app graph that hands out the size conversion repository.
 */
interface SizeConversionComponent : RepoProvider
