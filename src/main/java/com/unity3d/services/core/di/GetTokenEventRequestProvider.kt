/*
 * Hands out GetAndroidTokenEventRequest as the GetHbTokenEventRequest implementation. It needs no
 * registry, is declared as an object, and still builds a new request on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.scar.GetAndroidTokenEventRequest
import com.unity3d.ads.core.domain.scar.GetHbTokenEventRequest

internal object GetTokenEventRequestProvider : () -> GetHbTokenEventRequest {
    override fun invoke(): GetHbTokenEventRequest {
        return GetAndroidTokenEventRequest()
    }
}
