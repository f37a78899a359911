package com.elvalia.reviewlib

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.f_2

class InAppReview(private val activity: Activity) {

    private var resultListener: ((ReviewResult) -> Unit)? = null

    private val reviewManager by lazy {
        val applicationContext = activity.applicationContext
        // Use the application-level context when one is available
        val context: Context = applicationContext.applicationContext ?: applicationContext
        com.google.android.play.core.review.c_2(f_2(context))
    }

    private val timeManager by lazy {
        TimeManager(activity)
    }



}
