/*
 * Builds a new SubscriptionRepository over fresh live preferences on every call.
 */
package services

import gi.AppPreferences
import subscription.SubscriptionRepository

object ServiceLocator {

    fun getSubscriptionRepository(): SubscriptionRepository =
        SubscriptionRepository(AppPreferences.getLiveSharedPreferences())
}
