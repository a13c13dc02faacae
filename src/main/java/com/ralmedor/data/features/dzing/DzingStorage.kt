/*
 * Keeps Dzing data as Gson JSON strings in SharedPreferences, except the client, which lives only
 * in memory. Setters serialise with the Gson from the Koin global context, and on failure store an
 * empty string after logging. Getters parse with a type token. Countries and amount use one shared
 * key each. Accounts and transactions append the customer id to their key, so each customer has a
 * separate entry and reading one customer never returns another's data.
 */
package com.ralmedor.data.features.dzing

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ralmedor.common.SharedPreferencesDelegate
import com.ralmedor.data.features.dzing.responses.DzingCountriesResponse
import com.ralmedor.models.bankaccountinfo.AccountHolderItem
import com.ralmedor.models.dzing.DzingClient
import com.ralmedor.models.dzing.DzingTransactionsHistory
import org.koin.core.context.GlobalContext
import timber.log.Timber

class DzingStorage(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {
    /**
     * Held only in this instance, so it is lost when the instance is recreated, unlike the
     * preference-backed values.
     */
    private var client: DzingClient? = null

    /**
     * Holds the JSON text. It is read and written through the delegate under COUNTRIES_KEY.
     */
    private var countries: String by SharedPreferencesDelegate(sharedPreferences, COUNTRIES_KEY, "")

    var amount: String by SharedPreferencesDelegate(sharedPreferences, AMOUNTS_KEY, "")

    fun setCountries(countriesList: List<DzingCountriesResponse>) {
        countries = try {
            GlobalContext.get().get<Gson>().toJson(countriesList)
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    /**
     * Parses with a new Gson rather than the injected one.
     */
    fun getCountries(): List<DzingCountriesResponse>? {
        val listType = CountriesTypeToken().type
        return Gson().fromJson(countries, listType)
    }

    fun setClient(dzingClient: DzingClient) {
        client = dzingClient
    }

    fun getClient(): DzingClient? = client

    /**
     * For example, customer "42" is written under "ACCOUNTS_TO_SHOW_KEY42". apply() saves
     * asynchronously and does not wait for the write.
     */
    fun setAccountsToShow(list: List<AccountHolderItem>, customerId: String) {
        sharedPreferences
            .edit()
            .putString(ACCOUNTS_TO_SHOW_KEY + customerId, try {
                GlobalContext.get().get<Gson>().toJson(list)
            } catch (e: Exception) {
                Timber.e(e)
                ""
            })
            .apply()
    }

    /**
     * Gson returns null for a null string, so a customer with nothing stored gets null.
     */
    fun getAccountsToShow(customerId: String): List<AccountHolderItem>? {
        val storedList = sharedPreferences.getString(
            ACCOUNTS_TO_SHOW_KEY + customerId,
            null
        )
        val listType = AccountsToShowTypeToken().type
        return gson.fromJson<List<AccountHolderItem>>(storedList, listType)
    }

    fun setTransactionsHistory(list: List<DzingTransactionsHistory.Transaction>, customerId: String) {
        sharedPreferences
            .edit()
            .putString(TRANSACTIONS_HISTORY_KEY + customerId, try {
                GlobalContext.get().get<Gson>().toJson(list)
            } catch (e: Exception) {
                Timber.e(e)
                ""
            })
            .apply()
    }

    /**
     * Reads the per-customer key that setTransactionsHistory writes. It is null when nothing was
     * saved for that customer.
     */
    fun getTransactionsHistory(customerId: String): List<DzingTransactionsHistory.Transaction>? {
        val storedList = sharedPreferences.getString(TRANSACTIONS_HISTORY_KEY + customerId, null)
        val listType = TransactionsHistoryTypeToken().type
        return gson.fromJson<List<DzingTransactionsHistory.Transaction>>(storedList, listType)
    }

    companion object {
        const val COUNTRIES_KEY = "COUNTRIES_KEY"
        const val ACCOUNTS_TO_SHOW_KEY = "ACCOUNTS_TO_SHOW_KEY"
        const val TRANSACTIONS_HISTORY_KEY = "TRANSACTIONS_HISTORY_KEY"
        const val AMOUNTS_KEY = "AMOUNTS_KEY"
    }
}
