/*
 * Holder for a result that may be absent, where null means absent: orElse returns the spare and
 * ifPresent skips its closure.
 */
package com.mob.tools.flow;

public class MaybeValue<R> {

   private R value;


   public MaybeValue(R value) {
      this.value = value;
   }


   public R get() {
      return value;
   }

   public R orElse(R spare) {
      return value == null ? spare : value;
   }

   public void ifPresent(Tasks.ThrowingRunnable closure) {
      if (value != null) {
         Tasks.runQuietly(closure);
      }
   }


}
