package com.jalnevik.brirolio.ui.help

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.OtcAdvertiseComplaintsBinding
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.model.network.retrofit.ApiCallback
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.Response
import com.jalnevik.brirolio.support.base.BaseBindingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Reports an ad's advertiser (user/complain): the subjects picked from the list and a description.
 * Opened for a result by TradeHelpActivity with chat_id, trade_id, defendant_id and
 * advertisement_id; RESULT_OK once the report is taken.
 */
class AdvertiseReportActivity : BaseBindingActivity<OtcAdvertiseComplaintsBinding>() {

    private val selected = sortedSetOf<Int>()
    private var request: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val subjects = resources.getStringArray(R.array.advertise_report_subjects).toList()
        binding.rvTerms.layoutManager = LinearLayoutManager(this)
        binding.rvTerms.adapter = ComplaintAdapter(subjects) { position, checked ->
            if (checked) selected.add(position) else selected.remove(position)
        }
        binding.tvCommit.setOnClickListener { commit(subjects) }
    }

    private fun commit(subjects: List<String>) {
        val content = binding.etContent.text.toString().trim()
        val extras = intent.extras ?: Bundle()
        showLoading()
        request = RetrofitClient.instance.tradeApi.complainAd(
            extras.getString("advertisement_id", ""), extras.getString("chat_id"), extras.getString("trade_id"),
            extras.getString("defendant_id"), selected.joinToString(",") { subjects[it] }, content,
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<Void, Response<Void>>() {
                override fun onSuccess(data: Void?) {
                    dismissLoadingDialog()
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onError(e: Throwable) {
                    dismissLoadingDialog()
                    showToast(e.message)
                }
            })
    }

    override fun onDestroy() {
        request?.dispose()
        super.onDestroy()
    }
}
