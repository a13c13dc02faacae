/*
 * Drives the phone-prefix picker screen. A PhonePrefixScreenMode fixed at construction decides its
 * colors, its backgrounds and where back navigation goes. The init block writes the mode's colors
 * into the bound model once. The two setup methods publish one-shot Event flags for the view to
 * apply. Picking a prefix stores it through the repository and then navigates back.
 * getItemPositionByPrefix reads selectFromLiveData, so the list must be set there first, or the
 * method returns null.
 */
package com.ralmedor.login.phone_prefix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.data.features.phone.PhoneRepository
import com.ralmedor.enums.PhonePrefixScreenMode
import com.ralmedor.enums.PhonePrefixScreenMode.AUTHENTICATION
import com.ralmedor.enums.PhonePrefixScreenMode.CHANGING_NUMBER
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.isMainThread
import com.ralmedor.login.R

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class PhonePrefixViewModel internal constructor(
    private val phoneRepository: PhoneRepository,
    private val mode: PhonePrefixScreenMode
) : BaseViewModel() {

    val model = PhonePrefixModel()
    private val selectedItemLiveData = MutableLiveData<PhonePrefixDataModel.PhonePrefixModelItem>()
    val selectFromLiveData = MutableLiveData<List<PhonePrefixDataModel.PhonePrefixModelItem>>()
    val backgroundDrawablesLiveData = MutableLiveData<Event<Boolean>>()
    val isSelectorAdapterWhite = MutableLiveData<Event<Boolean>>()
    /**
     * Each color is read from colorProvider on first access, and the init block is that first
     * access. Only the selected-item color of the current mode is ever loaded, so graySelected is
     * never read in AUTHENTICATION mode.
     */
    private val blackColor by lazy {
        colorProvider.getColor(R.color.black_23262C)
    }
    private val whiteColor by lazy {
        colorProvider.getColor(R.color.white_FFFFFF)
    }
    private val blackSelected by lazy {
        colorProvider.getColor(R.color.black_2D2D2D)
    }
    private val graySelected by lazy {
        colorProvider.getColor(R.color.gray_F3F3F3)
    }

    /**
     * AUTHENTICATION gets a dark root with white cancel text, and CHANGING_NUMBER gets the
     * reverse.
     */
    init {
        when (mode) {
            AUTHENTICATION -> {
                model.rootBackgroundColor.set(blackColor)
                model.cancelTextColor.set(whiteColor)
                model.selectedItemColor.set(blackSelected)
            }
            CHANGING_NUMBER -> {
                model.rootBackgroundColor.set(whiteColor)
                model.cancelTextColor.set(blackColor)
                model.selectedItemColor.set(graySelected)
            }
        }
    }

    fun onBackClicked() {
        // In authentication the whole stack is replaced by the enter-phone screen; when changing
        // number, the settings enter-phone screen is pushed instead.
        runBlocking {
            when (mode) {
                AUTHENTICATION -> {
                    appRouter.newRootScreen(screenList.authScreens.enterPhone())
                }
                CHANGING_NUMBER -> {
                    appRouter.navigateTo(screenList.settingsScreens.enterPhone())
                }
            }
        }
    }

    fun onNextClicked(phoneMask: String) {
        // Both steps run in order in one coroutine, so the prefix is stored before the screen
        // navigates back.
        viewModelScope.launch {
            phoneRepository.setPhonePrefix(phoneMask)
            onBackClicked()
        }
    }

    /**
     * Only the part of the stored prefix before its first space is matched, so "+7 123" matches
     * the first item whose mask starts with "+7". The result is null if the list was never set,
     * and -1 if no item matches.
     */
    suspend fun getItemPositionByPrefix(): Int? {
        return withContext(viewModelScope.coroutineContext) {
            val item = selectFromLiveData.value?.firstOrNull {
                it.mask.startsWith(phoneRepository.getPhonePrefix().substringBefore(" "))
            }
            // postValue hands the value to the main thread, so this works on any dispatcher; it
            // also posts null when nothing matched.
            selectedItemLiveData.postValue(item)

            selectFromLiveData.value?.indexOfFirst { it == item }
        }
    }

    /**
     * The flag is true for AUTHENTICATION and false for CHANGING_NUMBER. On the main thread it is
     * set directly, and elsewhere it is posted.
     */
    fun setupBackgroundDrawables() {
        when (mode) {
            AUTHENTICATION -> {
                val event = true.asEvent()
                if (backgroundDrawablesLiveData.isMainThread()) {
                    backgroundDrawablesLiveData.value = event
                } else {
                    backgroundDrawablesLiveData.postValue(event)
                }
            }
            CHANGING_NUMBER -> {
                val event = false.asEvent()
                if (backgroundDrawablesLiveData.isMainThread()) {
                    backgroundDrawablesLiveData.value = event
                } else {
                    backgroundDrawablesLiveData.postValue(event)
                }
            }
        }
    }

    /**
     * True asks the view to draw selector rows white, which the view can pass to
     * SelectorAdapter.setIsWhite.
     */
    fun setupSelectorAdapterBackground() {
        when (mode) {
            AUTHENTICATION -> {
                val event = true.asEvent()
                if (isSelectorAdapterWhite.isMainThread()) {
                    isSelectorAdapterWhite.value = event
                } else {
                    isSelectorAdapterWhite.postValue(event)
                }
            }
            CHANGING_NUMBER -> {
                val event = false.asEvent()
                if (isSelectorAdapterWhite.isMainThread()) {
                    isSelectorAdapterWhite.value = event
                } else {
                    isSelectorAdapterWhite.postValue(event)
                }
            }
        }
    }
}
