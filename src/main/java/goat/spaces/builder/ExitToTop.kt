package goat.spaces.builder

/* package */ object ExitToTop : (Int) -> Int {

    /**
     * The offset equals the negated full height; e.g. a height of 300 gives -300.
     */
    override fun invoke(initialHeight: Int) = -initialHeight
}
