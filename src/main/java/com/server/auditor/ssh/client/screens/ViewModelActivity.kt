/*
 * Subclasses call viewModel in onCreate to get or create a model, click to bind buttons, and
 * collect to act on flows. The store is handed to the next instance as the non-configuration
 * instance and is cleared only when the activity is destroyed for good. Collection runs on the
 * main thread, in a scope cancelled on every destroy.
 */
package com.server.auditor.ssh.client.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.server.auditor.ssh.client.app.AppSettings
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A plain Activity that keeps its ViewModels in a [ViewModelStore] across recreation and acts on
 * the screen actions they send.
 */
abstract class ViewModelActivity : Activity() {
    private val scope = MainScope()
    /**
     * Lazy, so lastNonConfigurationInstance is read only on first use; on a first start a fresh
     * store is made.
     */
    private val viewModelStore by lazy { lastNonConfigurationInstance as? ViewModelStore ?: ViewModelStore() }

    protected fun <T : ViewModel> viewModel(type: Class<T>, create: () -> T): T =
        ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = create() as V
        })[type]

    protected fun <T> collect(flow: Flow<T>, action: (T) -> Unit) {
        // A flow that never completes keeps collecting until onDestroy cancels the scope.
        scope.launch { flow.collect { action(it) } }
    }

    protected fun click(id: Int, action: () -> Unit) = requireViewById<android.view.View>(id).setOnClickListener { action() }

    protected fun openUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    protected fun logout() = AppSettings.getInstance().signOut()

    override fun onRetainNonConfigurationInstance(): Any = viewModelStore

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        // A rotation keeps the store for the next instance; finishing clears it, which calls each
        // model's onCleared.
        if (!isChangingConfigurations) viewModelStore.clear()
    }
}
