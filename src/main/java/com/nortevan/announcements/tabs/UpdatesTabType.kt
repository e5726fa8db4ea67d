package com.nortevan.announcements.tabs

/**
 * Represents the different types of updates tabs available.
 */
enum class UpdatesTabType {

    /**
     * Represents the tab for general updates.
     */
    GENERAL_UPDATES,

    /**
     * Represents the tab for updates that are specific to the user.
     */
    YOUR_UPDATES

}
