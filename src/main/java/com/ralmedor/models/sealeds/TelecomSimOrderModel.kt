/*
 * Models the steps of a SIM order flow as a sealed set of three stateless objects plus variants
 * carrying either a top-up amount with bank accounts or a free bundle offer.
 */
package com.ralmedor.models.sealeds

import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import java.math.BigDecimal

sealed class TelecomSimOrderModel {
  object Introduction: TelecomSimOrderModel()
  object AwaitingVerification: TelecomSimOrderModel()
  object RequestingVerification: TelecomSimOrderModel()
  class RequestingTopUp(val topUp: BigDecimal, val accounts: List<BankAccountInfo>): TelecomSimOrderModel()
  class GetFreeSim(val offer: FreeBundleOffer): TelecomSimOrderModel()
}
