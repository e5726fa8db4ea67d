/*
 * Release-day grid presenter type that adds no members to GridComponent.
 */
package com.zenvavex.goat.releaseday.domain

import com.zenvavex.goat.grid.presentation.GridComponent

interface ReleaseDayGridPresenter : GridComponent
