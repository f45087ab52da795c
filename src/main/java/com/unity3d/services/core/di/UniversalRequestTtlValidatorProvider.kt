/*
 * Exposes UniversalRequestTtlValidator through Function0, with CommonUniversalRequestTtlValidator
 * as the implementation and no lookups.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.CommonUniversalRequestTtlValidator
import com.unity3d.ads.core.domain.events.UniversalRequestTtlValidator

/**
 * The factory is an object because the validator has no dependencies. Every call still returns a
 * new validator.
 */
internal object UniversalRequestTtlValidatorProvider : () -> UniversalRequestTtlValidator {
    /**
     * The declared return type is the interface, so callers see only UniversalRequestTtlValidator.
     */
    override operator fun invoke(): UniversalRequestTtlValidator =
        CommonUniversalRequestTtlValidator()
}
