/*
 * Defines how one value converts to and from JSON. write emits obj to a JsonOutput, and read takes
 * the next value from a JsonInput.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class JsonValueAdapter {
  public abstract void write(JsonOutput jsonOutput, Object obj) throws IOException;

  public abstract Object read(JsonInput jsonInput) throws MalformedJsonException, MalformedURLException, UnknownHostException;
}
