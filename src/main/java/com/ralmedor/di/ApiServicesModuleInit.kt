package com.ralmedor.di

import com.ralmedor.constants.Constants
import com.ralmedor.data.features.chat.ChatAPI
import com.ralmedor.data.features.cms.CmsAPI
import com.ralmedor.data.features.customer.CustomerScenariosAPI
import com.ralmedor.data.features.dzing.DzingAPI
import com.ralmedor.data.features.dzing.DzingUnsignedAPI
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosAPI
import com.ralmedor.data.features.email_verification.CryptoScenariosAPI
import com.ralmedor.data.features.file_loader.FileLoaderAPI
import com.ralmedor.data.features.notifications.NotificationServiceAPI
import com.ralmedor.data.features.order.NewOrderAPI
import com.ralmedor.data.features.order.OrderAPI
import com.ralmedor.data.features.payment.PaymentManagementAPI
import com.ralmedor.data.features.postcode.PostcodeApi
import com.ralmedor.data.features.promo.PromoManagementAPI
import com.ralmedor.data.features.reminder.ReminderAPI
import com.ralmedor.data.features.reporting.ReportingScenariosAPI
import com.ralmedor.data.features.security_scenarios.SecurityScenariosAPI
import com.ralmedor.data.features.static_.mobilenetworks.StaticAPI
import com.ralmedor.data.features.statistics.StatisticsAPI
import com.ralmedor.data.features.sum_sub_scenarios.SumSubScenariosAPI
import com.ralmedor.data.features.telephony.TelephonyScenariosAPI
import com.ralmedor.data.network.api.CallAdapterFactory
import okhttp3.Interceptor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Registers the network interceptors and Retrofit service interfaces in the given Koin module;
 * apply it once per module.
 */
internal object ApiServicesModuleInit : Function1<Module, Unit> {
  override fun invoke(module: Module): Unit {
    // Both interceptors bind the Interceptor type, so each needs its own name, and every lookup
    // must pass that same name to resolve one.
    val qualifier: Qualifier = named("Chucker")
    // With createdAtStart = false, each singleton here is built on its first lookup rather than
    // when Koin starts.
    module.single<Interceptor>(qualifier, createdAtStart = false) {
      ChuckerInterceptorDefinition(module)
    }

    val qualifier_1: Qualifier = named("LogcatLogger")
    module.single<Interceptor>(qualifier_1, createdAtStart = false) {
      LogcatLoggerInterceptorDefinition(module)
    }

    module.single<TelephonyScenariosAPI>(createdAtStart = false) {
      TelephonyScenariosAPIDefinition(module)
    }

    module.single<OrderAPI>(createdAtStart = false) {
      OrderAPIDefinition(module)
    }

    module.single<NewOrderAPI>(createdAtStart = false) {
      NewOrderAPIDefinition(module)
    }

    module.single<CustomerScenariosAPI>(createdAtStart = false) {
      CustomerScenariosAPIDefinition(module)
    }

    module.single<StatisticsAPI>(createdAtStart = false) {
      StatisticsAPIDefinition(module)
    }

    module.single<CryptoScenariosAPI>(createdAtStart = false) {
      CryptoScenariosAPIDefinition(module)
    }

    // FileLoaderAPI is built inline and uses the telephony scenarios base URL. Resolving it needs
    // the "Chucker" interceptor and an unqualified Converter.Factory binding in scope.
    val function2: Function2<Scope, DefinitionParameters, FileLoaderAPI> = { scope,
        params ->
      okHttpClientBuilder.addInterceptor(scope.get<Interceptor>(named("Chucker"))).build().let {
          okhttp -> Retrofit.Builder().client(okhttp)
      }.let { it -> it.baseUrl(Constants.TELEPHONY_SCENARIOS_API)
      }.let { it -> it.addCallAdapterFactory(CallAdapterFactory())
      }.let { it -> it.addConverterFactory(scope.get<Converter.Factory>()) }.let { it -> it.build()
      }.let { retrofit -> retrofit.create(FileLoaderAPI::class.java)
      }
    }
    // override = false means this definition does not replace an existing FileLoaderAPI binding.
    module.single<FileLoaderAPI>(createdAtStart = false, override = false,
        definition = function2)

    module.single<PaymentManagementAPI>(createdAtStart = false) {
      PaymentManagementAPIDefinition(module)
    }

    module.single<SumSubScenariosAPI>(createdAtStart = false) {
      SumSubScenariosAPIDefinition(module)
    }

    module.single<PromoManagementAPI>(createdAtStart = false) {
      PromoManagementAPIDefinition(module)
    }

    module.single<CmsAPI>(createdAtStart = false) {
      CmsAPIDefinition(module)
    }

    module.single<ChatAPI>(createdAtStart = false) {
      ChatAPIDefinition(module)
    }

    module.single<NotificationServiceAPI>(createdAtStart = false) {
      NotificationServiceAPIDefinition(module)
    }

    module.single<ReminderAPI>(createdAtStart = false) {
      ReminderAPIDefinition(module)
    }

    // A factory, unlike the other bindings, so every lookup of StaticAPI builds a new instance and
    // none is shared.
    module.factory<StaticAPI> {
      StaticAPIDefinition(module)
    }

    module.single<ReportingScenariosAPI>(createdAtStart = false) {
      ReportingScenariosAPIDefinition(module)
    }

    module.single<DzingAPI>(createdAtStart = false) {
      DzingAPIDefinition(module)
    }

    module.single<DzingUnsignedAPI>(createdAtStart = false) {
      DzingUnsignedAPIDefinition(module)
    }

    module.single<SecurityScenariosAPI>(createdAtStart = false) {
      SecurityScenariosAPIDefinition(module)
    }

    module.single<DzingScenariosAPI>(createdAtStart = false) {
      DzingScenariosAPIDefinition(module)
    }

    module.single<PostcodeApi>(createdAtStart = false) {
      PostcodeApiDefinition(module)
    }
  }
}
