package com.zenvavex.goat.providers

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.FileProvider
import com.zenvavex.goat.android.DrawableFileHelper
import java.io.File

/**
 * FileProvider used to share image files.
 */
class ShareFileProvider : FileProvider() {
    
    /**
     * These are extensions on Context, so callers need them in scope, for example by importing
     * them from the companion.
     */
    companion object {
        /**
         * Saves the drawable to a file for sharing
         */
        fun Context.createShareImageFile(drawable: Drawable): File? {
            return DrawableFileHelper.saveDrawableAsPng(this, drawable, "share_image")
        }
        
        /**
         * Get a FileProvider URI for sharing, or null if the file couldn't be created
         */
        fun Context.createShareImageUri(drawable: Drawable): Uri? {
            val file = createShareImageFile(drawable)
            // A file that could not be saved gives null without asking for a URI.
            return file?.let { DrawableFileHelper.getFileUri(this, it, "fileprovider") }
        }
    }
}
