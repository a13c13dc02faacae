/*
 * Exposes SingleLaunchStorage's three flags as suspend getters and setters. Each access runs
 * inside withContext(Dispatchers.IO), so a caller on the main thread suspends rather than blocks.
 * Nothing is cached here, and every call goes straight to the shared storage instance.
 */
package com.ralmedor.data.features.single_launch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SingleLaunchRepository(private val singleLaunchStorage: SingleLaunchStorage) {
    /**
     * The assignment runs on the IO pool, and the function returns Unit once the write has
     * finished.
     */
    suspend fun setIsFirstStartup(isFirst: Boolean) = withContext(Dispatchers.IO) {
        singleLaunchStorage.isFirstStartup = isFirst
    }

    /**
     * The return type is inferred from the lambda, so callers receive the Boolean that the storage
     * property yields.
     */
    suspend fun getIsFirstStartup() = withContext(Dispatchers.IO) {
        singleLaunchStorage.isFirstStartup
    }

    suspend fun setIsFirstLaunchHowItWorks(isFirst: Boolean) = withContext(Dispatchers.IO) {
        singleLaunchStorage.isFirstLaunchHowItWorks = isFirst
    }

    suspend fun getIsFirstLaunchHowItWorks() = withContext(Dispatchers.IO) {
        singleLaunchStorage.isFirstLaunchHowItWorks
    }

    suspend fun getIsLoginOnboardingCompleted() = withContext(Dispatchers.IO) {
        singleLaunchStorage.isLoginOnboardingCompleted
    }

    suspend fun setIsLoginOnboardingCompleted(isCompleted: Boolean) = withContext(Dispatchers.IO) {
        singleLaunchStorage.isLoginOnboardingCompleted = isCompleted
    }

}
