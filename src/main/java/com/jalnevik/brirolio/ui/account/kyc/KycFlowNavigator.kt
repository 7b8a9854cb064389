/*
 * Declares the operations a KYC flow screen exposes for moving between steps: starting the Ixsafen
 * SDK flow with given steps, capturing documents, liveness, uploading, retrying and showing the
 * result.
 */
package com.jalnevik.brirolio.ui.account.kyc

import com.jalnevik.brirolio.model.repository.kyc.LivenessRequest
import com.jalnevik.brirolio.model.repository.kyc.SDKUploadDocumentRequest
import com.ixsafen.android.sdk.capture.ui.options.FlowStep

interface KycFlowNavigator {

    fun startIxsafenFlow(flowSteps: Array<FlowStep>)

    fun startDocumentCapture()

    fun startLiveness(request: LivenessRequest)

    fun uploadDocument(request: SDKUploadDocumentRequest)

    fun retryStep()

    fun showResult()
}
