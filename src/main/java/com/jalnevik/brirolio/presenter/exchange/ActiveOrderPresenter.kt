/*
 * Pages through the user's TRADING orders, cancels one or all of them, and reports to
 * ActiveOrderView on the main thread. offset counts the orders loaded so far. loadOrders resets it
 * to the first page's size, loadMoreOrders asks from it and adds the next page's size, and
 * cancellations shrink it. Each request is wrapped in runCatching, so a failure reaches the view
 * as a message. The refresh, load-more and progress indicators are closed after success or
 * failure.
 */
package com.jalnevik.brirolio.presenter.exchange

import com.jalnevik.brirolio.bean.exchange.ExchangeOrderBean
import com.jalnevik.brirolio.model.repository.exchange.orders.ExchangeOrderImp
import com.jalnevik.brirolio.model.repository.exchange.orders.ExchangeOrderService
import com.jalnevik.brirolio.presenter.BasePresenter
import com.jalnevik.brirolio.presenter.exchange.contract.ActiveOrderContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Loads the user's open (TRADING) spot orders a page of 20 at a time, and cancels one order or all
 * the orders shown (all of one symbol when the list is filtered to it).
 */
class ActiveOrderPresenter @Inject constructor() : BasePresenter<ActiveOrderContract.ActiveOrderView> {
    private val orders: ExchangeOrderService = ExchangeOrderImp()
    private var view: ActiveOrderContract.ActiveOrderView? = null
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * For example, after a first page of 20 the next loadMoreOrders asks from offset 20.
     */
    private var offset = 0

    override fun attachView(view: ActiveOrderContract.ActiveOrderView) {
        this.view = view
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    override fun detachView() {
        view = null
        scope.cancel()
    }

    fun loadOrders() {
        scope.launch {
            // Offset 0 restarts from the first page, whatever was loaded before.
            runCatching { orders.getOrderList(status = STATUS, offset = 0, limit = PAGE_SIZE) }
                .onSuccess {
                    offset = it.orders.size
                    view?.showOrders(it.orders)
                    // With total 45 and offset 20 this is true. Once offset reaches 45 it is
                    // false.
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
                    // For example, 20 + 20 gives 40, and a last page of 5 gives 45.
                    offset += it.orders.size
                    view?.showMoreOrders(it.orders)
                    view?.setCanLoadMore(it.total > offset)
                }.onFailure { view?.showLoadError(it.message ?: "") }
            view?.finishLoadMore()
        }
    }

    fun cancelOrder(position: Int, order: ExchangeOrderBean) {
        scope.launch {
            view?.showProgress(true)
            runCatching { orders.cancelOrder(order.id, order.symbol) }
                .onSuccess {
                    // One row fewer is left on the server, so the next page starts one earlier.
                    // For example, 20 becomes 19, and the value never drops below 0.
                    offset = maxOf(0, offset - 1)
                    view?.onOrdersCancelled(false, position)
                }.onFailure { view?.showMessage(it.message ?: "") }
            view?.showProgress(false)
        }
    }

    /** Cancels all open orders, or those of the one symbol the shown orders all belong to. */
    fun cancelAllOrders(displayed: List<ExchangeOrderBean>) {
        // The distinct symbols among the rows shown.
        val symbols = displayed.map { it.symbol }.distinct()
        scope.launch {
            view?.showProgress(true)
            // singleOrNull gives the symbol only when exactly one distinct symbol is shown. An
            // empty list, or two or more symbols, passes null.
            runCatching { orders.cancelAllOrders(symbols.singleOrNull()) }
                .onSuccess {
                    // After everything is cancelled, paging starts again from zero.
                    offset = 0
                    view?.onOrdersCancelled(true, null)
                }.onFailure { view?.showMessage(it.message ?: "") }
            view?.showProgress(false)
        }
    }

    private companion object {
        const val STATUS = "TRADING"
        const val PAGE_SIZE = 20
    }
}
