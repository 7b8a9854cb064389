/*
 * Launches a caller-built Intent as is, and turns the returned Intent into a KycTaskStateResponse
 * read from the "task_state" extra. The result is null unless the result code is RESULT_OK.
 */
package com.jalnevik.brirolio.ui.account.kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.jalnevik.brirolio.bean.kyc.KycTaskStateResponse

class KycTaskStateContract : ActivityResultContract<Intent, KycTaskStateResponse?>() {

    override fun parseResult(resultCode: Int, intent: Intent?): KycTaskStateResponse? {
        // 直接从 Intent 中获取数据并判断 resultCode
        val response = intent?.getParcelableExtra<KycTaskStateResponse>("task_state")
        // A response sent with any other result code is dropped, and a missing extra or a null
        // Intent also yields null.
        return if (resultCode == Activity.RESULT_OK) response else null
    }

    override fun createIntent(context: Context, input: Intent): Intent {
        return input // 直接返回外部传入的 Intent
    }
}
