/*
 * Wraps the repository's enabled flag in an EnableSaveButton intent.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent

object EnableSaveMapper: (Boolean) -> Intent by ({ Intent.EnableSaveButton(it) })
