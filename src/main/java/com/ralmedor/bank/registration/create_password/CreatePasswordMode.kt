package com.ralmedor.bank.registration.create_password

/**
 * Режим работы экрана создания/изменения пароля.
 *
 * [CreatePassword] — создание пароля.
 * [ChangePassword] — смена пароля; хранит текущий пароль.
 */
sealed class CreatePasswordMode {
    /**
     * Singleton, since creation carries no data.
     */
    object CreatePassword : CreatePasswordMode()

    /**
     * A class rather than an object, so each instance holds its own oldPassword.
     */
    class ChangePassword(val oldPassword: String) : CreatePasswordMode()
}
