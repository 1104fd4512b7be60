/*
 * A response body that serves a fixed content length and a buffered source, and reports a content
 * type. The mode field, set only by the constructor, picks which of two field layouts every getter
 * reads.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

// Mode 0 keeps a content type string and a buffered source; mode 1 keeps a source and a parsed content type.
public final class DeferredValue extends ResponseBody {

    public final int mode;
    public final Object source;
    public final long offset;
    public final Object value;

    /**
     * The type string is stored as given and is parsed only when contentType is called.
     */
    public DeferredValue(String contentType, long contentLength, BufferedSource contentBuffer) {
        this.mode = 0;
        this.source = contentType;
        this.offset = contentLength;
        this.value = contentBuffer;
    }

    public DeferredValue(BufferedSource contentSource, MediaType contentType, long contentLength) {
        this.mode = 1;
        this.source = contentSource;
        this.value = contentType;
        this.offset = contentLength;
    }

    @Override // unnamed.ValueSource
    public final long contentLength() {
        switch (this.mode) {
            case 0:
                return this.offset;
            default:
                return this.offset;
        }
    }

    @Override // unnamed.ValueSource
    public final MediaType contentType() {
        switch (this.mode) {
            case 0:
                String contentType = (String) this.source;
                // A null string, or one MediaType.get rejects such as "plain" with no slash, gives
                // null instead of an exception; parsing runs again on every call.
                if (contentType != null) {
                    try {
                        return MediaType.get(contentType);
                    } catch (IllegalArgumentException unused) {
                    }
                }
                return null;
            default:
                return (MediaType) this.value;
        }
    }

    @Override // unnamed.ValueSource
    public final BufferedSource source() {
        // The two constructors store the source in opposite fields, so the mode alone tells which
        // field holds it.
        switch (this.mode) {
            case 0:
                return (BufferedSource) this.value;
            default:
                return (BufferedSource) this.source;
        }
    }
}
