/*
 * Observes the plan_type preference as a Flow, which emits null while the key is unset.
 */
package repositories

import kotlinx.coroutines.flow.Flow
import yr.LiveSharedPreferences

class PlanTypeRepository(private val liveSharedPreferences: LiveSharedPreferences) {

    fun observePlanType(): Flow<String?> = liveSharedPreferences.observeString(PLAN_TYPE)

    companion object {
        const val PLAN_TYPE = "plan_type"
    }
}
