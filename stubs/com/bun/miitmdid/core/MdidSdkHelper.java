// Stand-in for the MSA id SDK, which no registry serves. It answers as a device without the
// vendor's id service: not supported, with empty identifiers.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class MdidSdkHelper {
    public static void InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        listener.OnSupport(false, new IdSupplier() {
            @Override
            public String getOAID() {
                return "";
            }

            @Override
            public String getVAID() {
                return "";
            }

            @Override
            public String getAAID() {
                return "";
            }
        });
    }
}
