package com.app.util;

import org.json.JSONObject;

/**
 * Utility class for serializing different message types to bytes.
 * All serialization is done using JSON format.
 */
public class MessageSerializer {

    static final AppLogger LOG = AppLoggers.forClass(MessageSerializer.class);

    /**
     * Serializes a SyncEnvelope to byte array.
     */
    public byte[] toBytes(SyncEnvelope envelope) throws Exception {
        if (envelope == null) {
            return null;
        }
        
        JSONObject jsonObj = new JSONObject();
        envelope.writeJson(jsonObj);
        return jsonObj.toString().getBytes(EncryptedConstants.CHARSET);
    }

    /**
     * Serializes a SyncList to byte array.
     */
    public byte[] toBytes(SyncList syncList) throws Exception {
        if (syncList == null) {
            return null;
        }
        
        JSONObject jsonObj = new JSONObject();
        syncList.writeJson(jsonObj);
        return jsonObj.toString().getBytes(EncryptedConstants.CHARSET);
    }

    /**
     * Serializes a RecordEnvelope to byte array.
     */
    public byte[] toBytes(RecordEnvelope recordEnvelope) throws Exception {
        if (recordEnvelope == null) {
            return null;
        }
        
        JSONObject jsonObj = new JSONObject();
        // RecordEnvelope and SyncBatch expose toJson rather than writeJson. Both fill the passed
        // object, which is serialized afterwards.
        recordEnvelope.toJson(jsonObj);
        return jsonObj.toString().getBytes(EncryptedConstants.CHARSET);
    }

    /**
     * Serializes a ContentItem to byte array.
     */
    public byte[] toBytes(ContentItem item) throws Exception {
        if (item == null) {
            return null;
        }
        
        JSONObject jsonObj = new JSONObject();
        item.writeJson(jsonObj);
        return jsonObj.toString().getBytes(EncryptedConstants.CHARSET);
    }

    /**
     * Serializes a SyncBatch to byte array.
     */
    public byte[] toBytes(SyncBatch batch) throws Exception {
        if (batch == null) {
            return null;
        }
        
        JSONObject jsonObj = new JSONObject();
        batch.toJson(jsonObj);
        return jsonObj.toString().getBytes(EncryptedConstants.CHARSET);
    }

    /**
     * Serializes a BookMeta to byte array.
     */
    public byte[] toBytes(BookMeta bookMeta) throws Exception {
        if (bookMeta == null) {
            return null;
        }
        
        JSONObject jsonObj = new JSONObject();
        bookMeta.writeJson(jsonObj);
        return jsonObj.toString().getBytes(EncryptedConstants.CHARSET);
    }
}
