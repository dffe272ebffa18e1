/*
 * Declares a single conversion from a logger LogData record into a key-value map.
 */
package analytics;

import com.cynovio.android.logger.LogData;

import java.util.Map;

public interface LogMapper {

    Map<String, Object> toMap(LogData logData);
}
