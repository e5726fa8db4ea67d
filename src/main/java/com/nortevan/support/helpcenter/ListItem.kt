package com.nortevan.support.helpcenter

/**
 * An entry of the help-center list (an article wrapped by ArticleItem).
 */
interface ListItem
