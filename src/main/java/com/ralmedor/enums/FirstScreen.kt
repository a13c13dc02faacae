/*
 * Sealed set of screen values: eighteen are singleton objects compared by identity and two are
 * classes carrying data, so a `when` over FirstScreen can be exhaustive with no else branch.
 */
package com.ralmedor.enums

sealed class FirstScreen {
  object Bank : FirstScreen()
  object Telecom : FirstScreen()
  object OrderDetails : FirstScreen()
  object OrderStatusCompleted : FirstScreen()
  object LoginScreen : FirstScreen()
  object DeliveryStatus : FirstScreen()
  object PinCode : FirstScreen()
  object EnterPassword : FirstScreen()
  object CreatePassword : FirstScreen()
  /**
   * Not a data class, so two Waiting instances with the same value are not equal; match it with
   * `is`.
   */
  class Waiting(val waitingFor: WaitingFor) : FirstScreen()
  object EnterEmail : FirstScreen()
  object ChooseBundle : FirstScreen()
  class BundlePayment(val orderId: String) : FirstScreen()
  object EnterPersonalDetails : FirstScreen()
  object SelectPostcode : FirstScreen()
  object EmailConfirmation : FirstScreen()
  object NetworkError : FirstScreen()
  object LoginDisabled : FirstScreen()
  object SomethingWentWrong : FirstScreen()
  object AuthError : FirstScreen()
}
