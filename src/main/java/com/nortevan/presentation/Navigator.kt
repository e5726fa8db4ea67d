/*
 * Declares navigation requests; implementations decide how each one is carried out.
 */
package com.nortevan.presentation

import com.nortevan.share.ShareContentType

interface Navigator {
    fun openContent(contentType: ShareContentType)
    fun goBack()
    fun close()
    fun openSupport()
}
