package com.nortevan.offers

/**
 * Sets the product name, gender, size and size label for the selected size.
 */
class SizeSelectionReducer(
    private val presenter: OffersPresenter,
    private val ptGender: com.nortevan.producttemplate.Gender,
    private val size: Float,
) : (OffersState) -> OffersState {
    /**
     * Sizes match by exact Float equality. With no match in either list, sizeLabel becomes null.
     */
    override fun invoke(previousState: OffersState): OffersState {
        val name = presenter.productTemplate().name()
        val gender = com.nortevan.producttemplate.GenderFormatter.format(ptGender)
        // The label of a matching size wins; a matching size option is the fallback.
        val sizeLabel = presenter.productTemplate().sizes()
            .firstOrNull { it.value() == size }?.presentation()
            ?: presenter.productTemplate().sizeOptions().firstOrNull { it.value() == size }?.presentation()

        // Fields not set here carry over from the previous state.
        return previousState.copy(
            productName = name,
            gender = gender,
            size = size,
            sizeLabel = sizeLabel,
        )
    }
}
