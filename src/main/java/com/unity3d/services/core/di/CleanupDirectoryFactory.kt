/*
 * Singleton factory that returns a fresh CleanupDirectory on every call and needs no registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.network.domain.CleanupDirectory

internal object CleanupDirectoryFactory : () -> CleanupDirectory {

    override fun invoke(): CleanupDirectory {
        return CleanupDirectory()
    }
}
