// Stand-in for the app's security module (com.calvera.security), which the first commit does not
// hold and which can't be had: it hands out the key that signs each request for the real backend.
// The backend stand-in checks no signature, so requests are signed with no key.
package com.calvera.security;

public class SecurityUtils {

    public static String getToken() {
        return "";
    }
}
