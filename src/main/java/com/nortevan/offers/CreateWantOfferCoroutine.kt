/*
 * Sends the offer the user picked, either by updating the current want or by creating a new one.
 * When the state snapshot holds an active want with a nonzero id, the update path runs and returns
 * early. Otherwise a create request is built for a product or a product template. Both paths first
 * check the auction times, report errors on the IO dispatcher, and always apply a finish state.
 */
package com.nortevan.offers

import com.zenvavex.goat.user.wants.models.requests.CreateWantsOfferRequest
import com.zenvavex.goat.user.wants.models.requests.UpdateWantsOfferRequest
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import java.util.Date

internal suspend fun OffersViewModel.createWantOffer(expirationHour: Int) {
	val state = stateHolder.value
	val wantId = state?.wantId

	// A null isActiveOffer counts as false, so it falls through to creation.
	if (state != null && wantId != null && wantId != 0 && state.isActiveOffer == true) {
		// A missing price is sent as 0 cents, and the start time is reset only when isOfferExpired
		// is exactly true.
		val request = UpdateWantsOfferRequest.create(
			offerAmountCents = state.selectedPriceCents ?: 0,
			offerDuration = expirationHour,
			resetOfferStartTime = state.isOfferExpired == true,
		)

		try {
			when {
				// An ended auction takes priority over one that has not started yet.
				state.auctionEndTime?.before(Date()) == true -> {
					withContext(dispatchers.ioDispatcher) { expireUpdatedOffer() }
				}

				state.auctionStartTime?.after(Date()) == true -> {
					withContext(dispatchers.ioDispatcher) { reopenUpdatedOffer() }
				}

				else -> {
					val updatedWant = wantsRepository.updateWantOffer(wantId, request, checkNewFees = true)
					withContext(dispatchers.ioDispatcher) { applySelectedOffer(updatedWant) }
				}
			}
		} catch (exception: Exception) {
			// A NullPointerException is dropped silently, but finishUpdateState is still applied.
			when (exception) {
				is NullPointerException -> Unit
				else -> withContext(dispatchers.ioDispatcher) {
					reportUpdateError(exception)
				}
			}
		} finally {
			updateState(finishUpdateState)
		}
		// Returning here keeps an update from also creating a new offer.
		return
	}

	val streetProductSlug = productSlug
	val product = if (!streetProductSlug.isNullOrEmpty()) {
		productRepository.getProduct(streetProductSlug).await()
	} else {
		null
	}
	val createRequest = if (!productSlug.isNullOrEmpty()) {
		CreateWantsOfferRequest.forProduct(
			productId = product!!.id,
			userId = userCache.read()?.id,
			size = product.size,
			offerAmountCents = stateHolder.value?.selectedPriceCents,
			offerDuration = expirationHour,
		)
	} else {
		// Uses productTemplateSlug first, otherwise the loaded product's template slug.
		val catalogProductSlug = productTemplateSlug ?: product?.productTemplate?.slug!!
		val productTemplate = getProductTemplateInteractor.getProductTemplate(catalogProductSlug).await()
		CreateWantsOfferRequest.forProductTemplate(
			productTemplateId = productTemplate.id,
			userId = userCache.read()?.id ?: 0,
			size = usSize ?: 0f,
			offerAmountCents = stateHolder.value?.selectedPriceCents,
			offerDuration = expirationHour,
		)
	}

	try {
		when {
			// These checks read stateHolder.value again, so they reflect the state after the
			// awaits above.
			stateHolder.value?.auctionEndTime?.before(Date()) == true -> {
				withContext(dispatchers.ioDispatcher) { expireCreatedOffer() }
			}

			stateHolder.value?.auctionStartTime?.after(Date()) == true -> {
				withContext(dispatchers.ioDispatcher) { updateSelectedOffer() }
			}

			else -> {
				wantsRepository.createWantOffer(createRequest)
					.map { it.toWantEntity() }
					.await()
					.let { withContext(dispatchers.ioDispatcher) { saveWant(want = it) } }
			}
		}
	} catch (exception: Exception) {
		// Unlike the update path, every exception is reported here.
		withContext(dispatchers.ioDispatcher) { reportError(exception) }
	} finally {
		updateState(finishCreateState)
	}
}
