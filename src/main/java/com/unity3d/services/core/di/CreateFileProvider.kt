/*
 * Maps the CreateFile interface to CommonCreateFile, and one shared factory object serves all
 * requests because it holds no state.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonCreateFile
import com.unity3d.ads.core.domain.CreateFile

/**
 * Has no dependencies, so it is an object. Every invoke returns a new CommonCreateFile.
 */
internal object CreateFileProvider :
    Function0<CreateFile> {
     override operator fun invoke(): CreateFile = CommonCreateFile()
}
