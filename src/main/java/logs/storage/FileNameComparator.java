/*
 * Orders File objects by comparing their names as strings; the list passed to the constructor is
 * not used.
 */
package logs.storage;

import java.io.File;
import java.util.Comparator;

public class FileNameComparator implements Comparator {

   public FileNameComparator(LogFileList list) {
   }

   public int compare(Object first, Object second) {
      // String comparison is case-sensitive and character-based, so "b.log" sorts after "B.log".
      return ((File)first).getName().compareTo(((File)second).getName());
   }
}
