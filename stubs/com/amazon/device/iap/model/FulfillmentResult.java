// Stands in for the Amazon Appstore SDK's FulfillmentResult: what the app did with a purchased item.
package com.amazon.device.iap.model;

public enum FulfillmentResult {
    FULFILLED,
    UNAVAILABLE
}
