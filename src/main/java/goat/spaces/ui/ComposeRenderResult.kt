/*
 * Holds the outcome of a render: either an image file or the failure that prevented it.
 */
package goat.spaces.ui

import java.io.File

data class ComposeRenderResult(val renderedImageFile: File? = null, val failureReason: Throwable? = null)
