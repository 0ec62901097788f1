/*
 * Holds a false flag and two strings that are decoded once, when the class loads.
 */
package com.sigmob.sdk;

import unnamed.StringDecoder;

public final class a {

    public final static boolean a = false;

    public final static String b = StringDecoder.decode("RxQMXgMFDg4OFkccCiI=");

    public static final String c = StringDecoder.decode("Vh4NFREfDA==");

}
