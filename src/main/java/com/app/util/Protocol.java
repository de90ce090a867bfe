package com.app.util;

/**
 * The channel as the Codec structs name it. Every concrete channel implements this type, so a
 * ProtocolChannel can be handed on as a Protocol.
 */
public interface Protocol extends ProtocolChannel {
}
