// Stand-in for the ad service's AdRequest: not the real library; it asks no server for anything.
package com.google.ads;

/**
 * Empty here, unlike the SDK class, which carries targeting such as keywords.
 */
public class AdRequest {
}
