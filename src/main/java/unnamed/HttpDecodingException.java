/*
 * Raised when an HTTP response body cannot be decoded, carrying the URL, content type, raw bytes,
 * metadata and cause. The decoder name and content text are produced lazily by DecodingErrorField,
 * so no formatting happens when the exception is built; getMessage and toString trigger it on
 * first use.
 */
package unnamed;

import java.util.ArrayList;

public final class HttpDecodingException extends Exception {
    public final String url;
    public final String contentType;
    public final byte[] content;
    public final DecodeMetadata metadata;
    public final Throwable cause;
    public final LazyValue decoderName;
    public final LazyValue contentText;

    public HttpDecodingException(String url, String contentType, byte[] content, DecodeMetadata metadata, Throwable cause) {
        super(cause);
        this.url = url;
        this.contentType = contentType;
        this.content = content;
        this.metadata = metadata;
        this.cause = cause;
        this.decoderName = new LazyValue(new DecodingErrorField(this, 0));
        this.contentText = new LazyValue(new DecodingErrorField(this, 1));
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }

    @Override
    public final String getMessage() {
        // The message starts with the content text and follows it with the full field dump from
        // toString.
        return (String) contentText.getValue() + "\n" + this;
    }

    @Override
    public final String toString() {
        ArrayList list = new ArrayList<>();
        list.add("url=" + url);
        list.add("decoder=" + (String) decoderName.getValue());
        list.add("contentType=" + contentType);
        list.add("content=" + (String) contentText.getValue());
        list.add("cause=" + cause);
        // The fields are joined by a semicolon and newline and wrapped in HttpDecodingError( … ).
        return MessageType.surround("HttpDecodingError(\n", ListJoiner.joinToString(list, ";\n", null, null, null, 62), ")");
    }
}
