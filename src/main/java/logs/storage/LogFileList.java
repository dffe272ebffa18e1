/*
 * Builds a fixed list of LogFile wrappers from the entries of a directory accepted by the given
 * filter, sorted with FileNameComparator. A directory that does not exist, is not a directory or
 * cannot be read yields an empty list.
 */
package logs.storage;

import com.cynovio.android.logger.storage.LogFile;

import java.io.File;
import java.io.FilenameFilter;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LogFileList extends AbstractList {
    public final List<LogFile> logFiles = new ArrayList();

    public LogFileList(File directory, FilenameFilter filter) {
        // All three checks must pass before listFiles is called; otherwise the list stays empty.
        if(directory.exists() && directory.isDirectory() && directory.canRead()) {
            File[] files = directory.listFiles(filter);
            int count = files.length;

            for(int i = 0; i < count; ++i) {
                this.logFiles.add(new LogFile(files[i]));
            }
        }

        // Sorting is skipped for an empty list.
        if(!this.isEmpty()) {
            Collections.sort(this.logFiles, new FileNameComparator(this));
        }
    }

    public Object get(int index) {
        // Read-only view: AbstractList's add and set are not overridden, so they throw
        // UnsupportedOperationException.
        return (LogFile)this.logFiles.get(index);
    }

    public int size() {
        return this.logFiles.size();
    }
}
