/*
 * Pages through the user's TRADED orders for HistoryOrderView and keeps in offset how many are
 * loaded. loadOrders restarts at 0 and sets offset to the size of that page. loadMoreOrders asks
 * from offset and adds what comes back. A failure goes to showLoadError, and the refresh or
 * load-more indicator is finished either way.
 */
package com.jalnevik.brirolio.presenter.exchange

import com.jalnevik.brirolio.model.repository.exchange.orders.ExchangeOrderImp
import com.jalnevik.brirolio.model.repository.exchange.orders.ExchangeOrderService
import com.jalnevik.brirolio.presenter.BasePresenter
import com.jalnevik.brirolio.presenter.exchange.contract.HistoryOrderContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Loads the user's finished (TRADED) spot orders a page of 20 at a time. */
class HistoryOrderPresenter @Inject constructor() : BasePresenter<HistoryOrderContract.HistoryOrderView> {
    private val orders: ExchangeOrderService = ExchangeOrderImp()
    private var view: HistoryOrderContract.HistoryOrderView? = null
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var offset = 0

    override fun attachView(view: HistoryOrderContract.HistoryOrderView) {
        this.view = view
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    override fun detachView() {
        view = null
        scope.cancel()
    }

    fun loadOrders() {
        scope.launch {
            runCatching { orders.getOrderList(status = STATUS, offset = 0, limit = PAGE_SIZE) }
                .onSuccess {
                    // A first page of 20 sets offset to 20.
                    offset = it.orders.size
                    view?.showOrders(it.orders)
                    // With total 30 and a first page of 20 this is true. After 10 more rows,
                    // offset is 30 and it turns false.
                    view?.setCanLoadMore(it.total > offset)
                }.onFailure { view?.showLoadError(it.message ?: "") }
            // This runs after success or failure.
            view?.finishRefresh()
        }
    }

    fun loadMoreOrders() {
        scope.launch {
            runCatching { orders.getOrderList(status = STATUS, offset = offset, limit = PAGE_SIZE) }
                .onSuccess {
                    offset += it.orders.size
                    view?.showMoreOrders(it.orders)
                    view?.setCanLoadMore(it.total > offset)
                }.onFailure { view?.showLoadError(it.message ?: "") }
            view?.finishLoadMore()
        }
    }

    private companion object {
        /**
         * The status string sent to getOrderList for each page.
         */
        const val STATUS = "TRADED"
        const val PAGE_SIZE = 20
    }
}
