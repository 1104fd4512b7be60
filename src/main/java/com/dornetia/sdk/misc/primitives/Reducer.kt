package com.dornetia.sdk.misc.primitives

/** A state to be reduced. */
class Reducer(val state: Any?)
