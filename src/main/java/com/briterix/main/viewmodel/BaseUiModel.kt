/*
 * Holds a loading flag and an optional success value, which stays null until a result exists.
 */
package com.briterix.main.viewmodel

/**
 * One state of a screen action: whether it is still loading, and its result once it succeeded.
 */
class BaseUiModel<T>(
    val showLoading: Boolean = false,
    successShown: T? = null
) {
    val showSuccess: T? = successShown
}
