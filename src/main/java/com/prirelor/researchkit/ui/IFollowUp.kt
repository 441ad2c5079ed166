/*
 * Lets a view accept or clear, with null, its follow-up click callback.
 */
package com.prirelor.researchkit.ui

interface IFollowUp {
    fun setFollowUpClickListener(listener: FollowUpClickListener?)
}
