/*
 * Implemented by response types that can convert themselves into model type M.
 */
package com.ralmedor.common

interface JsonResponse<M> {
    fun toModel() : M
}
