/*
 * A Logger subclass whose finalizer closes the static logStream shared by all instances,
 * swallowing any error from the close or from super.finalize.
 */
package com.nortazo.building.utils;

import java.io.PrintStream;

public class FileLogger extends Logger {

    private static PrintStream logStream = null;

    private boolean enabled = true;

    public FileLogger(String tag) {
        super(tag);
    }

    @Override
    protected void finalize() {
        try {
            super.finalize();
            if (null != logStream) {
                logStream.close();
            }
        } catch (Throwable e) {
        }
    }

}
