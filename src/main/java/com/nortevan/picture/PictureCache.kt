package com.nortevan.picture

import com.zenvavex.goat.cms.feedmodels.Picture
import kotlinx.coroutines.flow.Flow

/**
 * Pictures kept per collection slug (a null slug is a key of its own). Written from its one
 * implementation, [InMemoryPictureCache], which the first commit holds without this interface.
 */
interface PictureCache {

    suspend fun clear()

    fun observePictures(slug: String?): Flow<List<Picture>?>

    fun getPictures(slug: String?): List<Picture>?

    suspend fun upsertPictures(slug: String?, pictures: List<Picture>)

    suspend fun insertPicture(slug: String?, picture: Picture)

    suspend fun replacePictures(slug: String?, pictures: List<Picture>)

    suspend fun insertPictures(slug: String?, pictures: List<Picture>)

    suspend fun upsertPicture(slug: String?, picture: Picture)

    suspend fun removePicture(slug: String?, pictureId: Int)

    fun observePicture(pictureId: Int, slug: String?): Flow<Picture?>
}
