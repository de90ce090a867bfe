package com.app.util;

/**
 * ProtocolUtil under the name the ProtocolStruct classes use.
 */
public class ProtocolSkipper extends ProtocolUtil {
}
