// Stand-in for the Audience Network ad SDK, which no registry here serves: an ad.
package com.facebook.ads;

/**
 * Empty here; the SDK's Ad declares destroy() and getPlacementId().
 */
public interface Ad {
}
