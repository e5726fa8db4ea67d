/*
 * Exposes the video repository that a built component provides.
 */
package com.nortevan.interactivevideo.repo.android

import com.nortevan.interactivevideo.repo.VideoRepository

interface RepoComponent {
    val repository: VideoRepository
}
