/*
 * Observes the expired_subscription_type preference, which is null while unset. The screen tests
 * write this key directly by name.
 */
package subscription

import kotlinx.coroutines.flow.Flow
import yr.LiveSharedPreferences

class SubscriptionRepository(private val liveSharedPreferences: LiveSharedPreferences) {

    fun observeExpiredSubscriptionType(): Flow<String?> = liveSharedPreferences.observeString(EXPIRED_SUBSCRIPTION_TYPE)

    companion object {
        const val EXPIRED_SUBSCRIPTION_TYPE = "expired_subscription_type"
    }
}
