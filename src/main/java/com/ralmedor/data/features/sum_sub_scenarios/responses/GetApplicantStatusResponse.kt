/*
 * Holds an applicant's review status as read from a JSON reply and turns it into the
 * GetApplicantStatus model. Most fields pass through unchanged, while the review answer, reject
 * type and status strings are turned into model types by their getTypeByValue lookups.
 */
package com.ralmedor.data.features.sum_sub_scenarios.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.sub_sub_scerarios.GetApplicantStatus
import com.ralmedor.models.sub_sub_scerarios.GetApplicantStatus.ReviewResult
import com.ralmedor.models.sub_sub_scerarios.GetApplicantStatus.ReviewStatus

/**
 * Every field is nullable, and toModel copies nulls through to the model rather than rejecting
 * them.
 */
data class GetApplicantStatusResponse(
    val applicantId: String?,
    val attemptCnt: Int?,
    val attemptId: String?,
    val autoChecked: Boolean?,
    val createDate: String?,
    val elapsedSincePendingMs: Int?,
    val elapsedSinceQueuedMs: Int?,
    val id: String?,
    val inspectionId: String?,
    val levelName: String?,
    val priority: Int?,
    val reprocessing: Boolean?,
    val reviewDate: String?,
    val reviewId: String?,
    val reviewResult: ReviewResultResponse?,
    val reviewStatus: String?
) : JsonResponse<GetApplicantStatus> {

    /**
     * reviewAnswer is non-null here, but the enclosing reviewResult may itself be null, and
     * reviewRejectType defaults to null when omitted.
     */
    data class ReviewResultResponse(
        val reviewAnswer: String,
        val reviewRejectType: String? = null
    )

    /**
     * A ReviewResult is built even when reviewResult is null: the safe calls then hand null to
     * both getTypeByValue lookups.
     */
    override fun toModel() = GetApplicantStatus(
        applicantId = applicantId,
        attemptCnt = attemptCnt,
        attemptId = attemptId,
        autoChecked = autoChecked,
        createDate = createDate,
        elapsedSincePendingMs = elapsedSincePendingMs,
        elapsedSinceQueuedMs = elapsedSinceQueuedMs,
        id = id,
        inspectionId = inspectionId,
        levelName = levelName,
        priority = priority,
        reprocessing = reprocessing,
        reviewDate = reviewDate,
        reviewId = reviewId,
        reviewResult = ReviewResult(
            reviewAnswer = ReviewResult.ReviewAnswer.getTypeByValue(value = reviewResult?.reviewAnswer),
            reviewRejectType = ReviewResult.ReviewRejectType.getTypeByValue(value = reviewResult?.reviewRejectType)
        ),
        reviewStatus = ReviewStatus.getTypeByValue(value = reviewStatus)
    )
}
