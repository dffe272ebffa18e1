/*
 * A ProcFile with nothing added; the whole file is read by the ProcFile constructor.
 */
package com.cynovio.android.process;

import androidx.annotation.NonNull;

import java.io.IOException;

public class ProcCmdLine extends ProcFile {
    public ProcCmdLine(@NonNull final String path) throws IOException{
        super(path);
    }
}
