/*
 * Suspends while submitting one step request and returns its step response.
 */
package com.nortevan.cxautomation.chat

interface StepDataApi {
    suspend fun submitStepData(requestBody: StepDataRequest): StepDataResponse
}
