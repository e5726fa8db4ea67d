package com.nortevan.spaces.ui

import java.io.File

/**
 * Represents the result of rendering a Space
 *
 * @param renderedImageFile The file containing the rendered space
 * @param failureReason The cause of the failure
 */
data class ComposeRenderResult(val renderedImageFile: File?, val failureReason: Throwable?)
