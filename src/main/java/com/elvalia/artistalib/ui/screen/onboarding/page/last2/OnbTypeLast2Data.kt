package com.elvalia.artistalib.ui.screen.onboarding.page.last2

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/** The last onboarding page's content: an image address and the text under it. */
@Parcelize
data class OnbTypeLast2Data(val image: String, @StringRes val textRes: Int) : Parcelable
