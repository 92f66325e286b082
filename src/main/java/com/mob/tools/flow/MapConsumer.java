/*
 * Callback that gets one element together with a map it may fill.
 */
package com.mob.tools.flow;

import java.util.Map;

public interface MapConsumer<T, K, V> {
   void accept(T elem, Map<K, V> map);
}
