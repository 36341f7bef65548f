// Stand-in for the Audience Network ad SDK: test devices change nothing here.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
