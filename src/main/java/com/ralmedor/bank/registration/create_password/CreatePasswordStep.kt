package com.ralmedor.bank.registration.create_password

/**
 * Текущий шаг внутри экрана создания пароля.
 *
 * [CREATE_PASSWORD] — ввод пароля.
 * [CONFIRM_PASSWORD] — подтверждение пароля.
 */
enum class CreatePasswordStep {
    /**
     * Password entry comes first, then confirmation.
     */
    CREATE_PASSWORD, CONFIRM_PASSWORD,
}
