package com.app.util;

/**
 * One rule of the remote config's push section; nothing reads a key of it.
 */
public class PushRule {
}
