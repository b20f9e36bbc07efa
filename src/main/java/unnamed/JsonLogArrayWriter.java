/*
 * Collects each written chunk as a {"log": ...} JSON object and joins the objects with commas;
 * flush hands back the joined text as bytes, without enclosing brackets, and starts a new batch.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonLogArrayWriter extends OutputSink {

  public JsonLogArrayWriter(OutputSink next) {
    super(next);
  }

  public boolean first = true;
  public StringBuilder buffer = new StringBuilder();

  @Override public void writeChunk(byte[] logEntryBytes) {
    String logEntryString = ByteConverter.bytesToString(logEntryBytes);
    // Keeps the comma off the first entry since the last flush.
    if (first) {
      first = false;
    } else {
      buffer.append(",");
    }
    buffer.append("{\"log\":").append(JSONObject.quote(logEntryString)).append("}");
  }

  @Override public byte[] flush(byte[] meta) {
    // 同时保存到父类的结果字段
    byte[] output = result = ByteConverter.stringToBytes(buffer.toString());
    // Reset so the next batch begins without a leading comma.
    first = true;
    buffer.delete(0, buffer.length());
    return output;
  }
}
