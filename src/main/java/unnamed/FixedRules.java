/*
 * Time-zone rules built on one fixed UtcOffset: every instant and every local date-time maps to
 * that single offset, and no transition is ever reported.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public final class FixedRules extends TimeZoneRules implements Serializable {
  public final UtcOffset rule;
  public FixedRules(UtcOffset rule) {
    super(0);
    this.rule = rule;
  }

  @Override
  public List getValidOffsets(DateTimeValue peridot) {
    return Collections.singletonList(this.rule);
  }

  @Override
  public OffsetTransition getTransition(DateTimeValue dateTime) {
    return null;
  }

  @Override
  public UtcOffset getOffset(InstantValue instant) {
    return this.rule;
  }

  @Override
  public boolean isValidOffset(DateTimeValue dispatcher, UtcOffset rule) {
    // A date-time is valid only with the one fixed offset; the date-time argument itself is never
    // consulted.
    return this.rule.equals(rule);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof FixedRules) {
      return rule.equals(((FixedRules)obj).rule);
    }
    if (obj instanceof StandardRules) {
      StandardRules set = (StandardRules) obj;
      // A StandardRules instance counts as equal when it reports a fixed offset and its offset at
      // InstantValue.ORIGIN matches this rule.
      return set.isFixedOffset() && rule.equals(set.getOffset(InstantValue.ORIGIN));
    }
    return false;
  }

  @Override
  public String toString() {
    return "FixedRules:" + rule;
  }

  @Override
  public int hashCode() {
    return rule.totalSeconds + 31 ^ rule.totalSeconds + 31 ^ 1;
  }
}
