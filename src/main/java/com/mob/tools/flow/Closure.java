package com.mob.tools.flow;

/**
 * Common supertype of Reducer, Mapper and Action; it declares no method itself.
 */
public interface Closure {

   //no abstract method enforced, this interface marks a class that can
   //be invoked by flow processing, in other words, a function.
}
