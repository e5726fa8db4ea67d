package com.nortevan.offers

import com.zenvavex.goat.user.wants.models.requests.CreateWantsOfferRequest
import com.zenvavex.goat.user.wants.models.requests.UpdateWantsOfferRequest
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Updates the existing active want offer when there is one, otherwise builds and creates a new
 * one; each path applies its finish state when done.
 */
internal suspend fun OffersViewModel.createWantOffer(expirationHour: Int) {
	val state = stateHolder.value
	val wantId = state?.wantId

	// A zero or null want id counts as no existing offer, so the create path below runs.
	if (state != null && wantId != null && wantId != 0 && state.isActiveOffer == true) {
		val request = UpdateWantsOfferRequest.create(
			price = state.selectedPriceCents ?: 0,
			expirationInHours = expirationHour,
			shouldIssue = state.isOfferExpired == true,
		)

		try {
			when {
				// The end-time check comes first, so an ended auction is expired even if its start
				// time is also in the future.
				state.auctionEndTime?.before(Date()) == true -> {
					withContext(dispatchers.io) { expireUpdatedOffer() }
				}

				state.auctionStartTime?.after(Date()) == true -> {
					withContext(dispatchers.io) { reopenUpdatedOffer() }
				}

				else -> {
					val updatedWant = wantsRepository.updateWantOffer(selectedWantId!!, request, isActiveOffer = true)
					withContext(dispatchers.io) { applySelectedOffer(updatedWant) }
				}
			}
		} catch (exception: Exception) {
			// A NullPointerException, such as from selectedWantId!!, is not reported.
			when (exception) {
				is NullPointerException -> Unit
				else -> withContext(dispatchers.io) {
					reportUpdateError(exception)
				}
			}
		} finally {
			updateState(finishUpdateState)
		}
		// Stops the create path from also running.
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
			price = stateHolder.value?.selectedPriceCents,
			expirationInHours = expirationHour,
		)
	} else {
		// Product is always null in this branch, so productTemplateSlug must be set; this runs
		// before the try, so finishCreateState is not applied if it throws.
		val catalogProductSlug = productTemplateSlug ?: product?.productTemplate?.slug!!
		val productTemplate = productTemplateInteractor.getProductTemplate(catalogProductSlug).await()
		CreateWantsOfferRequest.forProductTemplate(
			productId = productTemplate.id,
			userId = userCache.read()?.id ?: 0,
			size = usSize ?: 0f,
			price = stateHolder.value?.selectedPriceCents,
			expirationInHours = expirationHour,
		)
	}

	try {
		when {
			stateHolder.value?.auctionEndTime?.before(Date()) == true -> {
				withContext(dispatchers.io) { expireCreatedOffer() }
			}

			stateHolder.value?.auctionStartTime?.after(Date()) == true -> {
				withContext(dispatchers.io) { updateSelectedOffer() }
			}

			else -> {
				wantsRepository.createWantOffer(createRequest)
					.map { it.toEntity() }
					.await()
					.let { withContext(dispatchers.io) { saveWant(want = it) } }
			}
		}
	} catch (exception: Exception) {
		withContext(dispatchers.io) { reportError(exception) }
	} finally {
		updateState(finishCreateState)
	}
}
