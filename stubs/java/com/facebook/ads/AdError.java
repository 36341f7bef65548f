// Stand-in for the Audience Network ad SDK: an ad's error; this stand-in never reports one.
package com.facebook.ads;

/**
 * Empty here; the SDK's AdError has getErrorCode() and getErrorMessage().
 */
public class AdError {
}
