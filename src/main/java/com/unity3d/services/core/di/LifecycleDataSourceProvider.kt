/*
 * Supplies the LifecycleDataSource through the same Function0 shape as the registry-backed
 * factories, but constructs AndroidLifecycleDataSource directly with no lookups.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource

/**
 * Has no dependencies, so it is an object. Every invoke builds a new AndroidLifecycleDataSource.
 */
internal object LifecycleDataSourceProvider :
    Function0<LifecycleDataSource> {
     override operator fun invoke(): LifecycleDataSource = AndroidLifecycleDataSource()
}
