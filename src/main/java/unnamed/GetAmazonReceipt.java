/*
 * Request for an Amazon receipt whose path fills a two-placeholder template with the user id and
 * the receipt id. Equality, hashing and the string form depend on those two ids only.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class GetAmazonReceipt extends ApiRequest {
    public final String userId;
    public final String receiptId;
    public GetAmazonReceipt(final String uid, final String receipt) {
        super("/v1/receipts/amazon/%s/%s", "get_amazon_receipt", null, 0);
        userId = uid;
        receiptId = receipt;
    }

    @Override
  public String buildPath(boolean flag, boolean useFallback) {
    String template = getPathTemplate(useFallback);
    // Only the user id is URI-encoded and the receipt id goes in as is; with the template passed
    // to the superclass, user a b and receipt r1 give /v1/receipts/amazon/a%20b/r1.
    Object[] values = new Object[] {Uri.encode(userId), receiptId};
    Object[] args = Arrays.copyOf(values, 2);
    return String.format(template, args);
  }
    @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof GetAmazonReceipt)) {
      return false;
    } else {
      GetAmazonReceipt that = (GetAmazonReceipt)other;
      if (userId.equals(that.userId) && receiptId.equals(that.receiptId)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return userId.hashCode() * 31 + receiptId.hashCode();
  }

    @Override
  public String toString() {
    StringBuilder builder = (new StringBuilder()).append("GetAmazonReceipt(userId=").append(userId).append(", receiptId=");
    return StringFormatUtils.finishWith(builder, receiptId, ')');
  }
}
