/*
 * Shows one stage of the coupon list in a pull-to-refresh, paged RecyclerView, with the stage
 * given through newInstance arguments. initView requests the first page from CouponsViewModel, and
 * the couponList observer feeds results into CouponAdapter by the current offset: offset 0
 * replaces the list, any other offset appends. offset is the fragment's shared cursor, reset by
 * refresh and moved to the adapter's item count after each result. Errors show a full error view
 * when nothing is listed, and only a message otherwise.
 */
package com.jalnevik.brirolio.ui.coupons

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnevik.brirolio.R
import com.jalnevik.brirolio.bean.coupons.CouponBean
import app.binding.FragmentCouponsBinding
import com.jalnevik.brirolio.support.base.ViewPagerBindingFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class CouponsFragment : ViewPagerBindingFragment<FragmentCouponsBinding>() {

    private var couponStage: String? = null//stage

    companion object {
        private const val EXTRA_COUPON_STAGE = "coupon_stage"//标记当前页面对应的状态
        fun newInstance(couponStage: String): CouponsFragment {
            val couponsFragment = CouponsFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_COUPON_STAGE, couponStage)
            couponsFragment.arguments = bundle
            return couponsFragment
        }
    }

    private lateinit var couponsViewModel: CouponsViewModel
    private lateinit var couponsListAdapter: CouponAdapter
    private var offset = 0//偏移下标从0开始，默认start=0
    private var limit = 20//分页每页最多20条，默认count=20
    /**
     * Refresh stays off until a stage is known and load-more until data has arrived, so their
     * callbacks' couponStage!! only run once a stage is set.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        couponsViewModel = ViewModelProvider(this).get(CouponsViewModel::class.java)
        // 默认不允许加载更多
        binding.refreshLayout.setEnableLoadMore(false)
        // 默认不允许刷新
        binding.refreshLayout.setEnableRefresh(false)
        if (arguments != null) {
            couponStage = arguments!!.getString(EXTRA_COUPON_STAGE)
            if (couponStage != null) {
                binding.refreshLayout.setEnableRefresh(true) // 只用打开上下拉刷新
                binding.statusView.showLoading() // 显示加载中
                // ACTIVE coupons come in a single request of up to 100, while other stages page by
                // 20; this first call omits offset, leaving it to the view model's default.
                if (couponStage == "ACTIVE") {
                    limit = 100 // 获取全部
                } else {
                    limit = 20 // 分页拉取
                }
                couponsViewModel.loadCouponList(couponStage!!, limit)
            }
        }

        val context = requireContext()
        couponsListAdapter = CouponAdapter(context)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = couponsListAdapter
        binding.recyclerView.setHasFixedSize(true)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at 0 and disables load-more until refreshListData sees a
                // non-empty result.
                offset = 0
                couponsViewModel.loadCouponList(couponStage!!, limit, offset)
                refreshLayout.setEnableLoadMore(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                couponsViewModel.loadCouponList(couponStage!!, limit, offset)
            }
        })
        // Retry repeats the request at the current offset, so a failed later page is retried as
        // that same page.
        binding.statusView.setOnRetryClickListener {
            binding.statusView.showLoading()
            couponsViewModel.loadCouponList(couponStage!!, limit, offset)
        }
        couponsViewModel.couponList.observe(this, Observer {
            binding.statusView.showContent()
            // Reads the response stored under the current offset; if it is missing or has no
            // coupons, the list stays as it is but the spinners still stop.
            val couponResponse = it[offset]
            if (couponResponse != null) {
                val coupons = couponResponse.coupons
                if (coupons != null) {
                    refreshListData(coupons, couponResponse.current_timestamp, offset)
                }
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
        couponsViewModel.error.observe(this, Observer {
            if (couponsListAdapter.itemCount == 0) {
                binding.statusView.setError(it).showError()
            } else {
                show(it.message)
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
    }

    private fun refreshListData(
        couponList: List<CouponBean>,
        currentTimestamp: Long,
        offset: Int
    ) {
        if (offset == 0) {
            couponsListAdapter.replaceCoupons(couponList, currentTimestamp)
        } else {
            couponsListAdapter.appendCoupons(couponList, currentTimestamp)
        }
        // The cursor becomes the number of items shown: a first page of 20 sets offset to 20, so
        // the next load-more asks from 20, and its result is read at it[20] and appended.
        this.offset = couponsListAdapter.itemCount
        if (couponsListAdapter.itemCount == 0) {
            binding.statusView.setEmptyMessage(getString(R.string.coupon_empty)).showEmpty()
        } else {
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

}
