/*
 * Turns a confirmed assignment into a map of its experiment id and its variant, which
 * VariantMapper maps in turn.
 */
package unnamed;

import com.dornetia.sdk.models.assignment.ConfirmedAssignment;

import java.util.LinkedHashMap;
import java.util.Map;

// An assignment as JavaScript receives it.
public final class AssignmentConverter {
    public static Map toMap(ConfirmedAssignment assignment) {
        // LinkedHashMap keeps experimentId before variant when the map is iterated.
        LinkedHashMap map = new LinkedHashMap();
        map.put("experimentId", assignment.getExperimentId());
        map.put("variant", VariantMapper.toMap(assignment.getVariant()));
        return map;
    }
}
