/*
 * Pairs an optional rendered image file with an optional failure cause.
 */
package com.nortevan.utils.compose.ui

import java.io.File

data class ComposeRenderResult(
    val renderedImageFile: File?,
    val failureReason: Throwable?
)
