/*
 * The response envelope holding finance account and card lists is mirrored by nested data classes,
 * and toModel rebuilds the same shape as FinancesStatic, copying each field as is except card
 * names, which go through FinancesStatic.OfferName.getOfferByValue.
 */
package com.ralmedor.data.features.cms.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.cms.FinancesStatic

data class FinancesStaticResponse(
    val code: Int,
    val error: String,
    val response: Response,
    val status: Boolean
): JsonResponse<FinancesStatic> {

    data class Response(
        val files: Files,
        val version: Int
    ) {
        data class Files(
            val finances: Finances
        ) {
            data class Finances(
                val Accounts: List<Account>,
                val Cards: List<Card>
            ) {
                data class Account(
                    val accountId: String,
                    val name: String
                )

                data class Card(
                    val name: String,
                    val offerId: String
                )
            }
        }
    }

    /**
     * Builds the model from the innermost lists outward; each map keeps list order and length, so
     * two accounts give two model accounts, and an empty list gives an empty one.
     */
    override fun toModel(): FinancesStatic {
        return FinancesStatic(
            code = code,
            error = error,
            response = FinancesStatic.Response(
                files = FinancesStatic.Response.Files(
                    finances = FinancesStatic.Response.Files.Finances(
                        Accounts = response.files.finances.Accounts.map {
                            FinancesStatic.Response.Files.Finances.Account(
                                accountId = it.accountId,
                                name = it.name
                            )
                        },
                        Cards = response.files.finances.Cards.map {
                            FinancesStatic.Response.Files.Finances.Card(
                                name = FinancesStatic.OfferName.getOfferByValue(it.name),
                                offerId = it.offerId
                            )
                        }
                    )
                ),
                version = response.version
            ),
            status = status
        )
    }
}
