/*
 * Delivers a time value together with its timestamp, in implementer-chosen types.
 */
package com.briterix.main.callback

interface TimeCallback<T,V> {
    fun showTime(showTime:T,showTimeStamp:V)
}
