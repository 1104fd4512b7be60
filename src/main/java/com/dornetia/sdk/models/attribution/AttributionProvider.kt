/*
 * Names who attributed an install; serializer passes enumSerializer the type's name and every
 * constant.
 */
package com.dornetia.sdk.models.attribution

import com.dornetia.sdk.misc.enumSerializer

/** Who attributed an install. */
enum class AttributionProvider { ADJUST, APPSFLYER, CUSTOM;
    companion object { @JvmStatic fun serializer(): Any = enumSerializer("AttributionProvider", values()) }
}
