// Stand-in for Umeng share 4.x (not served by a registry): hands out the one social service.
package com.umeng.socialize.controller;

public class UMServiceFactory {
    private static final UMSocialService SERVICE = new UMSocialService();

    public static UMSocialService getUMSocialService(String descriptor) {
        return SERVICE;
    }
}
