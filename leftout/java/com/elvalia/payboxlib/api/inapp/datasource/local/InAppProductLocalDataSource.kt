/*
 * Keeps two JSON-backed DataStore files for the application context: one holds the latest
 * InAppProductData, the other holds a lookup record with a single verified token. Saving replaces
 * the stored product outright. Verifying overwrites the lookup with the verified item's
 * invoiceToken.
 */
package com.elvalia.payboxlib.api.inapp.datasource.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import kotlinx.coroutines.flow.first

internal class InAppProductLocalDataSource(private val applicationContext: Context) {

    private val Context.inAppProductDataStore: DataStore<InAppProductData> by dataStore(
        fileName = "in_app_data_file_v2.json",
        serializer = InAppProductDataSerializer()
    )

    private val Context.inAppProductVerifiedLookUpDataStore: DataStore<InAppProductVerifyLookUpData> by dataStore(
        fileName = "in_app_verified_data_file.json",
        serializer = InAppProductVerifyLookUpDataSerializer()
    )

    /**
     * Only the most recently verified token is kept, so a token verified earlier but since
     * overwritten returns false.
     */
    suspend fun isInAppProductVerified(purchaseToken: String): Boolean =
        applicationContext.inAppProductVerifiedLookUpDataStore.data.first().let {
            it.purchaseToken == purchaseToken
        }

    suspend fun saveInAppProductData(inAppProductData: InAppProductData) {
        applicationContext.inAppProductDataStore.updateData { inAppProductData }
    }

    suspend fun verifyInAppProduct(inAppProductData: InAppProductData.Verified) {
        applicationContext.inAppProductVerifiedLookUpDataStore.updateData {
            // The invoiceToken is stored in the purchaseToken field, so isInAppProductVerified
            // must be given that invoice token to match.
            InAppProductVerifyLookUpData(purchaseToken = inAppProductData.inAppProduct.invoiceToken)
        }
    }
}
