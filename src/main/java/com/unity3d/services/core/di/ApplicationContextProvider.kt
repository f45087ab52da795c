package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.services.core.properties.ClientProperties

/**
 * Provides the application context held by [ClientProperties].
 */
internal object ApplicationContextProvider : () -> Context {
    /**
     * Read on every call, not cached, so it follows whatever ClientProperties currently holds.
     */
    override fun invoke(): Context = ClientProperties.getApplicationContext()
}
