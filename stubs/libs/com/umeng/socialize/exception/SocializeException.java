// Stand-in for Umeng share 4.x (not served by a registry): auth failure.
package com.umeng.socialize.exception;

public class SocializeException extends Exception {
    public SocializeException(String message) {
        super(message);
    }
}
