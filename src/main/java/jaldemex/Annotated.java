/*
 * Declares access to a list of annotations.
 */
package jaldemex;

import java.lang.annotation.Annotation;
import java.util.List;

public interface Annotated {

    List<Annotation> getAnnotations();
}
