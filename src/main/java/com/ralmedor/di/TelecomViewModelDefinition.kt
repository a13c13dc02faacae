/*
 * Builds a TelecomViewModel for Koin by resolving twenty-three collaborators from the given scope
 * and passing them as named constructor arguments. The collaborators are interactors,
 * repositories, storages, factories and a connectivity monitor. Each is looked up by type alone
 * with no qualifier, and definition parameters are never read. Lookups run in argument order, so
 * the first unbound type aborts creation and the later ones are never resolved.
 */
package com.ralmedor.di

import com.ralmedor.bottomsheettelecom.bselement.BigRemainderFactory
import com.ralmedor.data.features.cms.CmsRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.customer.CustomerScenariosStorage
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.free_sim_onboarding.FreeSimOnboardingStorage
import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersRepositoryBS
import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersRepositoryBigRemainder
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.reminder.ReminderRepository
import com.ralmedor.data.features.reporting.ReportingScenariosRepository
import com.ralmedor.data.features.static_.mobilenetworks.StaticRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.domain.interactors.GetRemindersInteractor
import com.ralmedor.domain.interactors.GetTransactionInfoInteractor
import com.ralmedor.domain.interactors.telecom.GetTelecomModelInteractor
import com.ralmedor.domain.interactors.telecom.GetTelecomSimOrderModelInteractor
import com.ralmedor.telecom.bs_factories.BottomSheetTelecomModelFactoryAddData
import com.ralmedor.telecom.buttomsfactories.ButtonsStateFactoryTelecom
import com.ralmedor.telecom.telecom_screen.OnClickBSElementProcessor
import com.ralmedor.telecom.telecom_screen.TelecomViewModel
import com.ralmedor.utils.connectivity.ConnectivityMonitor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a Function2 over Scope and DefinitionParameters, this object has the same shape as a receiver
 * lambda Scope.(DefinitionParameters) -> TelecomViewModel. That lets it stand in for an inline
 * Koin definition block.
 */
internal object TelecomViewModelDefinition : Function2<Scope, DefinitionParameters, TelecomViewModel> {
    /**
     * Every argument is resolved eagerly from the same scope each time a view model is created.
     * Adding a constructor parameter therefore needs a matching scope.get here and a binding for
     * its type, or creation throws at that lookup.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = TelecomViewModel(
        getTelecomModelInteractor = scope.get<GetTelecomModelInteractor>(),
        getTelecomSimOrderModelInteractor = scope.get<GetTelecomSimOrderModelInteractor>(),
        orderRepository = scope.get<OrderRepository>(),
        connectivityMonitor = scope.get<ConnectivityMonitor>(),
        buttonsStateFactory = scope.get<ButtonsStateFactoryTelecom>(),
        onClickBSElementProcessor = scope.get<OnClickBSElementProcessor>(),
        frequencyRemindersRepositoryBS = scope.get<FrequencyRemindersRepositoryBS>(),
        navigationRepository = scope.get<NavigationRepository>(),
        staticRepository = scope.get<StaticRepository>(),
        bottomSheetTelecomModelFactoryAddData = scope.get<BottomSheetTelecomModelFactoryAddData>(),
        cmsRepository = scope.get<CmsRepository>(),
        reportingScenariosRepository = scope.get<ReportingScenariosRepository>(),
        telephonyScenariosRepository = scope.get<TelephonyScenariosRepository>(),
        tokenRepository = scope.get<TokenRepository>(),
        customerScenariosStorage = scope.get<CustomerScenariosStorage>(),
        customerScenariosRepository = scope.get<CustomerScenariosRepository>(),
        dzingScenariosRepository = scope.get<DzingScenariosRepository>(),
        getRemindersInteractor = scope.get<GetRemindersInteractor>(),
        remindersRepository = scope.get<ReminderRepository>(),
        bigRemainderFactory = scope.get<BigRemainderFactory>(),
        frequencyRemindersRepositoryBigRemainder = scope.get<FrequencyRemindersRepositoryBigRemainder>(),
        freeSimOnboardingStorage = scope.get<FreeSimOnboardingStorage>(),
        getTransactionInfoInteractor = scope.get<GetTransactionInfoInteractor>()
    )

}
