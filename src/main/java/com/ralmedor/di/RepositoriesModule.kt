/*
 * Registers the app's data-layer objects in a Koin module so that storages and repositories can be
 * injected elsewhere. Four SharedPreferences instances are bound under string qualifiers, and
 * storage classes take the one they need with get(named(...)). Repositories then receive storages,
 * other repositories and further dependencies through unqualified get() calls, which Koin resolves
 * by type. Most bindings are single, so one instance is built lazily on first request and then
 * shared; StaticRepository is bound with factory and is rebuilt on every request. Many bindings
 * pass the Koin scope and call parameters to separate definition functions, which build the
 * object.
 */
package com.ralmedor.di

import android.content.SharedPreferences
import androidx.security.crypto.MasterKeys
import androidx.security.crypto.EncryptedSharedPreferences
import android.content.Context

import com.ralmedor.data.SharedPreferencesCleaner
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.app.AppStorage
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.auth.AuthStorage
import com.ralmedor.data.features.chat.ChatRepository
import com.ralmedor.data.features.chat.ChatStorage
import com.ralmedor.data.features.cms.CmsRepository
import com.ralmedor.data.features.cms.CmsStorage
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.customer.CustomerScenariosStorage
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.dzing.DzingStorage
import com.ralmedor.data.features.dzing.DzingUnsignedRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosStorage
import com.ralmedor.data.features.email.EmailRepository
import com.ralmedor.data.features.email.EmailStorage
import com.ralmedor.data.features.email_verification.EmailVerificationRepository
import com.ralmedor.data.features.file_loader.FileLoaderRepository
import com.ralmedor.data.features.free_sim_onboarding.FreeSimOnboardingStorage
import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersRepositoryBS
import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersRepositoryBigRemainder
import com.ralmedor.data.features.get_telecom_model.GetTelecomModelStorage
import com.ralmedor.data.features.mnp.MNPRepository
import com.ralmedor.data.features.mnp.MNPStorage
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.data.features.notifications.NotificationServiceRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.order.OrderStorage
import com.ralmedor.data.features.payment.PaymentManagementRepository
import com.ralmedor.data.features.payment.PaymentManagementStorage
import com.ralmedor.data.features.phone.PhoneRepository
import com.ralmedor.data.features.phone.PhoneStorage
import com.ralmedor.data.features.postcode.PostcodeRepository
import com.ralmedor.data.features.profile.ProfileRepository
import com.ralmedor.data.features.profile.ProfileStorage
import com.ralmedor.data.features.promo.PromoRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.data.features.registration.RegistrationStorage
import com.ralmedor.data.features.reminder.ReminderRepository
import com.ralmedor.data.features.reminder.ReminderStorage
import com.ralmedor.data.features.reporting.ReportingScenariosRepository
import com.ralmedor.data.features.reporting.ReportingScenariosStorage
import com.ralmedor.data.features.security_scenarios.SecurityScenariosRepository
import com.ralmedor.data.features.security_scenarios.SecurityScenariosStorage
import com.ralmedor.data.features.single_launch.SingleLaunchRepository
import com.ralmedor.data.features.single_launch.SingleLaunchStorage
import com.ralmedor.data.features.static_.mobilenetworks.StaticRepository
import com.ralmedor.data.features.statistics.StatisticsRepository
import com.ralmedor.data.features.sum_sub_scenarios.SumSubScenariosRepository
import com.ralmedor.data.features.telephony.EnjoyRalmeDorRepository
import com.ralmedor.data.features.telephony.EnjoyRalmeDorStorage
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.data.features.token.TokenStorage

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin runs each definition only when it is first requested, so the order of declarations here
 * does not matter. However, every type asked for through get() must be bound in some loaded
 * module, or the lookup throws at that moment.
 */
internal val repositoriesModule = module {

    // region Prefs creation

    single<SharedPreferences>(named("DEFAULT")) { createSharedPreferences(androidContext(), "TTMM_PREFS") }
    // The ENCRYPTED binding does its keystore work in createEncryptedSharedPreferences only on its
    // first request, so any keystore failure surfaces at that get call rather than when the module
    // loads. Callers must use exactly the same qualifier strings as these definitions.
    single<SharedPreferences>(named("ENCRYPTED")) { createEncryptedSharedPreferences(androidContext(), "TTMM_ENCRYPTED_PREFS") }
    // The SINGLE_LAUNCH and APP preferences are built by separate functions, which receive the
    // scope as this and the parameters passed to get as it.
    single<SharedPreferences>(named("SINGLE_LAUNCH")) {
        SingleLaunchPreferencesFactory(this, it)
    }
    single<SharedPreferences>(named("APP")) {
        SharedPreferencesDefinition(this, it)
    }
    // endregion
    single<SharedPreferencesCleaner> {
        SharedPreferencesCleanerDefinition(this, it)
    }

    single<GetTelecomModelStorage> {
        GetTelecomModelStorageFactory(this, it)
    }

    single<FreeSimOnboardingStorage> {
        FreeSimOnboardingStorageFactory(this, it)
    }
    //profile
    single<ProfileStorage> {
        ProfileStorageFactory(this, it)
    }
    single<ProfileRepository> {
        ProfileRepositoryFactory(this, it)
    }
    //email
    single { EmailStorage(get(named("DEFAULT"))) }
    // The EmailStorage above, like PhoneStorage, OrderStorage and CustomerScenariosStorage, gets
    // the same DEFAULT instance backed by one TTMM_PREFS file. The keys each storage writes
    // therefore share one namespace and must not overlap.
    single { EmailRepository(get()) }
    //phone
    single { PhoneStorage(get(named("DEFAULT"))) }
    single { PhoneRepository(get()) }
    //app
    single { AppStorage(get(named("APP"))) }
    // The AppStorage above is the only class in this module that reads the APP-qualified
    // preferences, which SharedPreferencesDefinition builds.
    single { AppRepository(get()) }
    //order
    single { OrderStorage(get(named("DEFAULT"))) }
    // Each of the five get() calls is resolved from the type of the matching constructor
    // parameter. Reordering that constructor's parameters needs no change here, provided every
    // type stays bound.
    single { OrderRepository(get(), get(), get(), get(), get()) }
    //customer scenarios
    single { CustomerScenariosStorage(get(named("DEFAULT"))) }
    single {
        // Named arguments keep each dependency tied to its parameter even if the constructor's
        // order changes. customerScenariosAPI and commonProvider have no binding in this module,
        // so some other loaded module must supply them.
        CustomerScenariosRepository(
            customerScenariosAPI = get(),
            customerScenariosStorage = get(),
            emailRepository = get(),
            cmsRepository = get(),
            telephonyScenariosRepository = get(),
            commonProvider = get()
        )
    }
    //statistics
    single { StatisticsRepository(get(), get(), get()) }
    //single launch
    single<SingleLaunchStorage> {
        SingleLaunchStorageFactory(this, it)
    }
    single<SingleLaunchRepository> {
        SingleLaunchRepositoryFactory(this, it)
    }
    //cms
    single<CmsStorage> {
        CmsStorageFactory(this, it)
    }
    single<CmsRepository> {
        CmsRepositoryFactory(this, it)
    }
    //file loader
    single<FileLoaderRepository> {
        FileLoaderRepositoryFactory(this, it)
    }
    //chat
    single<ChatStorage> {
        ChatStorageFactory(this, it)
    }
    single<ChatRepository> {
        ChatRepositoryFactory(this, it)
    }
    //telephony
    single<TelephonyScenariosRepository> {
        TelephonyScenariosRepositoryFactory(this, it)
    }
    //enjoy to the moon
    single<EnjoyRalmeDorRepository> {
        EnjoyRalmeDorRepositoryFactory(this, it)
    }
    //promo
    single<PromoRepository> {
        PromoRepositoryFactory(this, it)
    }
    //payment management
    single<PaymentManagementStorage> {
        PaymentManagementStorageFactory(this, it)
    }
    single<PaymentManagementRepository> {
        PaymentManagementRepositoryFactory(this, it)
    }
    //email verification
    single<EmailVerificationRepository> {
        EmailVerificationRepositoryFactory(this, it)
    }

    single<AuthRepository> {
        AuthRepositoryDefinition(this, it)
    }

    single<AuthStorage> {
        AuthStorageDefinition(this, it)
    }

    single<TokenStorage> {
        TokenStorageDefinition(this, it)
    }

    single<TokenRepository> {
        TokenRepositoryDefinition(this, it)
    }

    single<NavigationRepository> {
        NavigationRepositoryDefinition(this, it)
    }

    single<FrequencyRemindersRepositoryBS> {
        FrequencyRemindersRepositoryBSDefinition(this, it)
    }
    single<FrequencyRemindersRepositoryBigRemainder> {
        FrequencyRemindersRepositoryBigRemainderDefinition(this, it)
    }

    single<EnjoyRalmeDorStorage> {
        EnjoyRalmeDorStorageDefinition(this, it)
    }
    single<NotificationServiceRepository> {
        NotificationServiceRepositoryDefinition(this, it)
    }
    //reminder
    single<ReminderRepository> {
        ReminderRepositoryDefinition(this, it)
    }
    single<ReminderStorage> {
        ReminderStorageDefinition(this, it)
    }
    //dzing
    single<DzingStorage> {
        DzingStorageDefinition(this, it)
    }
    single<DzingRepository> {
        DzingRepositoryDefinition(this, it)
    }

    single<PostcodeRepository> {
        PostcodeRepositoryDefinition(this, it)
    }

    single<DzingUnsignedRepository> {
        DzingUnsignedRepositoryDefinition(this, it)
    }

    //security scenarios
    single<SecurityScenariosStorage> {
        SecurityScenariosStorageDefinition(this, it)
    }
    single<SecurityScenariosRepository> {
        SecurityScenariosRepositoryDefinition(this, it)
    }
    //sum sub scenarios
    single<SumSubScenariosRepository> {
        SumSubScenariosRepositoryDefinition(this, it)
    }
    //dzing scenarios
    single<DzingScenariosStorage> {
        DzingScenariosStorageDefinition(this, it)
    }
    single<DzingScenariosRepository> {
        DzingScenariosRepositoryDefinition(this, it)
    }
    //static
    factory<StaticRepository> {
        // Declared with factory rather than single, so each injection builds a fresh
        // StaticRepository from the current parameters instead of sharing one instance.
        StaticRepositoryDefinition(this, it)
    }
    //mnp
    single<MNPStorage> {
        MNPStorageDefinition(this, it)
    }

    single<MNPRepository> {
        MNPRepositoryDefinition(this, it)
    }
    //reporting
    single<ReportingScenariosStorage> {
        ReportingScenariosStorageDefinition(this, it)
    }
    single<ReportingScenariosRepository> {
        ReportingScenariosRepositoryDefinition(this, it)
    }
    //registration
    single<RegistrationStorage> {
        RegistrationStorageDefinition(this, it)
    }
    single<RegistrationRepository> {
        RegistrationRepositoryFactory(this, it)
    }
}

/**
 * MODE_PRIVATE limits the file to this app's user id. Within a process, Android returns the same
 * SharedPreferences object for the same name, so repeated calls with one prefName share state.
 */
internal fun createSharedPreferences(context: Context, prefName: String): SharedPreferences {
    return context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
}

// Preferences encrypted with a master key kept in the Android keystore
private fun createEncryptedSharedPreferences(context: Context, prefName: String): SharedPreferences {
    // Returns the alias of an AES-256-GCM key in the Android keystore, generating the key on the
    // first call and reusing it afterwards, so data written in earlier runs stays decryptable.
    val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    // Preference keys are encrypted with deterministic AES256_SIV, so the same key name always
    // maps to the same stored entry and lookups work; values use AES256_GCM. Changing prefName or
    // either scheme would leave previously stored entries unreadable or not found.
    return EncryptedSharedPreferences.create(
        prefName,
        masterKeyAlias,
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
}
