/*
 * Splits a file's contents on runs of whitespace and parses three tokens, by zero-based position,
 * as longs.
 */
package com.cynovio.android.process;

import androidx.annotation.NonNull;

import java.io.IOException;

public class ProcStat extends ProcFile {
    private final String[] mFields;

    public ProcStat(@NonNull final String path) throws IOException {
        super(path);

        final String content = getContent();

        // Leading whitespace would put an empty string at index 0 and shift every index by one.
        mFields = content.split("\\s+");
    }

    public long getStartTime() throws NumberFormatException {
        // Index 21 is the 22nd token; fewer tokens throw ArrayIndexOutOfBoundsException, and a
        // non-number throws NumberFormatException.
        return Long.parseLong(mFields[21]);
    }

    public long getSystemTime() throws NumberFormatException {
        return Long.parseLong(mFields[14]);
    }

    public long getUserTime() throws NumberFormatException {
        return Long.parseLong(mFields[13]);
    }
}
