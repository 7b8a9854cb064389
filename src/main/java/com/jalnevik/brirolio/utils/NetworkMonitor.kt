package com.jalnevik.brirolio.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkMonitor(context: Context) {
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var listener: NetworkListener? = null

// define an Interface
    interface NetworkListener {
        fun onAvailable()
        fun onLost()
    }

    fun setListener(listener: NetworkListener) {
        this.listener = listener
    }

    // verify if online
    fun hasInternet(): Boolean {
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // Returns false when there is no active network or its capabilities can't be read. The
        // INTERNET capability alone does not mean the connection was validated.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    // register network callback
    fun registerCallback() {
        // ConnectivityManager calls these on its own thread, not the main thread. They fire once
        // per matching network, so onLost can arrive while another network is still up.
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                listener?.onAvailable()
            }
            override fun onLost(network: Network) {
                listener?.onLost()
            }
        }

        val request: NetworkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, callback)
        networkCallback = callback
    }

    // unregister the callback and clear the listener
    fun unregisterCallback() {
        // used to unregister network callback
        networkCallback?.let {
            connectivityManager.unregisterNetworkCallback(it)
            networkCallback = null
        }

        // The listener is cleared even when no callback was registered, so setListener must be
        // called again before the next registerCallback.
        listener = null
    }
}
