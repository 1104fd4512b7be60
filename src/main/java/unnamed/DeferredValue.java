package unnamed;

import java.util.regex.Pattern;

// Mode 0 keeps a content type string and a buffered source; mode 1 keeps a source and a parsed content type.
public final class DeferredValue extends ValueSource {

    public final int mode;
    public final Object source;
    public final long offset;
    public final Object value;

    public DeferredValue(String str, long j, ContentBuffer contentBuffer) {
        this.mode = 0;
        this.source = str;
        this.offset = j;
        this.value = contentBuffer;
    }

    public DeferredValue(ContentSource contentSource, ContentType contentType, long j) {
        this.mode = 1;
        this.source = contentSource;
        this.value = contentType;
        this.offset = j;
    }

    @Override // unnamed.ValueSource
    public final long getOffset() {
        // Both modes keep the offset in the same field, so it is returned unchanged.
        switch (this.mode) {
            case 0:
                return this.offset;
            default:
                return this.offset;
        }
    }

    @Override // unnamed.ValueSource
    public final ContentType getMediaType() {
        switch (this.mode) {
            case 0:
                String str = (String) this.source;
                // A missing content type string gives a null media type.
                if (str != null) {
                    Pattern pattern = ContentType.PATTERN;
                    // A malformed type string is swallowed, so callers get null instead of an
                    // IllegalArgumentException.
                    try {
                        return ContentTypes.parse(str);
                    } catch (IllegalArgumentException unused) {
                    }
                }
                return null;
            default:
                return (ContentType) this.value;
        }
    }

    @Override // unnamed.ValueSource
    public final ContentSource getBody() {
        // Each mode stores its body in a different field. Mode 0 returns the buffer held in value;
        // mode 1 returns the source field.
        switch (this.mode) {
            case 0:
                return (ContentBuffer) this.value;
            default:
                return (ContentSource) this.source;
        }
    }
}
