package qi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The sync server an online deactivation talks to. */
class DeactivationSettings(val baseUrl: String)

/** Where an online deactivation's requests run. */
class DeactivationContext(val networkDispatcher: CoroutineDispatcher = Dispatchers.IO)

class BulkPlanData(val settings: DeactivationSettings, val context: DeactivationContext)
