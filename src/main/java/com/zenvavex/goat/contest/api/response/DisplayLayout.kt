/*
 * Lists the layouts a contest section can be shown in.
 */
package com.zenvavex.goat.contest.api.response

enum class DisplayLayout { FULL_GRID, GRID, CAROUSEL }
