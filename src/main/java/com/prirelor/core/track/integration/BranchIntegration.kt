/*
 * Forwards tracking calls to the Branch SDK. identify sets the Branch identity and reset logs out.
 * Each logged event becomes a BranchEvent that carries every entry as a string custom property.
 * User properties are ignored.
 */
package com.prirelor.core.track.integration

import com.prirelor.core.ContextProvider
import com.prirelor.core.track.Event
import com.prirelor.core.track.Track
import io.branch.referral.Branch
import io.branch.referral.util.BranchEvent

class BranchIntegration : Track.Integration {

    /**
     * The Branch instance is fetched once, at construction, using the context from
     * ContextProvider.
     */
    private val branch: Branch = Branch.getAutoInstance(ContextProvider.get())

    override fun identify(userId: String) {
        branch.setIdentity(userId)
    }

    override fun setUserProperty(key: String, value: String) {}

    override fun reset() {
        branch.logout()
    }

    override fun log(event: Event) {
        val branchEvent = BranchEvent(event.name)
        event.entries.forEach { branchEvent.addCustomDataProperty(it.key, it.value.toString()) }
        branchEvent.logEvent(ContextProvider.get())
    }
}
