package nb

import com.elvalia.reviewlib.InAppReview
import com.elvalia.reviewlib.ReviewResult
import com.google.android.gms.tasks.OnFailureListener

/** Reports [ReviewResult.FAILURE] when Play cannot give the review info (no store, no service). */
class ReviewFailureListener(private val inAppReview: InAppReview) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        inAppReview.onReviewResultListener?.invoke(ReviewResult.FAILURE)
    }
}
