/*
 * String keys with the same values as the saved-state keys in KycLevel1ViewModel. Being private
 * and top-level, they are visible only inside this file.
 */
package com.jalnevik.brirolio.ui.account.kyc.viewmodel

private const val KYC_STATE_RESPONSE = "kyc_state_response"
private const val KYC_TASK_STATE_RESPONSE = "kyc_task_state_response"
private const val KYC_INIT_TASK_STATE_RESPONSE = "kyc_init_task_state_response"
private const val CURRENT_STEP = "current_step"

private const val SUPPORTED_ISSUING_COUNTRY = "supported_issuing_country"
private const val SELECTED_ISSUING_COUNTRY = "selected_issuing_country"
private const val SELECTED_NATIONALITY = "selected_nationality"
private const val SELECTED_CERT_TYPE = "selected_cert_type"
private const val SELECTED_FLOW_STEP = "selected_flow_step"
private const val SELECTED_CERT_TYPE_REQUIRED  = "selected_cert_type_required"

private const val SDK_LIVENESS_REQUEST = "sdk_liveness_request"
private const val SDK_DOCUMENT_REQUEST = "sdk_document_request"
