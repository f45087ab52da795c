/*
 * Stateless singleton that needs no registry and returns a new ConfigurationReader on every
 * invocation.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.configuration.ConfigurationReader

/** Construct configuration reader. */
internal object ConfigurationReaderProvider : () -> ConfigurationReader {
    override fun invoke(): ConfigurationReader {
        return ConfigurationReader()
    }
}
