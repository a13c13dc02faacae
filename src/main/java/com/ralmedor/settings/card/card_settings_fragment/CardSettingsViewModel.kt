/*
 * Loads two separate card sections for a settings screen and opens the screens for acting on them:
 * a telecom saved card with its recurring configuration, and a finances card with its recurring
 * top-up. The init block runs both loaders at the same time in viewModelScope behind a progress
 * bar. Each loader first checks its own token and publishes an empty-state signal when the token
 * is blank. Results reach the screen through the LiveData fields. The loaders also set
 * deleteCardState and financesCardState, which the navigation methods later pass to the delete
 * screens.
 */
package com.ralmedor.settings.card.card_settings_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.data.features.payment.PaymentManagementRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.enums.DeleteCardState
import com.ralmedor.enums.FinancesRecurringState
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.extensions.isMainThread
import com.ralmedor.models.CustomerSavedCard
import com.ralmedor.models.RecurringConfiguration
import com.ralmedor.models.dzing.DzingCards
import com.ralmedor.models.dzing.DzingRecurringTopUp
import com.ralmedor.models.msisdn_info.MsisdnInfo
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CardSettingsViewModel(
  private val paymentManagementRepository: PaymentManagementRepository,
  private val navigationRepository: NavigationRepository,
  private val telephonyScenariosRepository: TelephonyScenariosRepository,
  private val dzingRepository: DzingRepository,
  private val tokenRepository: TokenRepository
) : BaseViewModel() {

  /**
   * Becomes DELETE_WITH_RECURRING only when a recurring configuration loads, and is set back to
   * DELETE when the saved card loads instead.
   */
  private var deleteCardState = DeleteCardState.DELETE
  /**
   * Switches to FINANCES_WITH_RECURRING only when a top-up matches the kept finances card, and is
   * never switched back.
   */
  private var financesCardState = FinancesRecurringState.FINANCES_WITHOUT_RECURRING

  data class Parameters(
    val isPAYG: Boolean,
    val isTest: Boolean,
    val cardNumber: String
  )

  val emptyStateTelecomLiveData = MutableLiveData<Unit>()
  val autoTopUpLiveData = MutableLiveData<RecurringConfiguration>()
  val customerSavedCardLiveData = MutableLiveData<CustomerSavedCard?>()
  val msisdnInfoLiveData = MutableLiveData<MsisdnInfo>()

  val emptyStateFinancesLiveData = MutableLiveData<Unit>()
  val savedCardFinancesLiveData = MutableLiveData<DzingCards.Card>()
  val emptyTopUpFinanceStateLiveData = MutableLiveData<Unit>()
  val topUpFinanceLiveData = MutableLiveData<DzingRecurringTopUp>()

  init {
    viewModelScope.launch {
      showProgressBar(false, true)
      // Both loaders run inside one parent coroutine, so the progress bar hides only after both
      // finish, in whichever order they complete.
      val jobTelecom = async { getTelecomState() }
      val jobFinances = async { getFinancesState() }
      jobTelecom.await()
      jobFinances.await()
      hideProgressBar()
    }
  }

  private suspend fun getFinancesState() {
    // A blank token shows the empty finances state without any repository call.
    if(tokenRepository.getDzingToken().isBlank()){
      emptyStateFinancesLiveData.value = Unit
      return
    }
    // The current coroutine context is handed in because the success block calls the suspend
    // functions below.
    dzingRepository.getCards().doOnSuccess(coroutineContext) {cards ->
      val cardsExternal = cards.filterByExternal()
      if(cardsExternal.isEmpty()) {
        // The block may run off the main thread, so the value is set directly only on the main
        // thread and posted otherwise.
        if (emptyStateFinancesLiveData.isMainThread()) emptyStateFinancesLiveData.value = Unit
        else emptyStateFinancesLiveData.postValue(Unit)
      }
      else{
        // Keeps the last card of the filtered list. For example, with three external cards, index
        // 2 is shown and indices 0 and 1 are deleted.
        val savedCard = cardsExternal[cardsExternal.size - 1]
        if (savedCardFinancesLiveData.isMainThread()) savedCardFinancesLiveData.value = savedCard
        else savedCardFinancesLiveData.postValue(savedCard)
        // The top-up lookup runs before the other cards are deleted, so it depends only on the
        // kept card's masked PAN.
        getTopUpFinanceInfo(savedCard.maskedPan)
        // Only the most recently added external card is kept
        val anotherCards = if(cardsExternal.size > 1) cardsExternal.take(cardsExternal.size - 1) else emptyList()
        // Cards are deleted one at a time in list order, and each call's result is ignored.
        deleteAnotherCards(anotherCards)
      }
    }.doOnError {
      emptyStateFinancesLiveData.value = Unit
    }
  }

  private suspend fun getTopUpFinanceInfo(maskedPan: String) {
    dzingRepository.getTopUpList().doOnSuccess {
      // Matches by substring: the first top-up whose name contains the masked PAN wins. If none
      // matches, the empty top-up state is sent.
      it.firstOrNull { topUp -> topUp.name.contains(maskedPan) }?.let { cardTopUpInfo ->
        financesCardState = FinancesRecurringState.FINANCES_WITH_RECURRING
        topUpFinanceLiveData.value = cardTopUpInfo
      } ?: run { emptyTopUpFinanceStateLiveData.value = Unit }
    }.doOnError {
      emptyTopUpFinanceStateLiveData.value = Unit
    }
  }

  private suspend fun deleteAnotherCards(anotherSavedCards: List<DzingCards.Card>){
    if(anotherSavedCards.isEmpty()) return
    anotherSavedCards.forEach { dzingRepository.deleteExternalCard(it.maskedPan) }
  }

  private suspend fun getTelecomState() {
    if(tokenRepository.getTelecomToken().isBlank()){
      emptyStateTelecomLiveData.value = Unit
      return
    }
    // MSISDN info is published only on success, and its outcome does not affect the recurring
    // lookup below.
    telephonyScenariosRepository.fetchMSISDNInfo(true).doOnSuccess { msisdnInfo ->
      msisdnInfoLiveData.value = msisdnInfo
    }
    paymentManagementRepository.getRecurringConfiguration().doOnSuccess {
      // Shifts the payment date one day earlier before display, so the 10th becomes the 9th. A
      // null date stays null.
      it.paymentDate = it.paymentDate?.minusDays(1)
      autoTopUpLiveData.value = it
      deleteCardState = DeleteCardState.DELETE_WITH_RECURRING
    }.doOnError (coroutineContext){
      getSavedCard()
    }
  }

  private suspend fun getSavedCard() {
    paymentManagementRepository.getCustomerSavedCard()
      .doOnSuccess {
        // The model's isNotNull check decides the value. Otherwise null is published.
        customerSavedCardLiveData.value = if (it.isNotNull) it else null
        deleteCardState = DeleteCardState.DELETE
      }
      .doOnError {
        emptyStateTelecomLiveData.value = Unit
      }
  }


  fun setNavigationFlow() {
    navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.SETTINGS)
  }

  /**
   * Uses whatever deleteCardState holds at tap time, which is DELETE until a recurring
   * configuration has loaded.
   */
  fun onCardClicked() {
    setNavigationFlow()
    appRouter.navigateTo(
      screenList.settingsScreens.deleteCardConfirmation(deleteCardState)
    )
    Analytics.sendAmplitudeEvent("c_delete_card")
  }

  fun onAutoTopUpClicked() {
    setNavigationFlow()
    Analytics.sendAmplitudeEvent("c_enable_auto_top_up")
    appRouter.navigateTo(
      screenList.settingsScreens.autoTopUp()
    )
  }

  fun deleteFinancesCard(){
    // Requires the finances loader to have found a card, otherwise the !! throws.
    appRouter.navigateTo(screenList.settingsScreens.deleteCardFinances(financesCardState, savedCardFinancesLiveData.value!!))
  }

  fun disableFinanceAutoTopUp(){
    // Uses the AUTO_TOP_UP_FROM_SETTINGS entry rather than SETTINGS, and needs a matched top-up,
    // as editAutoTopUp does.
    navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.AUTO_TOP_UP_FROM_SETTINGS)
    appRouter.navigateTo(screenList.settingsScreens.financeAutoTopUpCancel(topUpFinanceLiveData.value!!.id))
  }
  fun onEditAmountClicked() {
    setNavigationFlow()
    Analytics.sendAmplitudeEvent("c_edit_auto_top_up")
    appRouter.navigateTo(screenList.settingsScreens.enterAutoTopUpFragment())
  }

  fun editAutoTopUp() {
    navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.AUTO_TOP_UP_FROM_SETTINGS)
    appRouter.navigateTo(screenList.bankScreens.editAutoTopUp(topUpFinanceLiveData.value!!))
  }
}
