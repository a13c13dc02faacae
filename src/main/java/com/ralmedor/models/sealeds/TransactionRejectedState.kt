package com.ralmedor.models.sealeds

import com.ralmedor.models.dzing.DzingExchangeInfo

sealed class TransactionRejectedState(){
  /**
   * Отказ транзакции после попытки обмена
   *
   * @property supportData данные для обращения в поддержку
   * @property tryData оригинальные данные, которые требовались для обмена
   */
  class ExchangeRejected(
    val supportData: String,
    val tryData: DzingExchangeInfo,
  ): TransactionRejectedState()

  /**
   * tryData is typed Any here, unlike ExchangeRejected, so readers must check its type themselves.
   */
  class SendRejected(
    val supportData: String,
    val tryData: Any,
  ): TransactionRejectedState()
}
