/*
 * Declares request codes and a RESULT_OK alias, all private to this file.
 */
package com.jalnevik.brirolio.ui.account.kyc

private const val REQUEST_CAPTURE_PHOTO = 1001
private const val REQUEST_PROOF_ADDRESS = 1002
private const val REQUEST_LIVENESS = 1003
private const val RESULT_OK = android.app.Activity.RESULT_OK
