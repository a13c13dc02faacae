/*
 * Registers the domain-layer interactors in a Koin module, so any caller resolving one of these
 * types gets it built with its repositories and other dependencies from the same container. Every
 * definition is a factory, so each resolution builds a new instance and no interactor state is
 * shared between consumers. Each get() is resolved by the type of the parameter it fills, so every
 * such type needs a definition in the loaded modules.
 */
package com.ralmedor.di

import com.ralmedor.domain.interactors.GetFirstScreenInteractor
import com.ralmedor.domain.interactors.GetFreeSimFlowStatusInteractor
import com.ralmedor.domain.interactors.GetRemindersInteractor
import com.ralmedor.domain.interactors.GetTokenAndLoginInteractor
import com.ralmedor.domain.interactors.GetTransactionInfoInteractor
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.domain.interactors.payment.ParsePaymentUrlInteractor
import com.ralmedor.domain.interactors.telecom.GetTelecomModelInteractor
import com.ralmedor.domain.interactors.telecom.GetTelecomSimOrderModelInteractor
import com.ralmedor.domain.interactors.telecom.IsFreeSimOrderAvailableInteractor
import com.ralmedor.domain.interactors.top_up.GetTopUpPaymentUrlInteractor
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

val domainModule = module {
    factory { GetTopUpPaymentUrlInteractor() }
    factory {
        GetFirstScreenInteractor(
            tokenRepository = get(),
            appRepository = get(),
            authRepository = get(),
            customerScenariosRepository = get(),
            securityScenariosRepository = get(),
            orderRepository = get(),
            registrationRepository = get(),
            connectivityMonitor = get()
        )
    }
    // The five get() calls are positional, and each is resolved from the type of the constructor
    // parameter in that position.
    factory { Tier2FlowInteractor(get(), get(), get(), get(), get()) }
    factory { ParsePaymentUrlInteractor() }
    factory { GetTokenAndLoginInteractor(get(), get(), get(), get(), get()) }
    factory {
        // workDispatcher is fixed to Dispatchers.Default here instead of coming from get(), so
        // overriding a module definition cannot replace it.
        GetTelecomModelInteractor(
            customerScenariosRepository = get(),
            paymentManagementRepository = get(),
            dzingScenariosRepository = get(),
            orderRepository = get(),
            workDispatcher = Dispatchers.Default,
            cmsRepository = get(),
            tokenRepository = get(),
            getTelecomModelStorage = get(),
        )
    }

    factory {
        // tier2FlowInteractor resolves through the factory above, so this interactor gets its own
        // new Tier2FlowInteractor rather than one shared with others.
        GetTelecomSimOrderModelInteractor(
            customerScenariosRepository = get(),
            dzingScenariosRepository = get(),
            dzingRepository = get(),
            tier2FlowInteractor = get()
        )
    }

    factory {
        // As with the SIM order interactor, the Tier2FlowInteractor resolved here is a new
        // instance.
        GetFreeSimFlowStatusInteractor(
            customerScenariosRepository = get(),
            dzingScenariosRepository = get(),
            tier2FlowInteractor = get()
        )
    }

    factory {
        IsFreeSimOrderAvailableInteractor(
            get(),
            get()
        )
    }

    factory {
        GetTransactionInfoInteractor(customerScenariosRepository = get())
    }

    factory {
        GetRemindersInteractor(
            remindersRepository = get(),
            customerScenariosRepository = get(),
            telephonyScenariosRepository = get(),
            dzingScenariosRepository = get(),
        )
    }
}
