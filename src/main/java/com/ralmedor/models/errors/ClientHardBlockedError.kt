package com.ralmedor.models.errors

/**
 * Has no fields, so only its type tells callers which error occurred.
 */
class ClientHardBlockedError
