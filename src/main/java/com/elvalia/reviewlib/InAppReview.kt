/*
 * Holds an Activity and builds two helpers on first access: a Play ReviewManager from the
 * application context, and a TimeManager backed by that Activity.
 */
package com.elvalia.reviewlib

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReview(val activity: Activity) {

    var onReviewResultListener: ((ReviewResult) -> Unit)? = null

    val reviewManager by lazy {
        val applicationContext = activity.applicationContext
        // Use the application-level context when one is available
        val context: Context = applicationContext.applicationContext ?: applicationContext
        ReviewManagerFactory.create(context)
    }

    /**
     * Module-internal, and created on first read.
     */
    internal val timeManager by lazy {
        TimeManager(activity)
    }



}
