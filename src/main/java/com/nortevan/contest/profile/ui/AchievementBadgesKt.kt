/*
 * Shows a bold title above a lazy horizontal row of badges, each a 96dp image loaded from its URL
 * over its name; an empty list leaves only the title.
 */
package com.nortevan.contest.profile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.nortevan.contest.profile.Badge
import com.nortevan.contest.profile.ContestResources

@Composable
fun AchievementBadges(badges: List<Badge>, modifier: Modifier = Modifier) {
    Column (modifier = modifier) {
        Text(
            text = stringResource(ContestResources.achievementBadgesTitle),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            fontSize = 11.sp, fontWeight = FontWeight.Bold,
        )
        // The 16dp content padding aligns the first badge with the title's side padding, and
        // spacedBy adds 24dp only between badges.
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            // Items are tracked by index with no key, and the shared null content type lets any
            // slot be reused for any badge.
            items(count = badges.size, contentType = { null }) {
                val badge = badges[it]
                Column (horizontalAlignment = Alignment.CenterHorizontally) {
                    // With a null contentDescription, accessibility services skip the image, and
                    // the name text below labels the badge.
                    AsyncImage(model = badge.imageUrl, contentDescription = null, modifier = Modifier.size(96.dp))
                    Text(text = badge.name, modifier = Modifier.padding(top = 8.dp), fontSize = 9.sp)
                }
            }
        }
    }
}
