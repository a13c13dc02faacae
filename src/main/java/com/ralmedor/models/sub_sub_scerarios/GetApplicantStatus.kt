/*
 * Carries an applicant's review state as all-nullable fields, so absent values stay null. Nested
 * enums turn raw strings into review answers, reject types and statuses, and fall back to UNKNOWN
 * for anything unmatched.
 */
package com.ralmedor.models.sub_sub_scerarios

data class GetApplicantStatus(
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
    val reviewResult: ReviewResult?,
    val reviewStatus: ReviewStatus?
) {

    data class ReviewResult(
        val reviewAnswer: ReviewAnswer,
        val reviewRejectType: ReviewRejectType,
    ) {
        enum class ReviewAnswer {
            GREEN, RED, UNKNOWN;

            companion object {
                /**
                 * Compares against constant names exactly and case-sensitively, so "GREEN" gives
                 * GREEN while "green" or null gives UNKNOWN.
                 */
                fun getTypeByValue(value: String?) =
                    values().firstOrNull { it.name == value } ?: UNKNOWN
            }
        }

        enum class ReviewRejectType {
            RETRY, FINAL, UNKNOWN;

            companion object {
                fun getTypeByValue(value: String?) =
                    values().firstOrNull { it.name == value } ?: UNKNOWN
            }
        }
    }


    enum class ReviewStatus(val value: String) {
        INIT("init"),
        PENDING("pending"),
        PRECHECKED("prechecked"),
        QUEUED("queued"),
        COMPLETED("completed"),
        ON_HOLD("onHold"),
        UNKNOWN("");

        companion object {
            /**
             * Matches the lowercase value, not the name: "onHold" gives ON_HOLD but "ON_HOLD"
             * gives UNKNOWN. An empty string reaches UNKNOWN through its value, and null through
             * the fallback.
             */
            fun getTypeByValue(value: String?) =
                values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
