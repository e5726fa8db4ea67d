/*
 * Serializable description of one item to share: its id, item and share types, text, link and
 * media URLs.
 */
package com.nortevan.share

import com.dravalio.community_sharing.api.v1.ShareItemType
import com.dravalio.community_sharing.api.v1.ShareType
import java.io.Serializable

/**
 * Java serialization also needs ShareItemType and ShareType to be serializable;
 * productTemplateSlug defaults to null.
 */
data class ShareContentType(
    val id: String,
    val shareItemType: ShareItemType,
    val shareType: ShareType,
    val shareText: String,
    val shareLink: String,
    val imageUrl: String,
    val videoUrl: String,
    val productTemplateSlug: String? = null,
) : Serializable
