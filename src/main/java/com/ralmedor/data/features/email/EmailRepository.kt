/*
 * Reads and writes the stored email through EmailStorage, running each access on the IO dispatcher
 * so calling coroutines don't block.
 */
package com.ralmedor.data.features.email

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailRepository (private val emailStorage: EmailStorage) {

    suspend fun setEmail(email: String) {
        withContext(Dispatchers.IO) {
            emailStorage.email = email
        }
    }

    suspend fun getEmail(): String? {
        return withContext(Dispatchers.IO) {
            emailStorage.email
        }
    }

}
