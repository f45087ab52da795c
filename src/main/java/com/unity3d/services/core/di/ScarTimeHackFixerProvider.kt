/*
 * Creates ScarTimeHackFixer with the SendDiagnosticEvent from the ServicesRegistry as its sole
 * dependency. ScarManagerProvider looks up the result under the ScarTimeHackFixer key.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.scar.ScarTimeHackFixer

internal class ScarTimeHackFixerProvider(private val serviceRegistry: ServicesRegistry) : () -> ScarTimeHackFixer {

    override fun invoke(): ScarTimeHackFixer =
        ScarTimeHackFixer(
            sendDiagnosticEvent = serviceRegistry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
        )
}
