package com.dornetia.sdk.network

/** One query parameter of a request. */
class URLQueryItem(val name: String, val value: String?)
