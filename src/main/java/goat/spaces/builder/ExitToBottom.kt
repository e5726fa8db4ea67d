package goat.spaces.builder

/* package */ object ExitToBottom : (Int) -> Int {

    /**
     * The offset is the full height; e.g. a height of 300 gives 300.
     */
    override fun invoke(initialHeight: Int) = initialHeight
}
