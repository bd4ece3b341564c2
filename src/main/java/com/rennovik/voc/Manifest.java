/*
 * Holds the package's C2D_MESSAGE permission name as a constant for code references.
 */
package com.rennovik.voc;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.rennovik.voc.permission.C2D_MESSAGE";
    }
}
