/*
 * Builds the click listener that saves the filtered image. For the CARD pro type, a click first
 * checks whether the rewarded-and-plus card should be shown instead, and stops there if so.
 * Otherwise it takes the result bitmap, maps it through HandlerRequest on the io scheduler, and
 * sends the outcome to SaveResultHandler or to the fragment's onError on the main thread. The
 * subscription goes into the fragment's compositeDisposable so it is disposed along with it.
 */
package com.elvalia.magiclib.ui.magic

import android.view.View
import com.elvalia.common_libs.PHEventName
import com.elvalia.magiclib.magiclibdata.data.model.ProType
import app.common.plusAssign
import net.elvalia.analyticslib.eventbox.EventBox
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Suppress("FunctionName")
internal fun FilterClickListener(fragment: MagicImageFragment): View.OnClickListener {
    return View.OnClickListener {
        // With the CARD pro type, the rewarded and plus card is shown
        // instead of saving when it is available
        // viewModel may not be initialized yet
        val viewModel = try {
            fragment.viewModel
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (viewModel != null && viewModel.proType == ProType.CARD) {
            val appContext = it.context?.applicationContext
            // If the context or rewardedViewModel is null, the comparison with true is false, so
            // the click falls through to saving.
            if (fragment.rewardedViewModel?.rewardedAndPlusManager?.shouldShow(appContext) == true) {
                fragment.binding.rewardedAndPlus.setupStateForWatchRewarded()
                return@OnClickListener
            }
        }

        // Save the result bitmap
        val disposable = fragment.binding.magicImageEffect.resultBitmapObservable
            .flatMapObservable(HandlerRequest(fragment))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SaveResultHandler(fragment), { error -> fragment.onError?.invoke(error.message) })
        fragment.compositeDisposable += disposable

        // logging purpose
        if (fragment.requireActivity().packageName == "com.elvalia.art_filter") {
            EventBox.sendToDefault(PHEventName.FILTER_APPLIED.eventName)
        }
    }
}
