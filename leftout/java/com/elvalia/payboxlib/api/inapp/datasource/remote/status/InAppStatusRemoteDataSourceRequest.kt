/*
 * Value type holding the purchase token and app id for one status lookup. equals and hashCode
 * compare the token and the app id. hashCode also mixes in the constant platform string. That
 * string is the same for every instance, so it shifts the hash value without changing which
 * requests collide.
 */
package com.elvalia.payboxlib.api.inapp.datasource.remote.status

class InAppStatusRemoteDataSourceRequest(
    val purchaseToken: String,
    val appId: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is InAppStatusRemoteDataSourceRequest) {
            return false
        }

        if (purchaseToken != other.purchaseToken) {
            return false
        }

        val platform = APP_PLATFORM
        if (platform != APP_PLATFORM) {
            return false
        }

        if (appId != other.appId) {
            return false
        }

        return true
    }

    /**
     * Folds the fields with multiplier 31 in a fixed order: token, then platform, then app id.
     */
    override fun hashCode(): Int {
        var result = purchaseToken.hashCode()
        result = 31 * result + APP_PLATFORM.hashCode()
        result = 31 * result + appId.hashCode()
        return result
    }

    /**
     * Reports appPlatform even though it is not a constructor property.
     */
    override fun toString(): String {
        return "InAppStatusRemoteDataSourceRequest(purchaseToken=$purchaseToken, appPlatform=$APP_PLATFORM, appId=$appId)"
    }

    companion object {
        private const val APP_PLATFORM: String = "ANDROID"
    }
}
