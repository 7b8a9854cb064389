/*
 * Sends a complaint about an ad with the chosen reasons and a description. onCreate loads the
 * complaint reasons in a coroutine and only then fills the list and wires the commit button, so a
 * tap before loading does nothing. Checked rows are kept as positions, and commit turns them into
 * reason codes joined by commas. The request runs with RxJava on the IO scheduler; success returns
 * RESULT_OK and closes, an error shows its message. The pending request is disposed in onDestroy.
 */
package com.jalnevik.brirolio.ui.help

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.OtcAdvertiseComplaintsBinding
import com.jalnevik.brirolio.model.network.retrofit.ApiCallback
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.Response
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * Reports an ad's advertiser (user/complain): the subjects picked from the list and a description.
 * Opened for a result by TradeHelpActivity with chat_id, trade_id, defendant_id and
 * advertisement_id; RESULT_OK once the report is taken.
 */
class AdvertiseReportActivity : BaseBindingActivity<OtcAdvertiseComplaintsBinding>() {

    /**
     * A sorted set keeps positions ascending and unique, e.g. ticking 3 then 0 sends code 0 before
     * code 3.
     */
    private val selected = sortedSetOf<Int>()
    /**
     * Kept so onDestroy can dispose a request still in flight.
     */
    private var request: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rvTerms.layoutManager = LinearLayoutManager(this)
        // The subjects are the server's complaint reasons for the caller's role ("type"); no ad type is given.
        lifecycleScope.launch {
            // Any failure while loading gives an empty list, so no reasons are shown.
            val reasons = runCatching {
                RetrofitClient.instance.tradeKTApi.getComplainReasons("", intent.extras?.getString("type") ?: "", null).data
            }.getOrNull().orEmpty()
            // Each row shows the display text, else the code, else "".
            binding.rvTerms.adapter = ComplaintAdapter(reasons.map { it.display ?: it.code ?: "" }) { position, checked ->
                if (checked) selected.add(position) else selected.remove(position)
            }
            // The codes keep the order of the labels, so a checked position indexes the matching
            // code.
            binding.tvCommit.setOnClickListener { commit(reasons.map { it.code ?: "" }) }
        }
    }

    private fun commit(subjects: List<String>) {
        // The description is sent trimmed.
        val content = binding.etContent.text.toString().trim()
        // Without extras an empty bundle is used: the IDs become null and advertisement_id becomes
        // "".
        val extras = intent.extras ?: Bundle()
        showLoading()
        request = RetrofitClient.instance.tradeApi.complainAd(
            extras.getString("advertisement_id", ""), extras.getString("chat_id"), extras.getString("trade_id"),
            extras.getString("defendant_id"), selected.joinToString(",") { subjects[it] }, content,
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<Void, Response<Void>>() {
                // The report was accepted: the caller gets RESULT_OK and this screen closes.
                override fun onSuccess(data: Void?) {
                    dismissLoadingDialog()
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                // The screen stays open so the report can be sent again.
                override fun onError(e: Throwable) {
                    dismissLoadingDialog()
                    showToast(e.message)
                }
            })
    }

    override fun onDestroy() {
        // Disposing stops the callbacks from touching a destroyed activity.
        request?.dispose()
        super.onDestroy()
    }
}
