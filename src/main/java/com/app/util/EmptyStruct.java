package com.app.util;

/**
 * Event without data: the shown cards changed.
 */
public class EmptyStruct {
}
