/*
 * Declares an empty class, used as the type of SectionResponse.shareAsset.
 */
package com.nortevan.gitfshop.model

class MediaAsset2
