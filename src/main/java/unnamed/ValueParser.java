package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one value of an animation file, scaled to the screen. */
public interface ValueParser<V> {

    /**
     * Reads from the reader's current position; read errors surface as IOException.
     */
    V parse(JsonReader reader, float scale) throws IOException;
}
