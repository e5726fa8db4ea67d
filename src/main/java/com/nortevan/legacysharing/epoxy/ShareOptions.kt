package com.nortevan.legacysharing.epoxy

/**
 * Input for the options list: the rows to show and one shared availability flag.
 */
internal data class ShareOptions(
    val isSharingAvailable: Boolean,
    val options: List<ShareOptionModel.OptionData>
)
