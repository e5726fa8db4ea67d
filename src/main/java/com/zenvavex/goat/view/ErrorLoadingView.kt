package com.zenvavex.goat.view

interface ErrorLoadingView {
    fun setLoading(isLoading: Boolean)
    fun setError(error: Throwable, container: ErrorLoadingView)
    /**
     * Gets the dialog listener for the given tag.
     *
     * @param tag Tag to look up
     * @return DialogListener for the given tag
     */
    fun getListener(tag: String): DialogListener {
        // Default implementation
        throw NotImplementedError()
    }
}
