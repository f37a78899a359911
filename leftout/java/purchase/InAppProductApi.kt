/*
 * Declares the Retrofit calls for purchases: a POST that sends a verify request in the body, and a
 * GET that asks for a purchase's status by invoice token, app platform and app id.
 */
package purchase

import com.elvalia.payboxlib.api.inapp.datasource.remote.retrofit.model.InAppProductStatusDataResponse
import com.elvalia.payboxlib.api.inapp.datasource.remote.retrofit.model.InAppProductVerifyDataResponse
import com.elvalia.payboxlib.api.inapp.datasource.remote.retrofit.model.InAppProductVerifyRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface InAppProductApi {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, ignoring any path in
     * the base URL. The Response wrapper hands non-2xx replies back to the caller instead of
     * throwing.
     */
    @POST("/purchases/google-product/verify")
    suspend fun verifyProduct(@Body request: InAppProductVerifyRequest): Response<InAppProductVerifyDataResponse>

    @GET("/purchases/status")
    suspend fun getPurchaseStatus(
        @Query("invoice_token") invoiceToken: String,
        @Query("app_platform") appPlatform: String,
        @Query("app_id") appId: String,
    ): Response<InAppProductStatusDataResponse>
}
