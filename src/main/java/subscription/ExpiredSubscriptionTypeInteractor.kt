package subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.flow

class ExpiredSubscriptionTypeInteractor(private val subscriptionRepository: SubscriptionRepository) {

    /** True once the expired-subscription type differs from the first one seen. */
    fun observeChanges(): Flow<Boolean> = flow {
        var first: String? = null
        subscriptionRepository.observeExpiredSubscriptionType().collectIndexed { index, type ->
            if (index == 0) first = type
            emit(type != first)
        }
    }
}
