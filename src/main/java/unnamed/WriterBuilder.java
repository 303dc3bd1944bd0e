/*
 * A builder that writes an int, bytes or a string into the Writer it wraps, calling ensureMutable
 * before each write.
 */
package unnamed;

public final class WriterBuilder extends GeneratedBuilderBase {
   /**
    * Every setter calls ensureMutable first, so no write skips that step.
    */
   public final void writeInt(int value) {
      this.ensureMutable();
      ((Writer) this.instance).setIntValue(value);
   }

   public final void writeMessage(ByteString value) {
      this.ensureMutable();
      ((Writer) this.instance).setBytesValue(value);
   }

   public final void writeString(String value) {
      this.ensureMutable();
      ((Writer) this.instance).setStringValue(value);
   }

   public WriterBuilder(GeneratedMessage message) {
      super(message);
   }
}
