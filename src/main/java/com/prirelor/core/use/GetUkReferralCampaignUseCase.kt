/*
 * Decides whether to fetch the UK referral campaign and, if so, queries it by its slug. Each
 * failed check answers at once with an empty Optional and makes no network call.
 */
package com.prirelor.core.use

import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.scout.ForReferralCampaignQuery
import io.reactivex.Single
import java.util.Optional
import javax.inject.Inject

class GetUkReferralCampaignUseCase @Inject constructor(
    private val apollo: PrirelorApollo,
    private val userManager: UserManager,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The UK scouts' referral campaign; empty when referrals are off or the scout's country is
     * known and not the United Kingdom.
     */
    fun getUkReferralCampaign(): Single<Optional<ForReferralCampaignQuery.ReferralCampaign>> {
        // The flag is read when the method is called, not when the Single is subscribed.
        if (!FeatureFlag.Referrals.isEnabled) return Single.just(Optional.empty())
        val me = userManager.me
        // An unknown country, with no profile or no country set, still makes the query, so the
        // backend result decides.
        if (me?.country != null && !me.countryIsUnitedKingdom()) return Single.just(Optional.empty())
        // A null campaign maps to empty, while GraphQL errors or missing data fail the Single.
        return apollo.scoutApi.query(ForReferralCampaignQuery(SLUG_UK_SCOUTS))
            .rxSingle(rxSchedulers.io)
            .map { Optional.ofNullable(it.dataAssertNoErrors().referralCampaign) }
    }

    companion object {
        private const val SLUG_UK_SCOUTS = "uk-scouts"
    }
}
