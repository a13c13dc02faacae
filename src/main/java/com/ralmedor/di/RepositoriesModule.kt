package com.ralmedor.di

import android.content.SharedPreferences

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
 * Koin resolves each definition only when it is first requested, so the order of declarations here
 * does not matter. For example, AuthRepository is declared before the AuthStorage it pulls in. A
 * `single` is built once, on first lookup, and then shared by every consumer.
 */
internal val repositoriesModule = module {

    // The four preference files are told apart only by their qualifier. The constants passed to
    // `named(...)` below must resolve to these exact strings, or lookups fail at runtime with no
    // definition found.
    single<SharedPreferences>(named("DEFAULT")) {
        createDefaultSharedPreferences(
            context = androidContext(),
            isDebug = get(named(IS_DEBUG))
        )
    }
    // Storages that keep tokens, profile, email, phone, chat, payment and telecom data read from
    // this file. If a storage is moved to another file, it will no longer see values already saved
    // here.
    single<SharedPreferences>(named("ENCRYPTED")) {
        createEncryptedSharedPreferences(
            context = androidContext(),
            isDebug = get(named(IS_DEBUG))
        )
    }
    // SingleLaunchStorage, ReminderStorage and SecurityScenariosStorage all write into this one
    // file, so their keys must not collide.
    single<SharedPreferences>(named("SINGLE_LAUNCH")) {
        createSingleLaunchSharedPreferences(
            context = androidContext(),
            isDebug = get(named(IS_DEBUG))
        )
    }
    // The qualifier `APP` is also used for the app service below. Koin keys definitions by type
    // plus qualifier, so both resolve separately.
    single<SharedPreferences>(named("APP")) {
        createAppSharedPreferences(
            context = androidContext(),
            isDebug = get(named(IS_DEBUG))
        )
    }
    // One cleaner instance is shared by every storage. It is built from the context and debug
    // flag, not from the preference singletons above.
    single<SharedPreferencesCleaner> {
        createSharedPreferencesCleaner(
            context = androidContext(),
            isDebug = get(named(IS_DEBUG))
        )
    }

    // The `get()` for the cleaner resolves by type only, since there is one unqualified
    // SharedPreferencesCleaner.
    single<GetTelecomModelStorage> {
        createGetTelecomModelStorage(
            encryptedSharedPreferences = get(named(ENCRYPTED)),
            sharedPreferencesCleaner = get()
        )
    }

    single<FreeSimOnboardingStorage> {
        createFreeSimOnboardingStorage(
            encryptedSharedPreferences = get(named(ENCRYPTED)),
            sharedPreferencesCleaner = get()
        )
    }
    //profile
    single<ProfileStorage> {
        createProfileStorage(
            encryptedSharedPreferences = get(named(ENCRYPTED)),
            sharedPreferencesCleaner = get()
        )
    }
    single<ProfileRepository> {
        createProfileRepository(
            profileService = get(named(PROFILE)),
            profileStorage = get()
        )
    }
    //email
    single<EmailStorage> {
        createEmailStorage(
            encryptedSharedPreferences = get(named(ENCRYPTED)),
            sharedPreferencesCleaner = get()
        )
    }
    single<EmailRepository> {
        createEmailRepository(
            emailService = get(named(EMAIL)),
            emailStorage = get()
        )
    }
    //phone
    single<PhoneStorage> {
        createPhoneStorage(
            encryptedSharedPreferences = get(named(ENCRYPTED)),
            sharedPreferencesCleaner = get()
        )
    }
    single<PhoneRepository> {
        createPhoneRepository(
            phoneService = get(named(PHONE)),
            phoneStorage = get()
        )
    }
    //app
    single<AppStorage> {
        createAppStorage(
            appSharedPreferences = get(named(APP)),
            sharedPreferencesCleaner = get()
        )
    }
    single<AppRepository> {
        createAppRepository(
            appService = get(named(APP)),
            appStorage = get()
        )
    }
    //order
    single<OrderStorage> {
        // Order data sits in the DEFAULT file, not the ENCRYPTED one, like auth, cms, dzing, mnp,
        // reporting and registration storage.
        createOrderStorage(
            sharedPreferences = get(named(DEFAULT)),
            sharedPreferencesCleaner = get()
        )
    }
    single<OrderRepository> {
        createOrderRepository(
            orderService = get(named(ORDER)),
            orderStorage = get()
        )
    }
    //customer scenarios
    single<CustomerScenariosStorage> {
        createCustomerScenariosStorage(
            sharedPreferences = get(named(DEFAULT)),
            sharedPreferencesCleaner = get()
        )
    }
    single<CustomerScenariosRepository> {
        createCustomerScenariosRepository(
            customerService = get(named(CUSTOMER)),
            storage = get()
        )
    }
    //statistics
    single<StatisticsRepository> {
        createStatisticsRepository(
            statisticsService = get(named(STATISTICS))
        )
    }
    //single launch
    single<SingleLaunchStorage> {
        createSingleLaunchStorage(
            singleLaunchSharedPreferences = get(named(SINGLE_LAUNCH)),
            sharedPreferencesCleaner = get()
        )
    }
    single<SingleLaunchRepository> {
        createSingleLaunchRepository(
            configService = get(named(CONFIG)),
            singleLaunchStorage = get()
        )
    }
    //cms
    single<CmsStorage> {
        createCmsStorage(
            sharedPreferences = get(named(DEFAULT)),
            sharedPreferencesCleaner = get()
        )
    }
    single<CmsRepository> {
        createCmsRepository(
            cmsService = get(named(CMS)),
            storage = get()
        )
    }
    //file loader
    single<FileLoaderRepository> {
        createFileLoaderRepository(
            context = androidContext(),
            fileService = get(named(FILE_LOADER))
        )
    }
    //chat
    single<ChatStorage> {
        createChatStorage(
            encryptedSharedPreferences = get(named(ENCRYPTED)),
            sharedPreferencesCleaner = get()
        )
    }
    single<ChatRepository> {
        createChatRepository(
            chatService = get(named(CHAT)),
            chatStorage = get()
        )
    }
    //telephony
    single<TelephonyScenariosRepository> {
        createTelephonyScenariosRepository(
            telephonyService = get(named(TELEPHONY))
        )
    }
    //enjoy to the moon
    single<EnjoyRalmeDorRepository> {
        // The storage is resolved from the definition further down. This works because lookups
        // happen lazily.
        createEnjoyRalmeDorRepository(
            configService = get(named(CONFIG)),
            enjoyRalmeDorStorage = get()
        )
    }
    //promo
    single<PromoRepository> {
        createPromoRepository(
            promoService = get(named(PROMO))
        )
    }
    //payment management
    single<PaymentManagementStorage> {
        createPaymentManagementStorage(
            encryptedSharedPreferences = get(named(ENCRYPTED)),
            sharedPreferencesCleaner = get()
        )
    }
    single<PaymentManagementRepository> {
        createPaymentManagementRepository(
            paymentService = get(named(PAYMENT)),
            paymentManagementStorage = get()
        )
    }
    //email verification
    single<EmailVerificationRepository> {
        createEmailVerificationRepository(
            emailVerificationService = get(named(EMAIL_VERIFICATION))
        )
    }

    // This repository and TokenRepository both take the same AUTH service instance.
    single<AuthRepository> {
        createAuthRepository(
            authService = get(named(AUTH)),
            authStorage = get()
        )
    }

    single<AuthStorage> {
        createAuthStorage(
            sharedPreferences = get(named(DEFAULT)),
            sharedPreferencesCleaner = get()
        )
    }

    single<TokenStorage> {
        createTokenStorage(
            encryptedSharedPreferences = get(named(ENCRYPTED)),
            sharedPreferencesCleaner = get()
        )
    }

    // The token storage comes from the ENCRYPTED file, while AuthStorage uses DEFAULT. Values
    // written by one are not visible to the other.
    single<TokenRepository> {
        createTokenRepository(
            authService = get(named(AUTH)),
            tokenStorage = get()
        )
    }

    // The CONFIG service is shared with SingleLaunchRepository, EnjoyRalmeDorRepository and
    // NotificationServiceRepository, despite this parameter's name.
    single<NavigationRepository> {
        createNavigationRepository(
            singleLaunchService = get(named(CONFIG)),
            singleLaunchStorage = get()
        )
    }

    single<FrequencyRemindersRepositoryBS> {
        createFrequencyRemindersRepositoryBS(
            frequencyRemindersServiceBS = get(named(FREQUENCY_REMINDERS_BS))
        )
    }
    single<FrequencyRemindersRepositoryBigRemainder> {
        createFrequencyRemindersRepositoryBigRemainder(
            frequencyRemindersServiceBigRemainder = get(named(FREQUENCY_REMINDERS_BIG_REMAINDER))
        )
    }

    single<EnjoyRalmeDorStorage> {
        createEnjoyRalmeDorStorage(
            encryptedSharedPreferences = get(named(ENCRYPTED)),
            sharedPreferencesCleaner = get()
        )
    }
    single<NotificationServiceRepository> {
        createNotificationServiceRepository(
            singleLaunchService = get(named(CONFIG))
        )
    }
    //reminder
    single<ReminderRepository> {
        createReminderRepository(
            reminderService = get(named(REMINDER))
        )
    }
    single<ReminderStorage> {
        createReminderStorage(
            singleLaunchSharedPreferences = get(named(SINGLE_LAUNCH)),
            sharedPreferencesCleaner = get()
        )
    }
    //dzing
    single<DzingStorage> {
        createDzingStorage(
            sharedPreferences = get(named(DEFAULT)),
            sharedPreferencesCleaner = get()
        )
    }
    // DzingRepository and DzingUnsignedRepository receive the same DzingStorage and ProfileStorage
    // singletons. A write through one is seen by the other.
    single<DzingRepository> {
        createDzingRepository(
            dzingService = get(named(DZING)),
            storage = get(),
            profileStorage = get()
        )
    }

    single<PostcodeRepository> {
        createPostcodeRepository(
            postcodeService = get(named(POSTCODE))
        )
    }

    // This uses the same DZING service as DzingRepository and DzingScenariosRepository.
    single<DzingUnsignedRepository> {
        createDzingUnsignedRepository(
            dzingService = get(named(DZING)),
            storage = get(),
            profileStorage = get()
        )
    }

    //security scenarios
    single<SecurityScenariosStorage> {
        createSecurityScenariosStorage(
            singleLaunchSharedPreferences = get(named(SINGLE_LAUNCH)),
            sharedPreferencesCleaner = get()
        )
    }
    single<SecurityScenariosRepository> {
        createSecurityScenariosRepository(
            securityService = get(named(SECURITY)),
            storage = get()
        )
    }
    //sum sub scenarios
    single<SumSubScenariosRepository> {
        // The SECURITY service is shared with SecurityScenariosRepository.
        createSumSubScenariosRepository(
            securityService = get(named(SECURITY))
        )
    }
    //dzing scenarios
    single<DzingScenariosStorage> {
        createDzingScenariosStorage(
            sharedPreferences = get(named(DEFAULT)),
            sharedPreferencesCleaner = get()
        )
    }
    single<DzingScenariosRepository> {
        createDzingScenariosRepository(
            dzingService = get(named(DZING)),
            dzingScenariosStorage = get(),
        )
    }
    //static
    factory<StaticRepository> {
        createStaticRepository(
            staticService = get(named(STATIC))
        )
    }
    //mnp
    single<MNPStorage> {
        // MNP data lives in the DEFAULT file alongside several other storages. Keys there must
        // stay distinct across them.
        createMNPStorage(
            sharedPreferences = get(named(DEFAULT)),
            sharedPreferencesCleaner = get()
        )
    }

    single<MNPRepository> {
        createMNPRepository(
            mnpService = get(named(MNP)),
            mnpStorage = get(),
        )
    }
    //reporting
    single<ReportingScenariosStorage> {
        createReportingScenariosStorage(
            sharedPreferences = get(named(DEFAULT)),
            sharedPreferencesCleaner = get()
        )
    }
    single<ReportingScenariosRepository> {
        createReportingScenariosRepository(
            reportingService = get(named(REPORTING)),
            storage = get()
        )
    }
    //registration
    single<RegistrationStorage> {
        createRegistrationStorage(
            sharedPreferences = get(named(DEFAULT)),
            sharedPreferencesCleaner = get()
        )
    }
    single<RegistrationRepository> {
        createRegistrationRepository(
            registerService = get(named(REGISTRATION)),
            appStorage = get()
        )
    }
}
