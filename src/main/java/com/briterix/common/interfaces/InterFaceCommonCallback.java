/*
 * Interface form of a one-value generic callback; having one method, it can take a lambda.
 */
package com.briterix.common.interfaces;

public interface InterFaceCommonCallback<T> {

    void callback(T t);
}
