/*
 * Sealed card-limit categories that share one CardInfo and DzingLimits pair; the three subclasses
 * add no members and differ only by type.
 */
package com.ralmedor.models.sealeds

import com.ralmedor.models.CardInfo
import com.ralmedor.models.dzing.DzingLimits

/**
 * Both properties live on the base class, so callers can read cardInfo and limits without first
 * matching the subclass.
 */
sealed class LimitsState (val cardInfo: CardInfo, val limits: DzingLimits) {
    class CashWithdrawal(cardInfo: CardInfo, limits: DzingLimits):LimitsState(cardInfo,limits)
    class TotalSpend(cardInfo: CardInfo, limits: DzingLimits):LimitsState(cardInfo,limits)
    class OtherActivity(cardInfo: CardInfo, limits: DzingLimits):LimitsState(cardInfo,limits)
}
