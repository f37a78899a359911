package purchase

import android.os.CountDownTimer

/**
 * Counts the offer's remaining time down in seconds into [PurchaseViewModel.countDownText].
 */
class PurchaseCountDownTimer(
    private val viewModel: PurchaseViewModel,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.countDownText.value = CountDownText.of(millisUntilFinished)
    }

    override fun onFinish() {
        viewModel.countDownText.value = CountDownText("00", "00")
    }
}
