package logging;

import com.cynovio.android.logger.LogData;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class LogBatch implements Iterable<LogData> {
    public final UUID id;
    public final List<LogData> logList;

    public LogBatch(List<LogData> logList) {
        this(UUID.randomUUID(), logList);
    }

    public LogBatch(UUID id, List<LogData> logList) {
        this.id = id;
        this.logList = logList;
    }

    public boolean isEmpty() {
        return logList.isEmpty();
    }

    @Override
    public Iterator<LogData> iterator() {
        return logList.iterator();
    }
}
