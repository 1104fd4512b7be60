/*
 * Exercises constant holders and property references: an enum serializer factory round-tripping
 * through kotlinx JSON, a singleton with a fixed key, a holder starting with one initial entry,
 * and a file holder that rejects null. It also checks the ordinal-to-label table for MappedEnum,
 * flag properties reading the flags field of metadata objects, a property reference that calls a
 * getter named by its JVM signature, and a static weak-keyed set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class ConstantsTest {

    @Test
    public void borderStyleFactoryMakesItsSerializer() {
        KSerializer serializer = (KSerializer) BorderStyle.FACTORY.invoke();
        // Enum constants encode as their quoted names and decode back to the same constant.
        assertEquals("\"DASHED\"", Json.Default.encodeToString(serializer, BorderStyle.DASHED));
        assertEquals(BorderStyle.DOTTED, Json.Default.decodeFromString(serializer, "\"DOTTED\""));
    }

    @Test
    public void displayNameCarriesItsKey() {
        assertEquals("display_name", DisplayName.INSTANCE.name);
    }

    @Test
    public void collectionHolderStartsWithTheInitialEntry() {
        CollectionHolder holder = new CollectionHolder(java.util.List.of());
        // The list starts with one INITIAL entry even though the constructor got an empty list,
        // and it still accepts adds.
        assertEquals(java.util.List.of(EntryState.INITIAL), holder.entries);
        holder.entries.add(EntryState.INITIAL);
        assertEquals(2, holder.entries.size());
    }

    @Test(expected = NullPointerException.class)
    public void fileHolderRefusesNull() {
        // The null check runs in the FileHolder constructor, so building the anonymous subclass
        // throws before getFile is ever used.
        new FileHolder(null) {
            public File getFile() { return file; }
        };
    }

    @Test
    public void switchMapGivesEachOrdinalItsLabel() {
        // Indexed by ordinal; the values are labels the table assigns, not ordinals, so V1 maps to
        // 5 and V12 to 13.
        int[] map = MappedEnumSwitchMap.$SwitchMap$unnamed$MappedEnum;
        assertEquals(1, map[MappedEnum.V0.ordinal()]);
        assertEquals(5, map[MappedEnum.V1.ordinal()]);
        assertEquals(2, map[MappedEnum.V2.ordinal()]);
        assertEquals(13, map[MappedEnum.V12.ordinal()]);
    }

    @Test
    public void flagsPropertiesReadTheFlags() {
        ClassMetadata cls = new ClassMetadata();
        cls.flags = 5;
        FunctionMetadata fn = new FunctionMetadata();
        fn.flags = 9;
        assertEquals(5, ClassFlagsProperty.INSTANCE.get(cls));
        // Both references read the same flags field of the class metadata and agree on 5.
        assertEquals(5, FlagsPropertyReference.FLAGS.get(cls));
        assertEquals(9, ValueFlagsProperty.INSTANCE.get(fn));
        assertEquals("flags", ClassFlagsProperty.INSTANCE.getName());
    }

    @Test
    public void propertyGetterReferenceGoesThroughTheReflectedGetter() {
        // The descriptor is the JVM getter signature of Pair.first; get and invoke both call
        // through it and return "a".
        PropertyGetterReference first = new PropertyGetterReference(kotlin.Pair.class, "first", "getFirst()Ljava/lang/Object;", 0);
        assertEquals("a", first.get(new kotlin.Pair("a", "b")));
        assertEquals("a", first.invoke(new kotlin.Pair("a", "b")));
    }

    @Test
    public void weakSetCacheKeepsWhatIsAdded() {
        Object key = new Object();
        // WeakSetCache.SET is static, so the key stays visible across tests while this test holds
        // a strong reference to it.
        WeakSetCache.SET.add(key);
        assertTrue(WeakSetCache.SET.contains(key));
    }
}
