// Stand-in for the MSA id SDK's supplier of device identifiers.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
