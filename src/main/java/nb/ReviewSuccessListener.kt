package nb

import com.elvalia.reviewlib.InAppReview
import com.elvalia.reviewlib.ReviewResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

/**
 * Receives Play's review info and launches the review flow over the review's activity; once the flow
 * has run, the time is recorded and [ReviewResult.SUCCESS] reported. A failed request is reported by
 * [ReviewFailureListener].
 */
class ReviewSuccessListener(private val inAppReview: InAppReview) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (!task.isSuccessful) return
        inAppReview.reviewManager.launchReviewFlow(inAppReview.activity, task.result)
            .addOnCompleteListener { flow ->
                if (flow.isSuccessful) {
                    inAppReview.timeManager.recordLastChecked()
                    inAppReview.onReviewResultListener?.invoke(ReviewResult.SUCCESS)
                } else {
                    inAppReview.onReviewResultListener?.invoke(ReviewResult.FAILURE)
                }
            }
    }
}
