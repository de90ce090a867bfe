/*
 * Implementing classes give each constant an int through getValue.
 */
package com.app.util;

/**
 * A constant class with a numeric value.
 */
public interface ValueEnum {

    int getValue();
}
