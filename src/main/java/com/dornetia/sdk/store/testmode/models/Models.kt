package com.dornetia.sdk.store.testmode.models

import com.dornetia.sdk.misc.enumSerializer

/** The platform a test product is for. */
enum class DornetiaProductPlatform { ANDROID, IOS;
    companion object { @JvmStatic fun a(): Any = enumSerializer("DornetiaProductPlatform", values()) }
}

/** A test product's subscription period. */
enum class DornetiaSubscriptionPeriod { WEEK, MONTH, YEAR;
    companion object { @JvmStatic fun a(): Any = enumSerializer("DornetiaSubscriptionPeriod", values()) }
}

/** Who the test store treats the user as. */
enum class TestStoreUserType { NEW, SUBSCRIBED, EXPIRED;
    companion object { @JvmStatic fun a(): Any = enumSerializer("TestStoreUserType", values()) }
}
