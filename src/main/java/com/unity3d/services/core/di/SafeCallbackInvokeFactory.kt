/*
 * Constructs a CommonSafeCallbackInvoke bound to the dispatcher registered under main_dispatcher,
 * which is resolved at each invocation. A missing dispatcher throws NullPointerException.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonSafeCallbackInvoke
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import kotlinx.coroutines.CoroutineDispatcher

internal class SafeCallbackInvokeFactory(
    private val registry: ServicesRegistry
) : () -> SafeCallbackInvoke {

    override fun invoke(): SafeCallbackInvoke {
        return CommonSafeCallbackInvoke(
            mainDispatcher = registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class))!!)
    }
}
