package com.nortevan.cxautomation.chat;

/**
 * String resource ids of a photo bubble's upload status (uploading, failed), as plain int constants.
 */
public final class PlaceholderModel {
    public static final int photoUploadFailed = R.string.chat_photo_upload_failed;
    public static final int photoUploading = R.string.chat_photo_uploading;
}
