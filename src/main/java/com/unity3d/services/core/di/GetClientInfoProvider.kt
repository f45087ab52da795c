/*
 * Produces AndroidGetClientInfo, exposed as GetClientInfo, by resolving six collaborators from the
 * ServicesRegistry. These are the session and mediation repositories, OmidManager, ScarManager,
 * OfferwallManager and FIdExistenceDataSource.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.FIdExistenceDataSource
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetClientInfo
import com.unity3d.ads.core.domain.GetClientInfo

internal class GetClientInfoProvider (private val serviceRegistry: ServicesRegistry): () -> GetClientInfo {
    /**
     * The lookups run in the order the arguments are written each time invoke is called, and each
     * call returns a new AndroidGetClientInfo.
     */
    override fun invoke(): GetClientInfo = AndroidGetClientInfo(
        sessionRepository = serviceRegistry.resolveService(ServiceKey("", SessionRepository::class)),
        mediationRepository = serviceRegistry.resolveService(ServiceKey("", MediationRepository::class)),
        omidManager = serviceRegistry.resolveService(ServiceKey("", OmidManager::class)),
        scarManager = serviceRegistry.resolveService(ServiceKey("", ScarManager::class)),
        offerwallManager = serviceRegistry.resolveService(ServiceKey("", OfferwallManager::class)),
        fIdExistenceDataSource = serviceRegistry.resolveService(ServiceKey("", FIdExistenceDataSource::class))
    )
}
