/*
 * Broad kinds of error, passed with a code to ErrorHandler.resolve.
 */
package hu.peltafen.tablogreg.model.error

enum class ErrorEnum {
    LOCAL_ERROR,
    NETWORK_ERROR,
    UNKNOWN_ERROR
}
