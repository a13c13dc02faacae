/*
 * Loads the customer's cards and customer info, keeps them in a shared card buffer and LiveData
 * for the cards screen, and turns bottom-sheet menu picks into navigation or card requests.
 * fetchCards runs on creation and again after each operation that changes card state: unfreezing,
 * a confirmed freeze, a changed security setting, or an error retry. getBottomSheetModel must be
 * called before onItemClicked, because it sets currentCardInfo, which every menu action and
 * private helper reads. cardsLiveData always mirrors cardsBuffer after a fetch, and checkCardTypes
 * reads it back. The Koin scope from cardsBufferScope is closed when this view model is cleared.
 */
package com.ralmedor.bank.your_cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.ralmedor.bank.freeze_card.FreezeCardViewModel
import com.ralmedor.bank.your_cards.cards_buffer.CardsBuffer
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.utils.GooglePay
import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.enums.CardAvailabilityForClient
import com.ralmedor.enums.CardStatus
import com.ralmedor.enums.ClientStatus
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.cardsBufferScope
import com.ralmedor.models.CardInfo
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.dzing.DzingOpc
import com.ralmedor.models.sealeds.PinCodeState

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class YourCardsViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val dzingRepository: DzingRepository,
    private val navigationRepository: NavigationRepository,
    private val cardsBuffer: CardsBuffer,
    private val bottomSheetModelFactoryYourCards : BottomSheetModelFactoryYourCards,
    private val appRepository: AppRepository
) : BaseViewModel() {

    /**
     * asLiveData collects the flow only while the LiveData has an active observer, so value can be
     * null. The guards in onItemClicked then treat null as not soft-blocked, and CardActionModel
     * falls back to UNKNOWN.
     */
    val clientsStatusLiveData : LiveData<ClientStatus> = dzingRepository.clientStatusFlow.asLiveData()
    /**
     * Set only by getBottomSheetModel; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentCardInfo: CardInfo
    /**
     * Set to true before the getOpc, getPin, unfreeze and unblock requests, and back to false on
     * both success and error.
     */
    val showLoaderLiveData = MutableLiveData<Event<Boolean>>()
    val closeBottomSheetLiveData = MutableLiveData<Unit>()
    /**
     * isVisible is true only when the fetch produced an empty card list.
     */
    val noActiveCardsLiveData = MutableLiveData<CardActionModel>()
    val cardsLiveData = MutableLiveData<List<CardInfo>>()
    /**
     * Emitted by updateCards just before a refetch, so the screen can drop the old list first.
     */
    val clearList = MutableLiveData<Event<Unit>>()

    init {
        fetchCards()
    }

    override fun onCleared() {
        super.onCleared()
        getKoin().cardsBufferScope().close()
    }

    /**
     * The cards and customer-info requests run concurrently, and their results are merged into one
     * pair. A network error offers a retry, and any other error opens the generic error screen.
     */
    internal fun fetchCards() {
        viewModelScope.launch {
            showProgressBar(false)
            // Started before getCards so both requests overlap. It is awaited only when getCards
            // succeeds; otherwise its result is never read.
            val customerInfoDeferred = async { customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_TIMING) }

            // Customer info is awaited only when the cards request succeeded; the first failure is passed on.
            val result = when (val cardsResult = dzingRepository.getCards()) {
                is NetResult.Loading -> cardsResult
                is NetResult.Error -> cardsResult
                is NetResult.Success -> when (val customerInfoResult = customerInfoDeferred.await()) {
                    is NetResult.Loading -> customerInfoResult
                    is NetResult.Error -> customerInfoResult
                    is NetResult.Success -> (cardsResult.data to customerInfoResult.data).asSuccess()
                }
            }

            result.doOnSuccess { data ->
                hideProgressBar()
                // data.first is the cards response and data.second the customer info, whose cards
                // list is passed to toCardInfo for the merge.
                val cards = data.first.toCardInfo(data.second.cards).also {
                    if (it.isEmpty()) {
                        // With no cards, the empty-state model is posted and cardsBuffer and
                        // cardsLiveData are emptied.
                        noActiveCardsLiveData.value =
                            CardActionModel(true, clientsStatusLiveData.value ?: ClientStatus.UNKNOWN)
                        cardsBuffer.clear()
                        cardsLiveData.value = cardsBuffer.get()
                    } else {
                        // The buffer and cardsLiveData are filled inside the token callback, so
                        // the list appears only once getListTokens calls back with listCards.
                        GooglePay.getListTokens(it) { listCards ->
                            noActiveCardsLiveData.value =
                                CardActionModel(false, clientsStatusLiveData.value ?: ClientStatus.UNKNOWN)

                            // Clearing before add makes the buffer hold exactly this fetch's cards
                            // instead of appending to the previous ones.
                            cardsBuffer.clear()
                            cardsBuffer.add(listCards)
                            cardsLiveData.value = cardsBuffer.get()
                            GooglePay.customerInfo = data.second
                        }
                    }
                }
            }.doOnError { error ->
                hideProgressBar()
                // Both branches retry through updateCards, so clearList fires before the new
                // fetch. Only the generic error screen also sets the cancel target and a
                // RESULT_CODE_CARDS_STATE_CHANGED result.
                if (error is NetResult.Error.NetworkError)
                    openNetworkErrorForResult {
                        updateCards()
                    }
                else
                    openErrorSomethingWrong(
                        screenOnCancelClicked = screenList.bankScreens.yourCards(),
                        typeOfNavigatingBack = TypeOfNavigatingBack.BACK_TO_WITH_RESULT(AppRouter.RESULT_CODE_CARDS_STATE_CHANGED),
                        {
                            updateCards()
                        }
                    )
            }
        }
    }

    /**
     * Unlike unfreezeCard, which calls fetchCards directly, this path also clears the visible list
     * first.
     */
    fun updateCards() = viewModelScope.launch {
        clearList.value = Unit.asEvent()
        fetchCards()
    }

    fun setupNavigationFlowSoftBlocked() = navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.SOFT_BLOCKED)

    /**
     * Carries whether the empty-cards state is shown, plus the client status to show with it.
     */
    data class CardActionModel(val isVisible: Boolean = true, val clientStatus: ClientStatus)

    /**
     * Remembers the tapped card for later menu actions and gives the factory the card types
     * already in the buffer. For example, two plastic cards give [PLASTIC, PLASTIC]; duplicates
     * are kept.
     */
    fun getBottomSheetModel(
        cardInfo: CardInfo,
        navBarSize: Int
    ): BottomSheetModel {

        currentCardInfo = cardInfo
        val existingCardTypes = cardsBuffer.get().map { it.cardType }
        return bottomSheetModelFactoryYourCards.create(
            cardInfo,
            navBarSize,
            existingCardTypes
        )
    }

    /**
     * Most actions do nothing while the card is BLOCKED_BY_AML or the client is SOFT_BLOCKED, and
     * nothing tells the user. VIEW_CHANGE_PIN checks only the card status. ORDER_VIRTUAL_CARD and
     * CARD_TRANSACTIONS have no guard, and unknown ids are ignored.
     */
    fun onItemClicked(bselementId: BSElement.RemainderId, id: Int) {
        when (bselementId) {

             // Only the AML block applies here, so a soft-blocked client can still view the PIN.
             BSElement.RemainderId.VIEW_CHANGE_PIN -> {
                if (
                    currentCardInfo.status != CardStatus.BLOCKED_BY_AML
                ) {
                    this.viewChangePin()
                }
            }

            BSElement.RemainderId.SET_PIN -> {
                if (
                    currentCardInfo.status != CardStatus.BLOCKED_BY_AML &&
                        clientsStatusLiveData.value != ClientStatus.SOFT_BLOCKED
                ) {
                    // The flow entry is set before navigating, so the PIN screen starts from the
                    // set-PIN-from-cards flow.
                    navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.SET_PIN_FROM_CARDS)
                    appRouter.navigateTo(
                        screenList.pinCode.createPinCodeTTMCard(
                            PinCodeState.CreateCardPinState(
                                currentCardInfo.maskedPan
                            )
                        )
                    )
                }
            }

            BSElement.RemainderId.CARD_SECURITY_SETTINGS -> {
                if (
                    currentCardInfo.status != CardStatus.BLOCKED_BY_AML &&
                        clientsStatusLiveData.value != ClientStatus.SOFT_BLOCKED
                ) {
                    appRouter.openForResult(
                        screenList.bankScreens.cardSecurity(currentCardInfo),
                        AppRouter.RESULT_CODE_CARD_SECURITY
                    ) {
                        // The result is cast to Boolean, and true triggers a full refresh. A
                        // non-Boolean result would throw ClassCastException.
                        if (it as Boolean) updateCards()
                    }
                }
            }

            BSElement.RemainderId.CARD_LIMITS -> {
                if (
                    currentCardInfo.status != CardStatus.BLOCKED_BY_AML &&
                        clientsStatusLiveData.value != ClientStatus.SOFT_BLOCKED
                ) {
                    appRouter.navigateTo(
                        screenList.bankScreens.cardLimits(
                            cardInfo = currentCardInfo
                        )
                    )
                }
            }

            BSElement.RemainderId.CLOSE_CARD -> {
                if (
                    currentCardInfo.status != CardStatus.BLOCKED_BY_AML &&
                        clientsStatusLiveData.value != ClientStatus.SOFT_BLOCKED
                )
                // The if has no braces, so the guard above covers only this navigateTo call.
                appRouter.navigateTo(
                    screenList.bankScreens.cardClose(
                        cardInfo = currentCardInfo
                    )
                )
            }

            BSElement.RemainderId.LOST_AND_STOLEN -> {
                if (currentCardInfo.status != CardStatus.BLOCKED_BY_AML &&
                    clientsStatusLiveData.value != ClientStatus.SOFT_BLOCKED
                ) cardLostAndStolen()
            }

            BSElement.RemainderId.UNFREEZE_CARD -> {
                if (currentCardInfo.status != CardStatus.BLOCKED_BY_AML &&
                    clientsStatusLiveData.value != ClientStatus.SOFT_BLOCKED
                ) this.unfreezeCard()
            }

            BSElement.RemainderId.FREEZE_CARD -> {
                if (currentCardInfo.status != CardStatus.BLOCKED_BY_AML &&
                    clientsStatusLiveData.value != ClientStatus.SOFT_BLOCKED
                ) this.freezeCard()
            }

            // Both unblock ids lead to the same request.
            BSElement.RemainderId.UNBLOCK_PIN_CVV,
            BSElement.RemainderId.UNBLOCK_CVV -> {
                if (currentCardInfo.status != CardStatus.BLOCKED_BY_AML &&
                    clientsStatusLiveData.value != ClientStatus.SOFT_BLOCKED
                ) this.unblockPinCvc()
            }

            BSElement.RemainderId.ORDER_VIRTUAL_CARD -> this.onOrderCardClicked(
                MaterialCardType.VIRTUAL
            )

            BSElement.RemainderId.CARD_TRANSACTIONS -> {
                // A null client status counts as not blocked here.
                appRouter.navigateTo(
                    screenList.bankScreens.cardsHistory(
                        clientsStatusLiveData.value?.isBlocked() == true
                    )
                )
            }

            else -> {}

        }
    }

    /**
     * Looks up an available card type of the given [MaterialCardType] and opens the order screen
     * with its issuing and delivery fee.
     */
    fun onOrderCardClicked(cardType: MaterialCardType) = viewModelScope.launch {
            showProgressBar(false)
            // A null from get(), a null type list or no matching entry all give null, which leads
            // to the error branch below.
            val cardTypeToPass = dzingRepository.getCardsTypes().get()
                ?.cardTypes
                ?.firstOrNull {
                    // For VIRTUAL the name check is true at once, so the first available virtual
                    // type is chosen. For PLASTIC, an available type counts only if its name is
                    // one of the two listed.
                    it.materialType == cardType && it.availabilityForClient == CardAvailabilityForClient.AVAILABLE &&

                        /**
                         * Plastic cards are limited to TTMM Orange and TTMM Green
                         * */
                        (cardType != MaterialCardType.PLASTIC || it.name == "TTMM Orange" || it.name == "TTMM Green")
            }

            // No retry callback is given here, so the error screen can only navigate back.
            if (cardTypeToPass == null) {
                hideProgressBar()
                val typeOfNavigationBack =
                    TypeOfNavigatingBack.BACK_TO
                openErrorSomethingWrong(
                    screenOnCancelClicked = screenList.bankScreens.yourCards(),
                    typeOfNavigatingBack = typeOfNavigationBack
                )
            } else {
                // The fee is requested in GBP for the chosen type's id; the order screen opens
                // only once the fee arrives.
                dzingRepository.clientGetFee(
                    currency = CurrencyCode.GBP,
                    orderType = "fee",
                    "CardIssuingAndDeliveryCost",
                    cardTypeId = cardTypeToPass.id
                ).doOnSuccess {
                    hideProgressBar()
                    appRouter.navigateTo(
                        screenList.bankScreens.orderCard(
                            fee = CurrencyAmount(
                                amount = it.fee,
                                currency = it.currency
                            ),
                            cardType = cardTypeToPass
                        )
                    )
                }.doOnError {
                    hideProgressBar()
                    val typeOfNavigationBack =
                        TypeOfNavigatingBack.BACK_TO
                    openErrorSomethingWrong(
                        screenOnCancelClicked = screenList.bankScreens.yourCards(),
                        typeOfNavigatingBack = typeOfNavigationBack
                    )
                }
            }
    }

    /**
     * Selection state lives in the shared buffer, not in this view model.
     */
    fun selectCard(id : Long) {
        cardsBuffer.select(id)
    }

    /**
     * The card is stored on GooglePay before the request, so it stays set even when the request
     * fails. On success the OPC is stored too, and the user goes to PIN entry if a PIN code is
     * available, or to password entry otherwise. An error only hides the loader.
     */
    fun getOpc(cardInfo: CardInfo) = viewModelScope.launch {
        showLoaderLiveData.value = true.asEvent()
        GooglePay.cardInfo = cardInfo
        dzingRepository.getOpc(cardInfo.maskedPan)
            .doOnSuccess { opcData: DzingOpc ->
                showLoaderLiveData.value = false.asEvent()
                GooglePay.opc = opcData.opc

                if (appRepository.isPinCodeAvailable()) {
                    appRouter.navigateTo((screenList.pinCode.enterPinCodeGpay()))
                } else {
                    appRouter.navigateTo(screenList.bankScreens.enterPasswordGpay())
                }
            }
            .doOnError { error ->
                showLoaderLiveData.value = false.asEvent()
            }
    }

    /**
     * Fetches the current card's PIN and passes it with the masked PAN to the view/change screen.
     * An error only hides the loader.
     */
    private fun viewChangePin() = viewModelScope.launch {
        showLoaderLiveData.value= true.asEvent()
        dzingRepository.getPin(maskedPan = currentCardInfo.maskedPan).doOnSuccess {
            showLoaderLiveData.value = false.asEvent()
            appRouter.navigateTo(
                screenList.bankScreens.viewChangePin(
                    pin = it.pin,
                    maskedPan = currentCardInfo.maskedPan
                )
            )
        }.doOnError {
            showLoaderLiveData.value = false.asEvent()
        }
    }

    private fun cardLostAndStolen() {
        appRouter.navigateTo(
            screenList.bankScreens.lostAndStolen(
                maskedPan = currentCardInfo.maskedPan
            )
        )
    }

    /**
     * On success the bottom sheet is closed and the cards are refetched without emitting
     * clearList.
     */
    private fun unfreezeCard() = viewModelScope.launch {
        showLoaderLiveData.value= true.asEvent()
        dzingRepository.unfreezeCard(maskedPan = currentCardInfo.maskedPan)
            .doOnSuccess { unit ->
                showLoaderLiveData.value = false.asEvent()
                closeBottomSheetLiveData.value = Unit
                fetchCards()
            }.doOnError {
                showLoaderLiveData.value = false.asEvent()
            }
    }

    /**
     * The freeze screen reports back through a callback. Cards are refreshed unless it reports
     * that cancel was clicked, and a result of another type would throw ClassCastException.
     */
    private fun freezeCard() = viewModelScope.launch {
        appRouter.openForResult(
            screenList.bankScreens.freezeCard(currentCardInfo.maskedPan),
            AppRouter.RESULT_CODE_FREEZE_CARD
        ) {
            if (!(it as FreezeCardViewModel.OnResultCallback).cancelClicked) {
                updateCards()
            }
        }
    }

    /**
     * Unlike the other card requests, a failure here also opens the backend error screen.
     */
    private fun unblockPinCvc() = viewModelScope.launch {
        showLoaderLiveData.value= true.asEvent()
        dzingRepository.unblockPinCvc(maskedPan = currentCardInfo.maskedPan)
            .doOnSuccess { unit ->
                showLoaderLiveData.value = false.asEvent()
                appRouter.navigateTo(
                    screenList.bankScreens.unblockPinCvv(currentCardInfo.cardType)
                )
            }.doOnError {
                showLoaderLiveData.value = false.asEvent()
                openBackendError()
            }
    }

    /**
     * Reads the types from cardsLiveData; a null value counts as an empty list. For example,
     * [VIRTUAL] gives hasPhysicalCard false and hasVirtualCard true, and no cards give false for
     * both.
     */
    fun checkCardTypes(): CardTypeResult {
        val cardsTypes = cardsLiveData.value?.map {
            it.cardType
        } ?: listOf()

        return CardTypeResult(
            hasPhysicalCard = cardsTypes.contains(MaterialCardType.PLASTIC),
            hasVirtualCard = cardsTypes.contains(MaterialCardType.VIRTUAL)
        )
    }

    /**
     * PLASTIC counts as physical here.
     */
    class CardTypeResult(
        val hasPhysicalCard : Boolean,
        val hasVirtualCard : Boolean
    )
}
