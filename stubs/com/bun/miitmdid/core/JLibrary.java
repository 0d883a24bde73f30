// Stand-in for the MSA id SDK's native loader, which no registry serves: there is nothing to load.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
