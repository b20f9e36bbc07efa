/*
 * Static helpers for a FlatBuffers-style builder that write a table of three ints, or a byte or
 * int vector, and return the offset the builder reports when the object ends.
 */
package unnamed;

import com.google.flatbuffers.Table;

public final class BufferWriterHelper extends Table {
  public static int endTable(BufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }
  public static void addIntSlot0(BufferBuilder builder, int intId) {
    builder.addInt(0, intId);
  }
  public static int createByteVector(BufferBuilder builder, byte[] data) {
    builder.startVector(1, data.length, 1);
    // Bytes go in last to first because the builder fills from the back, so data[0] ends up as
    // element 0.
    for (int i = data.length - 1; i >= 0; i--) builder.addByte(data[i]);
    return builder.endVector();
  }
  public static int createByteArray(BufferBuilder builder, byte[] data) {
    builder.startVector(1, data.length, 1);
    for (int i = data.length - 1; i >= 0; i--) builder.addByte(data[i]);
    return builder.endVector();
  }
  public static void addIntSlot2(BufferBuilder builder, int intId) {
    builder.addInt(2, intId);
  }
  public static void addIntSlot1(BufferBuilder builder, int intId) {
    builder.addInt(1, intId);
  }

  public static int createItem(
      BufferBuilder builder, int intId, int intId2, int intId3) {
    // Slot writes must fall between startTable and endTable; three slots are reserved and filled
    // 2, 1, 0, so intId lands in slot 0.
    builder.startTable(3);
    addIntSlot2(builder, intId3);
    addIntSlot1(builder, intId2);
    addIntSlot0(builder, intId);
    return endTable(builder);
  }
  public static int createIntVector(BufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.putInt(data[i]);
    return builder.endVector();
  }
}
