package com.ralmedor.di

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.app.AppStorage
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.customer.CustomerScenariosStorage
import com.ralmedor.data.features.email.EmailRepository
import com.ralmedor.data.features.email.EmailStorage
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.order.OrderStorage
import com.ralmedor.data.features.phone.PhoneRepository
import com.ralmedor.data.features.phone.PhoneStorage
import com.ralmedor.data.features.statistics.StatisticsRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val repositoriesModule = module {

    // region Prefs creation
    single(named("DEFAULT")) { createSharedPreferences(androidContext(), "TTMM_PREFS") }
    single(named("ENCRYPTED")) { createEncryptedSharedPreferences(androidContext(), "TTMM_ENCRYPTED_PREFS") }
    // endregion

    // region Emails
    single { EmailStorage(get(named("DEFAULT"))) }
    single { EmailRepository(get()) }
    // endregion

    // region Phones
    single { PhoneStorage(get(named("DEFAULT"))) }
    single { PhoneRepository(get()) }
    // endregion

    // region App
    single { AppStorage(get(named("APP"))) }
    single { AppRepository(get()) }
    // endregion

    // region Orders
    single { OrderStorage(get(named("DEFAULT"))) }
    // Each get() is resolved by its constructor parameter type. A type that can't be resolved
    // throws when this singleton is first requested.
    single { OrderRepository(get(), get(), get(), get(), get()) }
    // endregion

    // region Customer scenarios
    single { CustomerScenariosStorage(get(named("DEFAULT"))) }
    single {
        CustomerScenariosRepository(
            webApi = get(),
            storage = get(),
            emailRepository = get(),
            cmsRepository = get(),
            scenariosExecutorRepository = get(),
            commonProvider = get()
        )
    }
    // endregion

    // region Statistics
    single { StatisticsRepository(get(), get(), get()) }
    // endregion
}

private fun createSharedPreferences(context: Context, prefName: String): SharedPreferences {
    return context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
}

// Preferences encrypted with a master key kept in the Android keystore
private fun createEncryptedSharedPreferences(context: Context, prefName: String): SharedPreferences {
    // This creates the keystore key on first run and returns the existing alias afterwards, so
    // values saved earlier can still be decrypted.
    val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    // Key names use deterministic AES256_SIV, so the same name always encrypts to the same stored
    // key and lookups work. Values use AES256_GCM.
    return EncryptedSharedPreferences.create(
        prefName,
        masterKeyAlias,
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
}
