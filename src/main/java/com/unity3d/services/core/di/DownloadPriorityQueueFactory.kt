/*
 * Singleton factory that constructs a new DownloadPriorityQueue per call, so two invocations never
 * return the same queue.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.work.DownloadPriorityQueue

internal object DownloadPriorityQueueFactory : () -> DownloadPriorityQueue {

    override fun invoke(): DownloadPriorityQueue {
        return DownloadPriorityQueue()
    }
}
