/*
 * Builds the Koin module for app-wide dependencies. Each `single` is created once per Koin
 * container on first request, and each `factory` is rebuilt on every injection. One Gson instance
 * carries custom type adapters and feeds the Retrofit converter factory, so network parsing and
 * any other Gson use handle those types the same way. The navigation router is shared with
 * Cicerone. The resource providers and the connectivity monitor are built from the Android context
 * that was given when Koin started.
 */
package com.ralmedor.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralmedor.DeepLinkProcessor
import com.ralmedor.ScreenListImpl
import com.ralmedor.analytics.AmplitudeNotifyer
import com.ralmedor.bank.account.bs_factories.BottomSheetModelFactoryAccount
import com.ralmedor.bank.account.bs_factories.BottomSheetModelFactoryAccountPayment
import com.ralmedor.bank.account.bs_factories.BottomSheetModelFactoryAccountScheduled
import com.ralmedor.bank.account.bs_factories.BottomSheetModelFactoryAccountSend
import com.ralmedor.bank.bank_screen.bs_factories.BottomSheetModelFactory
import com.ralmedor.bank.bank_screen.bs_factories.BottomSheetModelFactoryPayment
import com.ralmedor.bank.bank_screen.bs_factories.BottomSheetModelFactoryScheduled
import com.ralmedor.bank.bank_screen.bs_factories.BottomSheetModelFactorySend
import com.ralmedor.bank.exchange.operation_unavailable.DescriptionFactory
import com.ralmedor.bank.your_cards.BottomSheetModelFactoryYourCards
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.base.navigation.tab_nav.LocalCiceroneHolder
import com.ralmedor.base.utils.TimerUtilImpl
import com.ralmedor.bottomsheettelecom.bselement.BigRemainderFactory
import com.ralmedor.gson_type_adapters.BeneficiaryTypeAdapter
import com.ralmedor.gson_type_adapters.CardAvailabilityForClientAdapter
import com.ralmedor.gson_type_adapters.CardStatusAdapter
import com.ralmedor.gson_type_adapters.ClientStatusAdapter
import com.ralmedor.gson_type_adapters.CurrencyCodesAdapter
import com.ralmedor.gson_type_adapters.FieldTypesAdapter
import com.ralmedor.gson_type_adapters.LocalDateAdapter
import com.ralmedor.gson_type_adapters.LocalDateTimeAdapter
import com.ralmedor.gson_type_adapters.MaterialCardTypeAdapter
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.CardAvailabilityForClient
import com.ralmedor.enums.CardStatus
import com.ralmedor.enums.ClientStatus
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.FieldType
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.resproviders.color.ColorProvider
import com.ralmedor.resproviders.color.ContextColorProvider
import com.ralmedor.resproviders.common.CommonProvider
import com.ralmedor.resproviders.common.ContextCommonProvider
import com.ralmedor.resproviders.dimension.ContextDimensionProvider
import com.ralmedor.resproviders.dimension.DimensionProvider
import com.ralmedor.resproviders.drawable.ContextDrawableProvider
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.ContextStringProvider
import com.ralmedor.resproviders.string.StringProvider
import com.ralmedor.telecom.bs_factories.BottomSheetTelecomModelFactoryAddData
import com.ralmedor.telecom.buttomsfactories.ButtonsStateFactoryTelecom
import com.ralmedor.telecom.telecom_screen.OnClickBSElementProcessor
import com.ralmedor.utils.TimerUtil
import com.ralmedor.utils.connectivity.ConnectivityMonitor
import com.ralmedor.utils.connectivity.ConnectivityMonitorFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import ru.terrakok.cicerone.Cicerone

val commonModule = module {

    // Calls createGsonInstance once and keeps the result. Any class asking for Gson, including the
    // converter factory below, gets this configured instance.
    single<Gson> {
        createGsonInstance()
    }
    single<Converter.Factory> {
        // `get()` resolves the Gson singleton above. If Gson were built here with `Gson()`
        // instead, Retrofit responses would lose the registered date and enum adapters.
        GsonConverterFactory.create(get())
    }

    single { AppRouter() }
    // The explicit type argument makes Cicerone wrap the same AppRouter singleton that classes
    // inject directly. Commands sent through that router then reach this Cicerone's navigator
    // holder.
    single { Cicerone.create(get<AppRouter>()) }
    single { LocalCiceroneHolder() }

    single<ScreenList> { ScreenListImpl() }

    // This is a factory, so each injection site gets its own DeepLinkProcessor. Its constructor
    // argument is resolved by parameter type.
    factory {
        DeepLinkProcessor(get())
    }

    // `androidContext()` works only if the context was registered when Koin started. Otherwise it
    // throws when the first consumer resolves this singleton, and the same holds for the providers
    // below.
    single<ConnectivityMonitor> {
        ConnectivityMonitorFactory.provide(androidContext())
    }

    single<StringProvider> {
        ContextStringProvider(androidContext())
    }
    single<ColorProvider> {
        ContextColorProvider(androidContext())
    }
    single<DimensionProvider> {
        ContextDimensionProvider(androidContext())
    }
    single<DrawableProvider> {
        ContextDrawableProvider(androidContext())
    }
    single<CommonProvider> {
        ContextCommonProvider(androidContext())
    }

    single {
        AmplitudeNotifyer()
    }
    // Named qualifiers keep these two TimerUtil singletons apart, so the OTP timer and the chat
    // timeout never share state. An injection site must ask for the same name, because an
    // unqualified `get<TimerUtil>()` will not match either one.
    single(named("OTP_TIMER_UTIL")) {
        TimerUtil()
    }

    single(named("CHAT_MESSAGE_FAIL_TIME_OUT")) {
        TimerUtil()
    }

    // Each `get()` is resolved by the type of the matching constructor parameter at creation time.
    // If a parameter is added, it needs another `get()` here and a registration for its type in a
    // loaded module. Otherwise injection fails at runtime, not at compile time.
    factory {
        ButtonsStateFactoryTelecom(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    factory {
        BottomSheetTelecomModelFactoryAddData(get(), get())
    }


    // This TimerUtil is a different type from the qualified ones above. Its full name is written
    // out because the short name is already imported from com.ralmedor.utils.
    single<com.ralmedor.base.utils.TimerUtil> {
        TimerUtilImpl(get())
    }

    // The seven arguments are resolved by parameter type, the same way as above. This factory
    // builds a fresh processor for every consumer.
    factory {
        OnClickBSElementProcessor(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    factory {
        BigRemainderFactory(
            get()
        )
    }

    // The bottom-sheet model factories from here down are all factories, not singletons. Each
    // screen therefore gets its own instance, and none of them shares state between screens.
    factory {
        BottomSheetModelFactory(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factory {
        BottomSheetModelFactorySend(
            get(),
            get()
        )
    }

    factory {
        BottomSheetModelFactoryPayment(
            get(),
            get()
        )
    }
    factory {
        BottomSheetModelFactoryScheduled(
            get(),
            get()
        )
    }

    factory {
        BottomSheetModelFactoryAccount(
            get(),
            get()
        )
    }
    factory {
        BottomSheetModelFactoryAccountSend(
            get(),
            get()
        )
    }
    factory {
        BottomSheetModelFactoryAccountPayment(
            get(),
            get()
        )
    }
    factory {
        BottomSheetModelFactoryAccountScheduled(
            get(),
            get()
        )
    }

    factory {
        BottomSheetModelFactoryYourCards(
            get(),
            get()
        )
    }

    factory {
        DescriptionFactory(
            get(),
            get()
        )
    }
}

/**
 * `registerTypeAdapter` binds each adapter to that exact class, replacing Gson's default handling
 * of it for both serialization and parsing. A new enum or date type used in payloads needs its own
 * registration in this chain before `create()`, or Gson falls back to its built-in behaviour for
 * that type.
 */
private fun createGsonInstance(): Gson {
    return GsonBuilder()
        .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
        .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
        .registerTypeAdapter(CurrencyCode::class.java, CurrencyCodesAdapter())
        .registerTypeAdapter(BeneficiaryType::class.java, BeneficiaryTypeAdapter())
        .registerTypeAdapter(FieldType::class.java, FieldTypesAdapter())
        .registerTypeAdapter(MaterialCardType::class.java, MaterialCardTypeAdapter())
        .registerTypeAdapter(CardAvailabilityForClient::class.java, CardAvailabilityForClientAdapter())
        .registerTypeAdapter(CardStatus::class.java, CardStatusAdapter())
        .registerTypeAdapter(ClientStatus::class.java, ClientStatusAdapter())
        .create()
}
