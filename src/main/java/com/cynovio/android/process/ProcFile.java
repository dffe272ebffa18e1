/*
 * Reads a text file once, in the constructor, and keeps its lines joined with newlines; the object
 * is also a File for that path. Later changes to the file are not seen.
 */
package com.cynovio.android.process;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ProcFile extends File{
    private final String mContent;

    public ProcFile(@NonNull final String path) throws IOException {
        super(path);

        final String contents;
        BufferedReader reader = null;

        try {
            final StringBuilder builder = new StringBuilder();

            reader = new BufferedReader(new FileReader(path));

            String line;
            // The separator is empty before the first line, so no newline leads or trails: lines a
            // and b ending in a newline give "a\nb", and an empty file gives "".
            String separator = "";

            // readLine ends lines at \n, \r or \r\n, so each becomes \n.
            line = reader.readLine();

            while (line != null) {
                builder.append(separator);
                builder.append(line);

                separator = "\n";

                line = reader.readLine();
            }

            contents = builder.toString();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                    // Do nothing here.
                }
            }
        }

        mContent = contents;
    }

    @NonNull
    public String getContent() {
        return mContent;
    }
}
