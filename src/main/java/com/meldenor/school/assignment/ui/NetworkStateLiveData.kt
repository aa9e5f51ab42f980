/*
 * Publishes the device's connectivity as NetworkState values, drawn from a ConnectivityManager
 * callback that is registered only while the LiveData has active observers. onActive clears the
 * tracked network set and registers the callback, and onInactive unregisters it. The callback
 * records available networks and posts a state. postValue hands each value to the main thread,
 * where it passes through the overridden setValue. Every observer is wrapped, and setValue marks
 * all wrappers pending first, so a value replayed on subscription is swallowed. getInstance shares
 * one instance, built on the application context.
 */
package com.meldenor.school.assignment.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.meldenor.school.assignment.model.NetworkState

/**
 * LiveData emitting the device's network state while it has active observers.
 * Observers only receive values set after they subscribed.
 */
class NetworkStateLiveData(context: Context) : MediatorLiveData<NetworkState>() {

    /**
     * Holds the wrappers of every observer added through observe or observeForever; setValue marks
     * each one pending, and removeObserver maps a caller's observer back to its wrapper here.
     */
    private val observers = ArraySet<ObserverWrapper>()
    /**
     * Holds networks reported available and not yet lost; it is guarded by its own lock because
     * both the callback and onActive modify it.
     */
    private val availableNetworks = mutableSetOf<Network>()
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            synchronized(availableNetworks) { availableNetworks.add(network) }
            postValue(NetworkState(true, network.toTransportType()))
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Example: Wi-Fi and cellular are both available and Wi-Fi is lost, so the remaining
            // cellular network yields NetworkState(true, CELLULAR); with nothing left, the state
            // is false, typed from the lost network.
            val remaining = synchronized(availableNetworks) {
                availableNetworks.remove(network)
                availableNetworks.firstOrNull()
            }
            postValue(remaining?.let { NetworkState(true, it.toTransportType()) }
                    ?: NetworkState(false, network.toTransportType()))
        }

        override fun onUnavailable() {
            super.onUnavailable()
            postValue(NetworkState(false, NetworkState.TransportType.OTHER))
        }
    }

    /**
     * Wi-Fi is checked first, so a network with both transports maps to WIFI; missing capabilities
     * map to OTHER.
     */
    private fun Network.toTransportType(): NetworkState.TransportType {
        val capabilities = connectivityManager.getNetworkCapabilities(this)
                ?: return NetworkState.TransportType.OTHER
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkState.TransportType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkState.TransportType.CELLULAR
            else -> NetworkState.TransportType.OTHER
        }
    }

    /**
     * The wrapper starts not pending, so the current value that super.observe may deliver at once
     * is dropped.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in NetworkState>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in NetworkState>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    override fun onActive() {
        super.onActive()

        // Limits callbacks to Wi-Fi or cellular networks that have internet capability.
        val networkRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
        // Drops networks left over from an earlier active period, whose losses went unreported
        // while unregistered; registration reports the networks that match again through
        // onAvailable.
        synchronized(availableNetworks) { availableNetworks.clear() }
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override fun removeObserver(observer: Observer<in NetworkState>) {
        // Handles removal with the wrapper itself, as LiveData does when a lifecycle owner is
        // destroyed.
        if (observer is ObserverWrapper && observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }
        // Otherwise removes the first wrapper around the given observer, so an observer added
        // twice needs two calls.
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.unwrap() == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    /**
     * Marks every wrapper before dispatch, so each current observer forwards this value exactly
     * once.
     */
    override fun setValue(t: NetworkState?) {
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val observer = iterator.next()
            observer.markPending()
        }
        super.setValue(t)
    }

    /** Forwards only values that were set after the wrapper was marked pending. */
    private class ObserverWrapper(private val observer: Observer<in NetworkState>) : Observer<NetworkState?> {
        /**
         * This starts false, so nothing is forwarded until the next setValue.
         */
        private var pending = false

        fun unwrap(): Observer<in NetworkState> {
            return observer
        }

        fun markPending() {
            pending = true
        }

        override fun onChanged(value: NetworkState?) {
            if (pending) {
                pending = false
                // A null value still clears pending but is not passed on.
                observer.onChanged(value ?: return)
            }
        }
    }

    companion object {
        private lateinit var instance: NetworkStateLiveData

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): NetworkStateLiveData {
            // Only the first caller's context is used; taking its application context keeps the
            // shared instance from holding an Activity.
            if (!::instance.isInitialized) instance = NetworkStateLiveData(context.applicationContext)
            return instance
        }
    }
}
