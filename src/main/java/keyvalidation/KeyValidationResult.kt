/*
 * Holds a list of key strings as one validation result.
 */
package keyvalidation

class KeyValidationResult(val keys: List<String>)
