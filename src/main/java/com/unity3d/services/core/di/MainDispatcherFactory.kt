/*
 * Returns the module's mainDispatcher on each call, leaving the choice of dispatcher entirely to
 * UnityAdsModule.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher

internal class MainDispatcherFactory(
    private val module: UnityAdsModule
) : () -> CoroutineDispatcher {

    override fun invoke(): CoroutineDispatcher {
        return module.mainDispatcher()
    }
}
