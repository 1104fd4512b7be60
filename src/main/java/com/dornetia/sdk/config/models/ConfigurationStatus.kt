package com.dornetia.sdk.config.models

/** Whether the SDK's configuration has been fetched from the backend. */
enum class ConfigurationStatus { PENDING, CONFIGURED, FAILED }
