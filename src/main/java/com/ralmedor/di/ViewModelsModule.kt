package com.ralmedor.di

import com.ralmedor.DeepLinkProcessor
import com.ralmedor.analytics.AmplitudeNotifyer
import com.ralmedor.bank.account.AccountViewModel
import com.ralmedor.bank.account.bs_factories.BottomSheetModelFactoryAccount
import com.ralmedor.bank.account.bs_factories.BottomSheetModelFactoryAccountPayment
import com.ralmedor.bank.account.bs_factories.BottomSheetModelFactoryAccountScheduled
import com.ralmedor.bank.account.bs_factories.BottomSheetModelFactoryAccountSend
import com.ralmedor.bank.account_detail.AccountDetailViewModel
import com.ralmedor.bank.card_history.CardsHistoryViewModel
import com.ralmedor.bank.send.send_enter_otp.SendEnterOTPViewModel
import com.ralmedor.bank.send.send_list_ttm_contacts.SendListTTMContactsViewModel
import com.ralmedor.bank.send.send_transfer.SendTransferViewModel
import com.ralmedor.bank.send.send_transfer_info.SendTransferInfoViewModel
import com.ralmedor.bank.your_cards.cards_buffer.CardsBuffer
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.statistics.StatisticsRepository
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.extensions.cardsBufferScope
import com.ralmedor.login.address_selection.address_selection_fragment.AddressSelectionViewModel
import com.ralmedor.main_activity.MainViewModel
import com.ralmedor.models.TransferInfo
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelsModule = module {

    viewModel {
        MainViewModel(
            deepLinkProcessor = get<DeepLinkProcessor>(),
            ioDispatcher = Dispatchers.IO,
            amplitudeNotifyer = get<AmplitudeNotifyer>(),
            customerScenariosRepository = get<CustomerScenariosRepository>()
        )
    }

    viewModel {
        AddressSelectionViewModel()
    }

    // One CardsBuffer exists per open scope instance, and everything resolving it from that scope
    // shares it. It lives as long as the scope, not any single view model.
    scope<CardsBuffer> {
        scoped{ CardsBuffer() }
    }

    // bank
    viewModel { parameters ->
        AccountDetailViewModel(
            userAccounts = parameters.get<Array<BankAccountInfo>>(),
            dzingRepository = get<DzingRepository>(),
            statisticsRepository = get<StatisticsRepository>()
        )
    }

    viewModel { parameters ->
        // loads the companion object before the parameters are read
        SendTransferViewModel.Companion
        SendTransferViewModel(
            transferIinfo = parameters.get<TransferInfo>(),
            dzingRepository = get<DzingRepository>()
        )
    }
    // Takes only a caller-supplied Long and no container dependencies.
    viewModel { parameters ->
        SendEnterOTPViewModel(parameters.get<Long>())
    }
    // The caller must pass both a single BankAccountInfo and an Array<BankAccountInfo> as
    // parameters; Koin fails to create the view model if either is missing.
    viewModel { parameters ->
        AccountViewModel(
            accountInfo = parameters.get<BankAccountInfo>(),
            dzingRepository = get<DzingRepository>(),
            dzingScenariosRepository = get<DzingScenariosRepository>(),
            bottomSheetModelFactoryAccount = get<BottomSheetModelFactoryAccount>(),
            bottomSheetModelFactoryAccountSend = get<BottomSheetModelFactoryAccountSend>(),
            bottomSheetModelFactoryAccountPayment = get<BottomSheetModelFactoryAccountPayment>(),
            bottomSheetModelFactoryAccountScheduled = get<BottomSheetModelFactoryAccountScheduled>(),
            customerScenariosRepository = get<CustomerScenariosRepository>(),
            orderRepository = get<OrderRepository>(),
            tier2FlowInteractor = get<Tier2FlowInteractor>(),
            userAccounts = parameters.get<Array<BankAccountInfo>>()
        )
    }
    viewModel {
        // The buffer comes from the shared cardsBufferScope, not this view model's own scope, so
        // the history screen sees the same CardsBuffer as other users of that scope.
        CardsHistoryViewModel(get<DzingRepository>(), getKoin().cardsBufferScope().get<CardsBuffer>())
    }



    // send
    viewModel {
        SendListTTMContactsViewModel(
            dzingRepository = get<DzingRepository>(),
            customerScenariosRepository = get<CustomerScenariosRepository>()
        )
    }
    // The TransferInfo comes only from the caller's parameters.
    viewModel { parameters ->
        SendTransferInfoViewModel(parameters.get<TransferInfo>())
    }


}
