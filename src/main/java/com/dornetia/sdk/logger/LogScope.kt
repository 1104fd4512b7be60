package com.dornetia.sdk.logger

/** The part of the SDK a log line comes from. */
enum class LogScope { paywallView, network }
