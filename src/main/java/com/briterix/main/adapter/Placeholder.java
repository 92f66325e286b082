/*
 * Declares an empty class with no fields or methods.
 */
package com.briterix.main.adapter;

public class Placeholder {
}
