/*
 * Describes the upload options record to the record machinery and gets or sets each of its seven
 * fields by index. The static block builds one PropertyDefinition per field, with its annotation,
 * property type and index, then puts each into the array at that same index. __pika$PropertyGet
 * and __pika$PropertySet switch on the index, so all three must agree. The two map fields use a
 * string-to-string map type, the three enum-like fields use class types, and fieldName and
 * mimeType use the nullable string type.
 */
package unnamed;

import expo.modules.filesystem.legacy.FileSystemUploadOptions;
import expo.modules.filesystem.legacy.FileSystemUploadType;
import expo.modules.filesystem.legacy.HttpMethod;
import expo.modules.filesystem.legacy.SessionType;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class FileSystemUploadOptionsPropertyAccessor implements PropertyAccessor {
    public static final ClassDefinition definition;

    static {
        // One accessor instance is handed to every definition and holds no state of its own.
        FileSystemUploadOptionsPropertyAccessor accessor = new FileSystemUploadOptionsPropertyAccessor();
        PropertyDefinition[] properties = new PropertyDefinition[7];
        ClassAnnotation[] classAnnotations = {new ClassAnnotation(8, Record.class)};
        ClassAnnotation[] headersAnnotations = {new ClassAnnotation(8, Field.class)};
        Class<Map> mapClass = Map.class;
        PropertyType stringType = PropertyTypes.STRING;
        // Headers are typed as a Map whose two type arguments are both the string type, keys then
        // values; parameters below uses the same shape.
        MapPropertyType headersType = PropertyTypes.map(mapClass, true, CollectionsKt.listOf(new TypeArgument[]{stringType, stringType}));
        PropertyDefinition headers = new PropertyDefinition("headers", headersAnnotations, headersType, 0, accessor);
        ClassAnnotation[] httpMethodAnnotations = {new ClassAnnotation(8, Field.class)};
        PropertyType httpMethodType = PropertyTypes.forClass(HttpMethod.class, false, null);
        PropertyDefinition httpMethod = new PropertyDefinition("httpMethod", httpMethodAnnotations, httpMethodType, 1, accessor);
        ClassAnnotation[] sessionTypeAnnotations = {new ClassAnnotation(8, Field.class)};
        PropertyType sessionTypeType = PropertyTypes.forClass(SessionType.class, false, null);
        PropertyDefinition sessionType = new PropertyDefinition("sessionType", sessionTypeAnnotations, sessionTypeType, 2, accessor);
        ClassAnnotation[] uploadTypeAnnotations = {new ClassAnnotation(8, Field.class)};
        PropertyType uploadTypeType = PropertyTypes.forClass(FileSystemUploadType.class, false, null);
        PropertyDefinition uploadType = new PropertyDefinition("uploadType", uploadTypeAnnotations, uploadTypeType, 3, accessor);
        ClassAnnotation[] fieldNameAnnotations = {new ClassAnnotation(8, Field.class)};
        // fieldName and mimeType share the nullable string type, which matches the setter storing
        // them without a null check.
        PropertyType nullableStringType = PropertyTypes.NULLABLE_STRING;
        PropertyDefinition fieldName = new PropertyDefinition("fieldName", fieldNameAnnotations, nullableStringType, 4, accessor);
        ClassAnnotation[] mimeTypeAnnotations = {new ClassAnnotation(8, Field.class)};
        PropertyDefinition mimeType = new PropertyDefinition("mimeType", mimeTypeAnnotations, nullableStringType, 5, accessor);
        ClassAnnotation[] parametersAnnotations = {new ClassAnnotation(8, Field.class)};
        MapPropertyType parametersType = PropertyTypes.map(Map.class, true, CollectionsKt.listOf(new TypeArgument[]{stringType, stringType}));
        PropertyDefinition parameters = new PropertyDefinition("parameters", parametersAnnotations, parametersType, 6, accessor);
        // Each slot must equal the index given to its definition, because both accessor methods
        // switch on that number.
        properties[0] = headers;
        properties[1] = httpMethod;
        properties[2] = sessionType;
        properties[3] = uploadType;
        properties[4] = fieldName;
        properties[5] = mimeType;
        properties[6] = parameters;
        TypeCode[] typeCodes = {new TypeCode(28), new TypeCode(28), new TypeCode(28), new TypeCode(28), new TypeCode(28), new TypeCode(28), new TypeCode(28), new TypeCode(28), new TypeCode(28), new TypeCode(28), new TypeCode(28)};
        // The finished definition ties together the record class, its Record annotation, the seven
        // properties and the type codes.
        definition = new ClassDefinition(FileSystemUploadOptions.class, classAnnotations, properties, typeCodes);
    }

    @Override
    public final Object __pika$PropertyGet(Object target, int index) {
        // Each case first forces a NullPointerException on a null target, then casts it and calls
        // the matching getter.
        switch (index) {
            case 0:
                target.getClass();
                return ((FileSystemUploadOptions) target).getHeaders();
            case 1:
                target.getClass();
                return ((FileSystemUploadOptions) target).getHttpMethod();
            case 2:
                target.getClass();
                return ((FileSystemUploadOptions) target).getSessionType();
            case 3:
                target.getClass();
                return ((FileSystemUploadOptions) target).getUploadType();
            case 4:
                target.getClass();
                return ((FileSystemUploadOptions) target).getFieldName();
            case 5:
                target.getClass();
                return ((FileSystemUploadOptions) target).getMimeType();
            case 6:
                target.getClass();
                return ((FileSystemUploadOptions) target).getParameters();
            default:
                // Indexes outside 0 to 6 go to Checks.illegalArgument with the index as text, and
                // null is returned if that call returns.
                Checks.illegalArgument(String.valueOf(index));
                return null;
        }
    }

    @Override
    public final void __pika$PropertySet(Object target, int index, Object value) {
        // Headers, fieldName, mimeType and parameters accept null as is. The three class-typed
        // fields reject null through value.getClass() before the cast.
        switch (index) {
            case 0:
                ((FileSystemUploadOptions) target).headers = (Map) value;
                return;
            case 1:
                {
                    FileSystemUploadOptions options = (FileSystemUploadOptions) target;
                    // Throws NullPointerException for null, so httpMethod can't be cleared through
                    // this path.
                    value.getClass();
                    options.httpMethod = (HttpMethod) value;
                    return;
                }
            case 2:
                {
                    FileSystemUploadOptions options = (FileSystemUploadOptions) target;
                    value.getClass();
                    options.sessionType = (SessionType) value;
                    return;
                }
            case 3:
                {
                    FileSystemUploadOptions options = (FileSystemUploadOptions) target;
                    value.getClass();
                    options.uploadType = (FileSystemUploadType) value;
                    return;
                }
            case 4:
                ((FileSystemUploadOptions) target).fieldName = (String) value;
                return;
            case 5:
                ((FileSystemUploadOptions) target).mimeType = (String) value;
                return;
            case 6:
                ((FileSystemUploadOptions) target).parameters = (Map) value;
                return;
            default:
                // An unknown index changes nothing if Checks.illegalArgument returns.
                Checks.illegalArgument(String.valueOf(index));
                return;
        }
    }
}
