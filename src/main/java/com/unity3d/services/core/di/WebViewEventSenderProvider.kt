/*
 * Exposes SharedInstances.webViewEventSender as a provider function, reading the property at each
 * call instead of building a new sender.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.core.webview.bridge.SharedInstances

internal object WebViewEventSenderProvider : () -> IEventSender {
    override fun invoke(): IEventSender {
        return SharedInstances.webViewEventSender
    }
}
