/*
 * Declares a public class with no fields or methods.
 */
package com.briterix.main.util;

public class EmptyHolder {
}
