package plans

/**
 * The two plans of the onboarding paywall as shown: the popular plan (the one with a free trial) and the
 * other one; a price format id of -1 marks a plan that could not be read.
 */
data class PlanSummary(
    val monthlyPeriodStringRes: String,
    val monthlyPeriodStringId: Int,
    val monthlyPriceText: String,
    val monthlyFreeTrialDuration: String,
    val annualPeriodStringRes: String,
    val annualPeriodStringId: Int,
    val annualPriceText: String
)
