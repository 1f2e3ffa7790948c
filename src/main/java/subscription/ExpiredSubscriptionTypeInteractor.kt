package subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExpiredSubscriptionTypeInteractor(private val subscriptionRepository: SubscriptionRepository) {

    /** True once the expired-subscription type differs from the first one seen. */
    fun observeChanges(): Flow<Boolean> = flow {
        var first: String? = null
        var seen = false
        subscriptionRepository.observeExpiredSubscriptionType().collect { type ->
            if (!seen) {
                first = type
                seen = true
            }
            emit(type != first)
        }
    }
}
