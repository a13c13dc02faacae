/*
 * Binds HTTP interceptors and Retrofit service interfaces into a Koin module when it is invoked
 * with that module. Each binding passes the Koin scope and the definition parameters to a separate
 * definition function, except FileLoaderAPI, whose Retrofit chain is written inline. Every binding
 * is a lazy singleton apart from StaticAPI, which is a factory. Two Interceptor bindings share one
 * type and are told apart only by the names "Chucker" and "LogcatLogger", and the file loader
 * looks up the first one by that name.
 */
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
 * Implementing Function1<Module, Unit> lets this object be called like a function or passed
 * wherever a module-configuring lambda is accepted.
 */
internal object ApiServicesModuleInit : Function1<Module, Unit> {
  override fun invoke(module: Module): Unit {
    // Both interceptors are bound as the same Interceptor type, so the qualifier is the only key
    // that tells the two singletons apart.
    val chuckerQualifier: Qualifier = named("Chucker")
    module.single<Interceptor>(chuckerQualifier, createdAtStart = false) {
      ChuckerInterceptorDefinition(this, it)
    }

    val logcatLoggerQualifier: Qualifier = named("LogcatLogger")
    module.single<Interceptor>(logcatLoggerQualifier, createdAtStart = false) {
      LogcatInterceptorDefinition(this, it)
    }

    // With createdAtStart = false, nothing is built until the first lookup, and that one instance
    // is then reused.
    module.single<TelephonyScenariosAPI>(createdAtStart = false) {
      TelephonyScenariosApiFactory(this, it)
    }

    module.single<OrderAPI>(createdAtStart = false) {
      OrderApiFactory(this, it)
    }

    module.single<NewOrderAPI>(createdAtStart = false) {
      NewOrderApiFactory(this, it)
    }

    module.single<CustomerScenariosAPI>(createdAtStart = false) {
      CustomerScenariosApiFactory(this, it)
    }

    module.single<StatisticsAPI>(createdAtStart = false) {
      StatisticsApiFactory(this, it)
    }

    module.single<CryptoScenariosAPI>(createdAtStart = false) {
      CryptoScenariosApiFactory(this, it)
    }

    // Builds an OkHttp client with the Chucker interceptor, then a Retrofit instance with the
    // TELEPHONY_SCENARIOS_API base URL, CallAdapterFactory and the Converter.Factory from the
    // scope. It then creates the FileLoaderAPI proxy, and the params argument is never read.
    val fileLoaderApiDefinition: Function2<Scope, DefinitionParameters, FileLoaderAPI> = { scope,
        params ->
      getOkHttpClientBuilder().addInterceptor(scope.get<Interceptor>(named("Chucker"))).build().let {
          okhttp -> Retrofit.Builder().client(okhttp)
      }.let { it -> it.baseUrl(Constants.TELEPHONY_SCENARIOS_API)
      }.let { it -> it.addCallAdapterFactory(CallAdapterFactory())
      }.let { it -> it.addConverterFactory(scope.get<Converter.Factory>()) }.let { it -> it.build()
      }.let { retrofit -> retrofit.create(FileLoaderAPI::class.java)
      }
    }
    // Passing the prepared lambda as definition gives the same lazy singleton behaviour as the
    // trailing-lambda bindings.
    module.single<FileLoaderAPI>(createdAtStart = false, definition = fileLoaderApiDefinition)

    module.single<PaymentManagementAPI>(createdAtStart = false) {
      PaymentManagementApiDefinition(this, it)
    }

    module.single<SumSubScenariosAPI>(createdAtStart = false) {
      SumSubScenariosApiDefinition(this, it)
    }

    module.single<PromoManagementAPI>(createdAtStart = false) {
      PromoManagementApiDefinition(this, it)
    }

    module.single<CmsAPI>(createdAtStart = false) {
      CmsApiDefinition(this, it)
    }

    module.single<ChatAPI>(createdAtStart = false) {
      ChatApiDefinition(this, it)
    }

    module.single<NotificationServiceAPI>(createdAtStart = false) {
      NotificationServiceApiDefinition(this, it)
    }

    module.single<ReminderAPI>(createdAtStart = false) {
      ReminderApiDefinition(this, it)
    }

    // Unlike every other binding here, a factory builds a new StaticAPI each time it is resolved.
    module.factory<StaticAPI> {
      StaticApiDefinition(this, it)
    }

    module.single<ReportingScenariosAPI>(createdAtStart = false) {
      ReportingScenariosApiDefinition(this, it)
    }

    module.single<DzingAPI>(createdAtStart = false) {
      DzingApiDefinition(this, it)
    }

    module.single<DzingUnsignedAPI>(createdAtStart = false) {
      DzingUnsignedApiDefinition(this, it)
    }

    module.single<SecurityScenariosAPI>(createdAtStart = false) {
      SecurityScenariosApiDefinition(this, it)
    }

    module.single<DzingScenariosAPI>(createdAtStart = false) {
      DzingScenariosApiDefinition(this, it)
    }

    // PostcodeApi is bound lazily and reused, just like the other singleton bindings.
    module.single<PostcodeApi>(createdAtStart = false) {
      PostcodeApiFactory(this, it)
    }
  }
}
