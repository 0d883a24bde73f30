/*
 * Turns an installed package's first signing certificate into a colon-separated hex digest, and
 * reports any failure along the way as null.
 */
package com.evrovex;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Reads facts about an installed app.
 */
public class AppInfoUtils {

    /**
     * Returns the fingerprint of the package's first signing certificate under the MessageDigest
     * algorithm named by type, as upper-case hex byte pairs joined by ':', as keytool prints it.
     * Returns null when the package or its signature cannot be read.
     */
    public static String getSingInfo(Context context, String packageName, String type) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            // Only the first signature is hashed. An algorithm name that MessageDigest does not
            // know, or an empty signature array, throws and ends in the catch below.
            byte[] hash = MessageDigest.getInstance(type).digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // b & 0xff gives a value from 0 to 255, so the byte -6 becomes 250 and prints as
                // FA.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
