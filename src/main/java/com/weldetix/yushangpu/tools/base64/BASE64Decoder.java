/*
 * Decodes Base64 text with Android's Base64 and reports malformed input as an IOException wrapping
 * the IllegalArgumentException.
 */
package com.weldetix.yushangpu.tools.base64;

import android.util.Base64;

import java.io.IOException;

/**
 * Base64解码
 */
public class BASE64Decoder {

    public byte[] decodeBuffer(String str) throws IOException {
        try {
            return Base64.decode(str, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
