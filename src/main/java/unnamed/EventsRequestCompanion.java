package unnamed;

import kotlin.Unit;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * EventsRequest's companion: the JSON its events are written and read in. Each event is tagged with its kind
 * under "discriminator", since an event's own fields hold a "type".
 */
public final class EventsRequestCompanion {
    public final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setClassDiscriminator("discriminator");
        return Unit.INSTANCE;
    });
}
