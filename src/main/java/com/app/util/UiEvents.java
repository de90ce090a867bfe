/*
 * Two empty marker classes whose meaning lies only in their types.
 */
package com.app.util;

/**
 * Events the screens post on EventHub when they are shown or open a result.
 */
public class UiEvents {

    public static class ScreenShown {
    }

    public static class ResultOpened {
    }
}
