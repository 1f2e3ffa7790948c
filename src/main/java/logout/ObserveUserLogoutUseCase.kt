/*
 * Passes on the repository's sign-out flow unchanged; each emission is one sign-out.
 */
package logout

import kotlinx.coroutines.flow.Flow

class ObserveUserLogoutUseCase(private val termiusUserLogoutRepository: UserLogoutRepository) {

    fun observe(): Flow<Unit> = termiusUserLogoutRepository.observeLogout()
}
