package com.dornetia.sdk.logger

/** How much the SDK logs; JavaScript names a level case-insensitively. */
enum class LogLevel { debug, info, warn, error, none }
