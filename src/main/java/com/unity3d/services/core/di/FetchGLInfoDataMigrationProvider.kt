/*
 * Supplies an androidx DataStore DataMigration for ByteStringStore records. The returned
 * FetchGLInfoDataMigration is built around a GetOpenGLRendererInfo, which is itself built from
 * SessionRepository.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataMigration

import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

/**
 * Migration for the ByteStringStore. It needs only GetOpenGLRendererInfo, which is resolved each
 * time the factory runs.
 */
internal class FetchGLInfoDataMigrationProvider(
    private val registry: ServicesRegistry
) : Function0<DataMigration<ByteStringStoreOuterClass.ByteStringStore>> {
     /**
      * The cast fails if the GetOpenGLRendererInfo key holds another type.
      */
     override operator fun invoke(): DataMigration<ByteStringStoreOuterClass.ByteStringStore> = FetchGLInfoDataMigration(
         registry.resolveService(
             ServiceKey("", GetOpenGLRendererInfo::class)
         ) as GetOpenGLRendererInfo
     )
}
