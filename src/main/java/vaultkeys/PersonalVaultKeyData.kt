package vaultkeys

/** The signed-in user's personal vault, named by the user's name. */
class PersonalVaultKeyData(val username: String)
