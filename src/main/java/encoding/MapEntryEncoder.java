/*
 * Firebase encoder that writes a Map.Entry's key under b_2.g and its value under b_2.h in the
 * encoder context.
 */
package encoding;

import java.io.IOException;
import java.util.Map;

import com.google.firebase.encoders.Encoder;

/**
 * An encoder for encoding a single {@link Map.Entry}.
 */
public final class MapEntryEncoder implements Encoder {
    /**
     * Stateless, so one shared instance serves all entries.
     */
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException when given anything other than a Map.Entry and an
        // ObjectEncoderContext.
        Map.Entry<?, ?> mapEntry = (Map.Entry) value;
        com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;

        objectEncoderContext.add(com.google.firebase.encoders.proto.b_2.g, mapEntry.getKey());
        objectEncoderContext.add(com.google.firebase.encoders.proto.b_2.h, mapEntry.getValue());
    }
}
