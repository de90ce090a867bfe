package com.app.util;

/**
 * ProtocolStruct under the name most structs use.
 */
public interface Codec extends ProtocolStruct {
}
